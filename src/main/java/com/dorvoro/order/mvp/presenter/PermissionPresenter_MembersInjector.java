/*
 * Assigns the RxErrorHandler to a PermissionPresenter's errorHandler field after the presenter has
 * been constructed.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionPresenter_MembersInjector {
  public static void setErrorHandler(PermissionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
