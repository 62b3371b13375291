package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ExportListModel;
import com.dorvoro.order.contract.ActivityView;

public final class MainPresenterFactory {
  public static MainPresenter newInstance(ExportListModel model, ActivityView rootView) {
    return new MainPresenter(model, rootView);
  }
}
