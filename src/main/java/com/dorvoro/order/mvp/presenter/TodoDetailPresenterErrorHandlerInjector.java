package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodoDetailPresenterErrorHandlerInjector implements c.b_2<TodoDetailPresenter> {
  public static void injectErrorHandler(TodoDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
