/*
 * Model contract for the order detail screen, where each call takes a parameter map and returns an
 * RxJava Observable of a response envelope. It covers reading the order, its logs and its people,
 * and saving or accepting it.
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

/**
 * Reads carry typed payloads, while saveOrder and acceptOrder return a BaseResponse with no
 * declared payload type.
 */
public interface OrderDetailModel extends IModel {

    Observable<BaseResponse<OrderBean>> queryOrderDetail(Map<String, Object> params);

    /**
     * Logs come back as a list rather than as a single bean.
     */
    Observable<BaseResponse<List<OrderLogBean>>> queryOrderLogs(Map<String, Object> params);

    Observable<BaseResponse> saveOrder(Map<String, Object> params);

    Observable<BaseResponse<List<OrderPeople>>> queryOrderPeople(Map<String, Object> params);

    Observable<BaseResponse> acceptOrder(Map<String, Object> params);
}
