/*
 * Shows toasts through the application context, short by default.
 */
package com.dorvoro.order.common;

import android.widget.Toast;

import com.dorvoro.order.app.App;

public class ToastUtils {
    public static void showToast(String toast) {
        showToast(toast, Toast.LENGTH_SHORT);
    }

    public static void showToast(String toast, int duration) {
        Toast.makeText(App.getContext(), toast, duration).show();
    }
}
