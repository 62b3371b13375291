/*
 * Sets MePresenter's gson and errorHandler fields after construction; each setter writes one field
 * directly, with no checks.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_MembersInjector {
  public static void setGson(MePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
