/*
 * Builds an UpdateVersionPresenter from its version model and view. Its error handler is injected
 * separately afterward.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IUpdateVersionModel;
import com.dorvoro.order.contract.UpdateVersionView;

public final class UpdateVersionPresenterFactory {
  public static UpdateVersionPresenter proxyUpdateVersionPresenter(
      IUpdateVersionModel model, UpdateVersionView rootView) {
    return new UpdateVersionPresenter(model, rootView);
  }
}
