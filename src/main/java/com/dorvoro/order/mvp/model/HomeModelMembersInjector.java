package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class HomeModelMembersInjector implements c.b_2<HomeModel> {
    /**
     * Overwrites gson on the given model; a null gson is stored as is.
     */
    public static void injectGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }
}
