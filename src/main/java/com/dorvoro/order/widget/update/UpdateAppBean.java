/*
 * Carries one update's version data, download settings and dialog flags. UpdateDialogFragment
 * reads it from its arguments and passes it to DownloadService. The constructor sets only the
 * version fields, so httpManager and targetPath must be assigned before a download starts.
 */
package com.dorvoro.order.widget.update;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    public int versionCode;
    public String versionName;
    public String updateTime;
    public String apkName;
    public String displayMesage;
    public String DownloadUrl;
    /**
     * The dialog shows its close controls only when this equals "0".
     */
    public String ForceUpdate;
    //下载相关
    public DownLoadManager httpManager;
    public String targetPath;
    //ui相关
    public boolean showIgnoreVersion;//忽略版本
    public boolean hideDialog;//隐藏更新弹出框
    public boolean dismissNotificationProgress;//是否关闭进度条通知显示

    public UpdateAppBean(int versionCode, String versionName, String updateTime, String apkName, String displayMesage, String downloadUrl, String forceUpdate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateTime = updateTime;
        this.apkName = apkName;
        this.displayMesage = displayMesage;
        DownloadUrl = downloadUrl;
        ForceUpdate = forceUpdate;
    }
}
