/*
 * Sets the package-private errorHandler field on an InWorkDetailPresenter after it is built.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InWorkDetailPresenterMembersInjector {
  public static void injectErrorHandler(InWorkDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
