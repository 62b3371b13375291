package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.EmptyOrderModel;
import com.dorvoro.order.contract.EmptyOrderView;

public final class UpdateVersionPresenterFactory {
  public static UpdateVersionPresenter proxyUpdateVersionPresenter(
      EmptyOrderModel model, EmptyOrderView rootView) {
    return new UpdateVersionPresenter(model, rootView);
  }
}
