package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.SearchBean;

import java.util.List;

/**
 * The search history uses SearchBean, a different type from the OrderBean list.
 */
public interface OrderListView extends IView {

    void showSearchError();

    void showOrders(List<OrderBean> list);

    void showSearchHistory(List<SearchBean> list);

    void showEmptyOrders();
}
