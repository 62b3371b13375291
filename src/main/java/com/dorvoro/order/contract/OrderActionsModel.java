package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderActionsModel extends IModel {

    Observable<BaseResponse<OrderBean>> queryActionOrder(Map<String, Object> params);

    Observable<BaseResponse<List<OrderLogBean>>> queryActionLogs(Map<String, Object> params);

    /**
     * approveOrder and rejectOrder return a BaseResponse with no declared payload, unlike the two
     * typed queries above.
     */
    Observable<BaseResponse> approveOrder(Map<String, Object> params);

    Observable<BaseResponse> rejectOrder(Map<String, Object> params);
}
