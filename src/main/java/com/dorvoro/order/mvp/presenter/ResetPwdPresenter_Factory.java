/*
 * Creates a ResetPwdPresenter by handing the given model and view straight to its constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IResetPwdModel;
import com.dorvoro.order.contract.ResetPwdView;

public final class ResetPwdPresenter_Factory {
  public static ResetPwdPresenter newInstance(IResetPwdModel appModel, ResetPwdView appView) {
    return new ResetPwdPresenter(appModel, appView);
  }
}
