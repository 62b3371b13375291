// Stand-in for MVPArms' DeviceUtils (under the name the app calls): facts about the installed app.
package com.jess.arms.c;

import android.content.Context;
import android.content.pm.PackageManager;

public class e_2 {

    /** The app's version code, 0 when it cannot be read. */
    public static int a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
