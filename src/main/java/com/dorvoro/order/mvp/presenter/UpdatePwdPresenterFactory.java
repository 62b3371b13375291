/*
 * Creates an UpdatePwdPresenter from its model and view. Gson and the error handler are set
 * afterward.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IUpdatePwdModel;
import com.dorvoro.order.contract.UpdatePwdView;

public final class UpdatePwdPresenterFactory {
  public static UpdatePwdPresenter proxyUpdatePwdPresenter(
      IUpdatePwdModel model, UpdatePwdView rootView) {
    return new UpdatePwdPresenter(model, rootView);
  }
}
