// Stand-in for MVPArms' AppManager: the screens alive, newest last; starts new screens from the newest.
package com.jess.arms.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final List<Activity> activities = new ArrayList<>();
    private static Context application;

    public static void add(Activity activity) {
        activities.add(activity);
        application = activity.getApplicationContext();
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The newest screen alive, else the application. */
    public static Context getTopContext() {
        return activities.isEmpty() ? application : activities.get(activities.size() - 1);
    }

    public static void startActivity(Intent intent) {
        if (activities.isEmpty()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getTopContext().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(getTopContext(), activityClass));
    }

    /** Finishes every screen. */
    public static void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
