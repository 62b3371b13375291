/*
 * Sets the RxErrorHandler on an UpdateVersionPresenter by writing its package-visible field after
 * construction.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateVersionPresenterErrorHandlerInjector {
  public static void injectErrorHandler(UpdateVersionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
