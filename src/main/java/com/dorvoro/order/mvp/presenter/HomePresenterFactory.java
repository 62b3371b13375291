package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IHomeModel;
import com.dorvoro.order.contract.LocationView;

public final class HomePresenterFactory {
  public static HomePresenter newInstance(IHomeModel model, LocationView rootView) {
    return new HomePresenter(model, rootView);
  }
}
