package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderPeople;

import java.util.List;

public interface OrderInfoView extends IView {

    void showOrder(OrderBean orderBean);

    void showOrderError(String error);

    /**
     * The user type comes with the people list in the same call; errors arrive as text.
     */
    void showPeople(List<OrderPeople> list, String userType);

    void showInfoError(String error);

    void closeOrder();

    void closeSubmittedOrder();

    void finishRefresh();

    Context getContext();
}
