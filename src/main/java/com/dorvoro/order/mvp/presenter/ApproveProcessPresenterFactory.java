/*
 * Builds an ApproveProcessPresenter from its model and view. Its error handler is set separately
 * by ApproveProcessPresenterErrorHandlerInjector.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderActionsModel;
import com.dorvoro.order.contract.OrderActionsView;

public final class ApproveProcessPresenterFactory {
  public static ApproveProcessPresenter proxyApproveProcessPresenter(
      OrderActionsModel model, OrderActionsView rootView) {
    return new ApproveProcessPresenter(model, rootView);
  }
}
