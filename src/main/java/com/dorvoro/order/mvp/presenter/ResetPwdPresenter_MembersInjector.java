/*
 * Fills a ResetPwdPresenter's gson and errorHandler fields after construction; each static setter
 * overwrites one field with whatever it is given, including null.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPwdPresenter_MembersInjector {
  public static void setGson(ResetPwdPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setErrorHandler(ResetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
