/*
 * Creates a WorkListPresenter from an order-page model and a work-list view, with no further
 * setup.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderPageModel;
import com.dorvoro.order.contract.WorkListView;

public final class WorkListPresenterFactory {

    public static WorkListPresenter newInstance(OrderPageModel model, WorkListView rootView) {
        return new WorkListPresenter(model, rootView);
    }
}
