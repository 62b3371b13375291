/*
 * Clears focus from the given view and asks the input method to hide the keyboard bound to its
 * window; null views are ignored.
 */
package com.dorvoro.order.common;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvoro.order.app.App;

public class KeyboardUtils {
    public static void hideKeyboard(View v) {
        if (v != null) {
            v.clearFocus();
            InputMethodManager imm = (InputMethodManager) App.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
