package com.dorvoro.order.mvp.presenter;

import c.a.b_2;

import com.dorvoro.order.contract.PermissionView;
import com.dorvoro.order.contract.ReportModel;

public final class PermissionPresenter_Factory implements b_2<PermissionPresenter> {
  /**
   * Each call builds a new presenter from the given model and view. Nothing is cached.
   */
  public static PermissionPresenter newInstance(ReportModel appModel, PermissionView appView) {
    return new PermissionPresenter(appModel, appView);
  }
}
