package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.FormEditView;
import com.dorvoro.order.contract.FormModel;

public final class DeviceDetailPresenterFactory implements c.a.b_2<DeviceDetailPresenter> {
  public static DeviceDetailPresenter proxyDeviceDetailPresenter(
      FormModel model, FormEditView rootView) {
    return new DeviceDetailPresenter(model, rootView);
  }
}
