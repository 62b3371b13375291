// Stand-in for MVPArms' ArmsUtils (under the name the app calls): resources, messages and starting or ending screens.
package com.jess.arms.c;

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

public class a_2 {

    /** The string of a resource id. */
    public static String b(Context context, int id) {
        return context.getResources().getString(id);
    }

    /** The string array of a resource id. */
    public static String[] c(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    /** The colour of a resource id. */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** dp to pixels. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The screen's height in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Inflates a layout, unattached. */
    public static View d(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** Starts a screen from the newest one. */
    public static void a(Class<?> activityClass) {
        AppManager.startActivity(activityClass);
    }

    public static void a(Intent intent) {
        AppManager.startActivity(intent);
    }

    /** Shows a short message over the newest screen. */
    public static void a(String message) {
        a(AppManager.getTopContext(), message);
    }

    /** Shows a short message. */
    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Whether the object is null, or an empty text, collection or map. */
    public static boolean a(Object object) {
        return object == null
                || object instanceof CharSequence && ((CharSequence) object).length() == 0
                || object instanceof Collection && ((Collection<?>) object).isEmpty()
                || object instanceof Map && ((Map<?, ?>) object).isEmpty();
    }

    /** Finishes every screen. */
    public static void b() {
        AppManager.killAll();
    }

    /** Finishes every screen and ends the process. */
    public static void a() {
        AppManager.killAll();
        Process.killProcess(Process.myPid());
    }
}
