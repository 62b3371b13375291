/*
 * Builds a DeviceDetailPresenter from a form model and device-detail view. Its error handler is
 * injected separately.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.DeviceDetailView;
import com.dorvoro.order.contract.FormModel;

public final class DeviceDetailPresenterFactory {
  public static DeviceDetailPresenter proxyDeviceDetailPresenter(
      FormModel model, DeviceDetailView rootView) {
    return new DeviceDetailPresenter(model, rootView);
  }
}
