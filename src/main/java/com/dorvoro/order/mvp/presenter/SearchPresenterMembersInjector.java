package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the two fields of an already constructed SearchPresenter, one per method; both must run
 * before the presenter uses either field.
 */
public final class SearchPresenterMembersInjector {
    public static void injectGson(SearchPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
