/*
 * Fills the presenter's package-private gson and errorHandler fields after construction;
 * loadHistory passes errorHandler on, so it must be injected before that call.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryPerfPresenterMembersInjector {
  public static void injectGson(HistoryPerfPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(HistoryPerfPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
