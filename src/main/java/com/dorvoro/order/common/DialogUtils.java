/*
 * Keeps at most one persistent and one timed message dialog in static fields. A new persistent
 * dialog replaces the previous one, and a timed dialog also closes whichever of the two is open.
 * DialogDismissTask closes a timed dialog after 1500 ms and clears the field only if it still
 * holds that dialog.
 */
package com.dorvoro.order.common;

import android.content.Context;

import com.dorvoro.order.widget.MessageDialog;

import java.util.Timer;

public class DialogUtils {
    /**
     * Package-visible so DialogDismissTask can clear it once its dialog has closed.
     */
    static MessageDialog timedDialog;
    private static MessageDialog persistentDialog;

    /**
     * A persistent dialog and an earlier timed one are closed first. Each call starts a new Timer
     * that closes this dialog after 1500 ms, then ends.
     */
    public static void showTimedDialog(Context mContext, int iconType, String message) {
        dismissDialog();
        if (timedDialog != null) {
            timedDialog.dismiss();
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(mContext);
        builder.setIcon(iconType);
        builder.setMessage(message);
        timedDialog = builder.create();
        timedDialog.show();
        Timer timer = new Timer();
        // The task holds its own Timer and cancels it after running, so each timer thread ends
        // after a single use.
        timer.schedule(new DialogDismissTask(timer, timedDialog), 1500);
    }

    public static void dismissDialog() {
        if (persistentDialog != null) {
            persistentDialog.dismiss();
            persistentDialog = null;
        }
    }

    public static void showDialog(Context mContext, int iconType, String message) {
        // The check only avoids a redundant call; dismissDialog already ignores null.
        if (persistentDialog != null) {
            dismissDialog();
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(mContext);
        builder.setIcon(iconType);
        builder.setMessage(message);
        persistentDialog = builder.create();
        persistentDialog.show();
    }
}
