/*
 * Model contract that returns one RxJava Observable of a response envelope holding a list of
 * orders, queried with a parameter map.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderListModel extends IModel {
    Observable<BaseResponse<List<OrderBean>>> queryOrderList(Map<String, Object> params);
}
