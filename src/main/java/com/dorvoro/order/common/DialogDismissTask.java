package com.dorvoro.order.common;

import com.dorvoro.order.widget.MessageDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs once, 1500 ms after scheduling, closes its own dialog and ends its timer's thread.
 */
final class DialogDismissTask extends TimerTask {
    private final Timer timer;
    private final MessageDialog dialog;

    DialogDismissTask(Timer timer, MessageDialog dialog) {
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (DialogUtils.timedDialog == dialog) {
            DialogUtils.timedDialog = null;
        }
        timer.cancel();
    }
}
