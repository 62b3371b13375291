/*
 * Writes the gson field of a HistoryPerfModel directly, from outside its constructor.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class HistoryPerfModelMembersInjector {
    /**
     * Overwrites gson on the given model; a null gson is stored as is.
     */
    public static void injectGson(HistoryPerfModel instance, Gson gson) {
        instance.gson = gson;
    }
}
