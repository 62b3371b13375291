/*
 * Creates a BrandPresenter from a brand model and view. The Gson and error handler fields are
 * filled in later.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IBrandModel;
import com.dorvoro.order.contract.BrandView;

public final class BrandPresenterFactory {
  public static BrandPresenter proxyBrandPresenter(
      IBrandModel model, BrandView rootView) {
    return new BrandPresenter(model, rootView);
  }
}
