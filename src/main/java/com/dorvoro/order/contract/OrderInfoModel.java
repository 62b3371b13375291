/*
 * Model contract for the order info screen, where each method turns a parameter map into an RxJava
 * Observable of a response envelope. It covers reading the order, its logs and its people, and
 * saving, submitting or updating its time.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;
import com.dorvoro.order.entity.OrderPeople;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderInfoModel extends IModel {

    Observable<BaseResponse<OrderBean>> queryOrderInfo(Map<String, Object> params);

    Observable<BaseResponse<List<OrderLogBean>>> queryInfoLogs(Map<String, Object> params);

    /**
     * saveOrder, submitOrder and updateOrderTime return a BaseResponse with no declared
     * payload; only the three queries carry typed data.
     */
    Observable<BaseResponse> saveOrder(Map<String, Object> params);

    Observable<BaseResponse<List<OrderPeople>>> queryInfoPeople(Map<String, Object> params);

    Observable<BaseResponse> submitOrder(Map<String, Object> params);

    /**
     * There is no typed argument, so any time value must travel inside the parameter map.
     */
    Observable<BaseResponse> updateOrderTime(Map<String, Object> params);
}
