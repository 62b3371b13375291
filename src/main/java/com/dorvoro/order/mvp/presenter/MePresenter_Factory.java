/*
 * Creates a MePresenter by handing the given model and view directly to its constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IMeModel;
import com.dorvoro.order.contract.MeView;

public final class MePresenter_Factory {
  public static MePresenter newInstance(IMeModel appModel, MeView appView) {
    return new MePresenter(appModel, appView);
  }
}
