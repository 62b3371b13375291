package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.HistoryPerfModel;
import com.dorvoro.order.contract.HistoryPerfView;

public final class HistoryPrefPresenterFactory {
  public static HistoryPrefPresenter newInstance(HistoryPerfModel model,
      HistoryPerfView rootView) {
    return new HistoryPrefPresenter(model, rootView);
  }
}
