/*
 * View callbacks that report a failed download, progress against a total, or the finished file.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

import java.io.File;

public interface DownloadView extends IView {

    void onDownloadFailed();

    void showProgress(int progress, long total);

    void showDownloaded(File file);
}
