package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderListModel;
import com.dorvoro.order.contract.OrderListView;

/**
 * Creates a new SearchPresenter from the given model and view on each call; its Gson and error
 * handler are set afterwards by SearchPresenterMembersInjector.
 */
public final class SearchPresenterFactory {
    public static SearchPresenter create(OrderListModel model, OrderListView rootView) {
        return new SearchPresenter(model, rootView);
    }
}
