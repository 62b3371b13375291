/*
 * Sets the RxErrorHandler on a DeviceDetailPresenter by writing its package-visible field after
 * construction.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceDetailPresenterErrorHandlerInjector {
  public static void injectErrorHandler(DeviceDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
