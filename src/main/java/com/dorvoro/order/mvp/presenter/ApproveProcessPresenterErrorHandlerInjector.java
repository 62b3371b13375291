/*
 * Sets an RxErrorHandler on an ApproveProcessPresenter after it is built, by writing its
 * package-visible field directly.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApproveProcessPresenterErrorHandlerInjector {
  public static void injectErrorHandler(ApproveProcessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
