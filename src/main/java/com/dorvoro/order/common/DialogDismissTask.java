package com.dorvoro.order.common;

import java.util.TimerTask;

/**
 * Runs once, 1500 ms after scheduling, and closes whichever dialog is in timedDialog at that
 * moment.
 */
final class DialogDismissTask extends TimerTask {
    @Override
    public void run() {
        if (DialogUtils.timedDialog != null) {
            DialogUtils.timedDialog.dismiss();
            DialogUtils.timedDialog = null;
        }
    }
}
