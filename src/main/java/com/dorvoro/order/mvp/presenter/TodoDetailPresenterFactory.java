package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderDetailModel;
import com.dorvoro.order.contract.OrderDetailView;

public final class TodoDetailPresenterFactory {
  public static TodoDetailPresenter proxyTodoDetailPresenter(
      OrderDetailModel model, OrderDetailView rootView) {
    // Each call builds a fresh presenter, so no instance is cached or shared between callers.
    return new TodoDetailPresenter(model, rootView);
  }
}
