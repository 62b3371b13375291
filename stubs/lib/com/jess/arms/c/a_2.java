// Stand-in for MVPArms' ArmsUtils (under the name the app calls): resource look-ups.
package com.jess.arms.c;

import android.content.Context;

public class a_2 {

    /** The string of a resource id. */
    public static String b(Context context, int id) {
        return context.getResources().getString(id);
    }

    /** The string array of a resource id. */
    public static String[] c(Context context, int id) {
        return context.getResources().getStringArray(id);
    }
}
