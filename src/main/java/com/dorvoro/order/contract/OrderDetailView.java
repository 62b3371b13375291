package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderPeople;

import java.util.List;

public interface OrderDetailView extends IView {

    void showOrderDetail(OrderBean orderBean);

    void showOrderError(String error);

    /**
     * The user type is passed alongside the people list, so both arrive in one call.
     */
    void showOrderPeople(List<OrderPeople> list, String userType);

    void finishRefresh();

    void closeAcceptedOrder();

    void closeDetail();

    Context getContext();
}
