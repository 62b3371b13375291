/*
 * Creates a HistoryPerfPresenter from only the model and view; gson and errorHandler stay unset
 * until the members injector fills them.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IHistoryPerfModel;
import com.dorvoro.order.contract.HistoryPerfView;

public final class HistoryPerfPresenterFactory {
  public static HistoryPerfPresenter newInstance(IHistoryPerfModel model,
      HistoryPerfView rootView) {
    return new HistoryPerfPresenter(model, rootView);
  }
}
