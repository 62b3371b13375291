package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.FormEditView;
import com.dorvoro.order.contract.FormModel;

public final class DeviceDetailPresenterFactory {
  public static DeviceDetailPresenter proxyDeviceDetailPresenter(
      FormModel model, FormEditView rootView) {
    return new DeviceDetailPresenter(model, rootView);
  }
}
