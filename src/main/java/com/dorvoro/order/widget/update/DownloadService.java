/*
 * Runs the APK download as a service that is both started and bound. Clients get a DownloadBinder
 * from onBind and call startDownload, which checks the URL and name, creates the target directory
 * and hands the work to the bean's httpManager with a DownloadProgressListener. Errors and cancels
 * go through showErrorNotification, which posts a notification only when a builder exists and then
 * stops the service. The static isServiceRunning flag goes true in startDownloadService and false
 * on unbind or stop.
 */
package com.dorvoro.order.widget.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.jry.order.R;

import java.io.File;

import util.log.core.Logger;

public class DownloadService extends Service {
    private static final CharSequence channelId = "app_update_channel";
    /**
     * Static so callers can check it without a binding. It is shared by all instances.
     */
    public static boolean isServiceRunning = false;
    private DownloadBinder binder = new DownloadBinder();
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Copied from the bean on each startDownload call.
     */
    private boolean dismissNotificationProgress = false;

    private void stopUpdate() {
        stopSelf();
        isServiceRunning = false;
    }

    /**
     * Starting before binding keeps the service alive after the client unbinds. The flag is set as
     * soon as the request is made, before the connection exists.
     */
    public static void startDownloadService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        isServiceRunning = true;
    }

    private void startDownload(final UpdateAppBean updateApp, final UpdateCallback callback) {
        dismissNotificationProgress = updateApp.dismissNotificationProgress;
        final String apkUrl = updateApp.DownloadUrl;
        final String apkName = updateApp.apkName;
        // TextUtils.isEmpty treats null as empty. Either field missing ends the attempt with an
        // error and stops the service.
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName)) {
            showErrorNotification(getString(com.jry.order.R.string.download_path_error));
            return;
        }
        // targetPath names a directory. A failed mkdirs is only logged, and the download is still
        // requested.
        File file = new File(updateApp.targetPath);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            Logger.log("Download创建下载目录:" + (mkdirs ? "成功" : "失败"));
        }
        // The directory path and the bare APK name are passed separately; the manager joins them.
        updateApp.httpManager.download(apkUrl, file.getPath(), apkName,
                new DownloadProgressListener(callback));
    }

    private void showErrorNotification(String errorMsg) {
        // notificationBuilder is only read here. Without it no notification is posted, but the
        // service is still stopped.
        if (notificationBuilder != null) {
            notificationBuilder.setContentTitle(getString(com.jry.order.R.string.app_name)).setContentText(errorMsg);
            Notification notification = notificationBuilder.build();
            // Assigning replaces any flags the builder set. Id 0 replaces an earlier notification
            // from this service.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(0, notification);
        }
        stopUpdate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        notificationManager = null;
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clears the flag when clients unbind. The started service keeps running until stopSelf.
        isServiceRunning = false;
        return super.onUnbind(intent);
    }

    /**
     * Each method forwards to the service's private method of the same name.
     */
    public class DownloadBinder extends Binder {

        public void startDownload(UpdateAppBean updateApp, UpdateCallback callback) {
            DownloadService.this.startDownload(updateApp, callback);
        }

        public void showErrorNotification(String errorMsg) {
            DownloadService.this.showErrorNotification(errorMsg);
        }

    }

    /**
     * Keeps the caller's callback, which may be null, and a progress count that starts at 0.
     */
    class DownloadProgressListener implements DownLoadManager.DownloadCallback {
        private final UpdateCallback listener;
        int progress = 0;

        private DownloadProgressListener(@Nullable UpdateCallback listener) {
            this.listener = listener;
        }
    }
}
