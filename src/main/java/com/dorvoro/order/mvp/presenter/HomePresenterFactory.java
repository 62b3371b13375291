package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.HomeModel2;
import com.dorvoro.order.contract.LocationView;

public final class HomePresenterFactory {
  public static HomePresenter newInstance(HomeModel2 model, LocationView rootView) {
    return new HomePresenter(model, rootView);
  }
}
