/*
 * Sets the package-private gson and errorHandler fields on an already constructed HomePresenter,
 * so these calls come after the factory.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector {
  public static void injectGson(HomePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
