/*
 * Builds a HomePresenter from its model and view, with no other setup.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IHomeModel;
import com.dorvoro.order.contract.HomeView;

public final class HomePresenterFactory {
  public static HomePresenter newInstance(IHomeModel model, HomeView rootView) {
    return new HomePresenter(model, rootView);
  }
}
