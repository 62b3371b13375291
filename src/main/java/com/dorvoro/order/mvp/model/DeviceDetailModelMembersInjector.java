/*
 * Sets the Gson field on a DeviceDetailModel that has already been constructed.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class DeviceDetailModelMembersInjector {
    public static void injectGson(DeviceDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
}
