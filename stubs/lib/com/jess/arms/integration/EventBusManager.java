// Stand-in for MVPArms' EventBusManager: registers with EventBus only the objects that have @Subscribe methods.
package com.jess.arms.integration;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class EventBusManager {

    public static void register(Object subscriber) {
        // This stub uses only greenrobot's default EventBus, whereas MVPArms also registers with
        // AndroidEventBus when that library is present.
        if (hasSubscribers(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscribers(Class<?> type) {
        for (; type != null && !type.getName().startsWith("android."); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
