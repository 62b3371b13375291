package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.OrderPageModel;
import com.dorvoro.order.contract.OrderTabModel;

public final class WorkListPresenterFactory {

    public static WorkListPresenter newInstance(OrderPageModel statusPageModel, OrderTabModel workMainModel) {
        return new WorkListPresenter(statusPageModel, workMainModel);
    }
}
