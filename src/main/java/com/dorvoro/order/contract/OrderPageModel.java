/*
 * Page-query contract that extends RecvModel rather than IModel directly and returns an Observable
 * of a response envelope wrapping a list of orders.
 */
package com.dorvoro.order.contract;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.base.RecvModel;
import com.dorvoro.order.entity.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderPageModel extends RecvModel {
    Observable<BaseResponse<List<OrderBean>>> queryOrderPage(Map<String, Object> params);
}
