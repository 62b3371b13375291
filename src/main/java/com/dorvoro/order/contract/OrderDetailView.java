package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderPeople;

import java.util.List;

public interface OrderDetailView extends IView {

    void showOrderDetail(OrderBean orderBean);

    void showOrderStatus(String status);

    /**
     * The status is passed alongside the people list, so both arrive in one call.
     */
    void showOrderPeople(List<OrderPeople> list, String status);

    void clearDetail();

    void refreshDetail();

    void closeDetail();

    Context getContext();
}
