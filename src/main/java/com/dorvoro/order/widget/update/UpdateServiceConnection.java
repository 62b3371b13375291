/*
 * Receives the DownloadService binding for UpdateDialogFragment and passes the binder on to
 * attachBinder. The cast relies on the service returning its local DownloadBinder, which needs the
 * same process.
 */
package com.dorvoro.order.widget.update;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import util.log.core.Logger;

class UpdateServiceConnection implements ServiceConnection {
    final UpdateDialogFragment fragment;

    UpdateServiceConnection(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
        fragment.attachBinder(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The fragment's stored binder is not cleared here.
        Logger.log("onServiceDisconnected", new Object[0]);
    }

}
