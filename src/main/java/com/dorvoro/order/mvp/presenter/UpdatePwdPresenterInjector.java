/*
 * Fills an UpdatePwdPresenter's Gson and RxErrorHandler fields after construction. Each field has
 * its own setter method.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePwdPresenterInjector {
  public static void injectGson(UpdatePwdPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(UpdatePwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
