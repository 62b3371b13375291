/*
 * Hides the soft keyboard when a touch lands outside the focused EditText. hideKeyboardOnTouch is
 * meant to be fed raw touch events from an Activity: on each ACTION_DOWN it takes the focused
 * view, tests the touch point against its window bounds and, if outside, hides the keyboard
 * through the application-wide input manager.
 */
package com.dorvoro.order.common;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorvoro.order.app.App;

import java.util.HashMap;

public class SoftInputHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private static HashMap<Object, SoftInputHelper> instances = new HashMap<>();

    @Override
    public void onGlobalLayout() {
    }

    public static void hideKeyboardOnTouch(MotionEvent ev, Activity activity) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View currentFocus = activity.getCurrentFocus();
            // Only a non-null EditText can give true, so hideKeyboard never gets null from here.
            boolean isOutsideEditView = isTouchOutsideEditText(currentFocus, ev);
            if (isOutsideEditView) {
                hideKeyboard(currentFocus);
            }
        }
    }

    public static void hideKeyboard(View focusView) {
        InputMethodManager imm = (InputMethodManager) App.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // focusView must be non-null; its window token tells the input method which window to
        // close.
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    public static boolean isTouchOutsideEditText(final View v,
                                                 final MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {

            final int[] l = {0, 0};
            v.getLocationInWindow(l);
            final int left = l[0];
            final int top = l[1];
            final int height = v.getHeight();
            final int width = v.getWidth();
            // Bounds are strict: for left 100 and width 200, x of 100 or 300 counts as outside,
            // and anything from 101 to 299 counts as inside.
            return !((event.getX() > left) && (event.getX() < left + width)
                    && (event.getY() > top) && (event.getY() < top + height));
        }
        return false;
    }

}
