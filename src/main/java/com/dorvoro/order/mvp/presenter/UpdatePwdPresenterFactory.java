package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ImageModel;
import com.dorvoro.order.contract.ImageView2;

public final class UpdatePwdPresenterFactory {
  public static UpdatePwdPresenter proxyUpdatePwdPresenter(
      ImageModel model, ImageView2 rootView) {
    return new UpdatePwdPresenter(model, rootView);
  }
}
