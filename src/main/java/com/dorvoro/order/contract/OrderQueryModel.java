/*
 * Model contract with two reads driven by a parameter map: one order in a response envelope, and a
 * list of order logs, each as an RxJava Observable.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderQueryModel extends IModel {

    Observable<BaseResponse<OrderBean>> queryOrder(Map<String, Object> params);
    Observable<BaseResponse<List<OrderLogBean>>> queryLogs(Map<String, Object> params);
}
