/*
 * View callbacks that show a queried order or an error message.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderBean;

public interface OrderQueryView extends IView {

    void showOrderInfo(OrderBean orderBean);

    void showOrderError(String err);
}
