package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.SearchBean;

import java.util.List;

/**
 * Search results use SearchBean, a different type from the OrderBean list.
 */
public interface OrderListView extends IView {

    void stopRefreshing();

    void showOrders(List<OrderBean> list);

    void showSearchResults(List<SearchBean> list);

    void showEmptyOrders();
}
