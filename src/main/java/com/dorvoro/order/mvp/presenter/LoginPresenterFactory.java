package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ExportModel;
import com.dorvoro.order.contract.ExportView;

public final class LoginPresenterFactory {
  public static LoginPresenter newInstance(ExportModel model, ExportView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
