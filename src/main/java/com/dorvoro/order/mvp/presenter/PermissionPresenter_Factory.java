/*
 * Creates a PermissionPresenter by passing the given permission model and view straight to its
 * constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.PermissionView;
import com.dorvoro.order.contract.IPermissionModel;

public final class PermissionPresenter_Factory {
  public static PermissionPresenter newInstance(IPermissionModel appModel, PermissionView appView) {
    return new PermissionPresenter(appModel, appView);
  }
}
