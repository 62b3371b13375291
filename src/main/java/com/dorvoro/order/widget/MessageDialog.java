/*
 * Builds a small message dialog in code: MessageDialogBuilder collects an icon type and a text,
 * and create lays out an optional spinner and a text view in one padded horizontal row.
 */
package com.dorvoro.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 提示框: a small dialog with a message; type 1 (loading) adds a spinning wheel, the other types
 * (2 success, 3 fail, 4 info) show the message alone.
 */
public class MessageDialog extends Dialog {

    /**
     * Only this icon type adds a progress bar; any other value, including the default 0, gives
     * text only.
     */
    private static final int ICON_TYPE_LOADING = 1;

    private MessageDialog(Context context) {
        super(context);
        // The no-title feature must be requested before content is set, and create sets content
        // only after construction.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private int iconType;
        private String message;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setIcon(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public MessageDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MessageDialog create() {
            MessageDialog dialog = new MessageDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER_VERTICAL);
            // 16 dp in pixels, e.g. density 2.0 gives 32 px on every side.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            if (iconType == ICON_TYPE_LOADING) {
                content.addView(new ProgressBar(context));
            }
            TextView text = new TextView(context);
            text.setText(message);
            // Left padding only, to space the text from the spinner.
            text.setPadding(padding, 0, 0, 0);
            // A null or empty message hides the text, so a loading dialog without a message shows
            // just the spinner.
            text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            content.addView(text);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
