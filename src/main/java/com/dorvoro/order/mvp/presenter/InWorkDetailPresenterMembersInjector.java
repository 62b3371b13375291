package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InWorkDetailPresenterMembersInjector implements c.b_2<InWorkDetailPresenter> {
  public static void injectErrorHandler(InWorkDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
