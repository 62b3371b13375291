/*
 * View callbacks for the order action screen: show the order, show error or result text, and
 * close.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;

public interface OrderActionsView extends IView {

    void showActionOrder(OrderBean orderBean);

    void showActionError(String err);

    void showActionResult(String result);

    void closeActions();
}
