package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderPeople;

import java.util.List;

public interface OrderInfoView extends IView {

    void showOrder(OrderBean orderBean);

    void showStatus(String status);

    /**
     * The status string comes with the people list in the same call; errors arrive as text.
     */
    void showPeople(List<OrderPeople> list, String status);

    void showInfoError(String error);

    void closeOrder();

    void refreshOrder();

    void resetOrder();

    Context getContext();
}
