package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ActionModel;
import com.dorvoro.order.contract.ActionView;

public final class ResetPwdPresenter_Factory {
  /**
   * Builds a new presenter per call from the given model and view.
   */
  public static ResetPwdPresenter newInstance(ActionModel appModel, ActionView appView) {
    return new ResetPwdPresenter(appModel, appView);
  }
}
