package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryPrefPresenterMembersInjector {
  public static void injectGson(HistoryPrefPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(HistoryPrefPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
