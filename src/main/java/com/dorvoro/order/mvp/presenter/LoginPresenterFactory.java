/*
 * Builds a LoginPresenter from its model and view.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ILoginModel;
import com.dorvoro.order.contract.LoginView;

public final class LoginPresenterFactory {
  public static LoginPresenter newInstance(ILoginModel model, LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
