// Stand-in for MVPArms' ArmsUtils: resources, messages and starting or ending screens.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

import java.util.Collection;
import java.util.Map;

public class ArmsUtils {

    /** The string of a resource id. */
    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /** The string array of a resource id. */
    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    /** The colour of a resource id. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** dp to pixels. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The screen's height in pixels (the library's own spelling). */
    public static int getScreenHeidth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Inflates a layout, unattached. */
    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** Starts a screen from the newest one. */
    public static void startActivity(Class<?> activityClass) {
        AppManager.startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.startActivity(intent);
    }

    /** Shows a short message over the newest screen. */
    public static void snackbarText(String message) {
        // The text shows as a Toast on the newest screen, or on the application, while MVPArms's
        // snackbarText shows a Snackbar on the top screen.
        makeText(AppManager.getTopContext(), message);
    }

    /** Shows a short message. */
    public static void makeText(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Whether the object is null, or an empty text, collection or map. */
    public static boolean isEmpty(Object object) {
        return object == null
                || object instanceof CharSequence && ((CharSequence) object).length() == 0
                || object instanceof Collection && ((Collection<?>) object).isEmpty()
                || object instanceof Map && ((Map<?, ?>) object).isEmpty();
    }

    /** Finishes every screen. */
    public static void killAll() {
        AppManager.killAll();
    }

    /** Finishes every screen and ends the process. */
    public static void exitApp() {
        AppManager.killAll();
        Process.killProcess(Process.myPid());
    }
}
