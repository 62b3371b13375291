package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ExportListModel;
import com.dorvoro.order.contract.ActivityView;

public final class MainPresenterFactory implements c.a.b_2<MainPresenter> {
  public static MainPresenter newInstance(ExportListModel model, ActivityView rootView) {
    return new MainPresenter(model, rootView);
  }
}
