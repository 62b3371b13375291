/*
 * Builds an ApproveOverDetailPresenter by passing the given model and view straight to its
 * constructor, with no caching or checks.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderQueryModel;
import com.dorvoro.order.contract.OrderQueryView;

public final class ApproveOverDetailPresenter_Factory {
  public static ApproveOverDetailPresenter newInstance(OrderQueryModel appModel, OrderQueryView appView) {
    return new ApproveOverDetailPresenter(appModel, appView);
  }
}
