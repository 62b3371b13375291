package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.ExportFileModel;
import com.dorvoro.order.contract.ExportFileView;

public final class MePresenter_Factory {
  /**
   * Passes the model and view straight to the constructor. Nothing else is set up here.
   */
  public static MePresenter newInstance(ExportFileModel appModel, ExportFileView appView) {
    return new MePresenter(appModel, appView);
  }
}
