/*
 * Sets the package-private gson and errorHandler fields on a LoginPresenter after construction.
 * gson is needed before LoginSubscriber parses a reply.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
  public static void injectGson(LoginPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
