package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class MainModelMembersInjector implements c.b_2<MainModel> {
    /**
     * Overwrites gson on the given model; a null gson is stored as is.
     */
    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }
}
