package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.BrandModel2;
import com.dorvoro.order.contract.BrandView;

public final class BrandPresenterFactory {
  public static BrandPresenter proxyBrandPresenter(
      BrandModel2 model, BrandView rootView) {
    return new BrandPresenter(model, rootView);
  }
}
