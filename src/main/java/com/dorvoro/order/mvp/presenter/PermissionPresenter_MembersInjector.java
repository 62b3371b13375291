package com.dorvoro.order.mvp.presenter;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionPresenter_MembersInjector implements b_2<PermissionPresenter> {
  /**
   * The handler is set only after construction, so it is unset inside the constructor.
   */
  public static void setErrorHandler(PermissionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
