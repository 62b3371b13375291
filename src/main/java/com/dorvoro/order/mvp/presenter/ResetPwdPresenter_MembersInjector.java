package com.dorvoro.order.mvp.presenter;

import c.b_2;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both fields are set only after construction, so neither is available inside the presenter's
 * constructor.
 */
public final class ResetPwdPresenter_MembersInjector implements b_2<ResetPwdPresenter> {
  public static void setGson(ResetPwdPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setErrorHandler(ResetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
