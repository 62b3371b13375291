/*
 * Builds an InWorkDetailPresenter from its model and view.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderInfoModel;
import com.dorvoro.order.contract.OrderInfoView;

public final class InWorkDetailPresenterFactory {
  public static InWorkDetailPresenter newInstance(OrderInfoModel model, OrderInfoView rootView) {
    return new InWorkDetailPresenter(model, rootView);
  }
}
