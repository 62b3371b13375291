package com.dorvoro.order.mvp.presenter;

import c.a.b_2;

import com.dorvoro.order.contract.OrderQueryModel;
import com.dorvoro.order.contract.OrderQueryView;

public final class ApproveOverDetailPresenter_Factory implements b_2<ApproveOverDetailPresenter> {
  /**
   * Each call builds a fresh presenter. The caller supplies the model and view and owns the
   * result.
   */
  public static ApproveOverDetailPresenter newInstance(OrderQueryModel appModel, OrderQueryView appView) {
    return new ApproveOverDetailPresenter(appModel, appView);
  }
}
