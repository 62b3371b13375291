/*
 * Builds a MainPresenter from its model and view.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IMainModel;
import com.dorvoro.order.contract.MainView;

public final class MainPresenterFactory {
  public static MainPresenter newInstance(IMainModel model, MainView rootView) {
    return new MainPresenter(model, rootView);
  }
}
