/*
 * Zips an order response with its log-list response into the order response. When both succeed and
 * both payloads are present, the logs are attached to the order. When the log request fails, its
 * errCode and errMsg overwrite the order response's fields, so a log failure is reported even if
 * the order itself loaded.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

class OrderWithLogsCombiner implements
    BiFunction<BaseResponse<OrderBean>, BaseResponse<List<OrderLogBean>>, BaseResponse<OrderBean>> {
    /**
     * Held but not read in apply.
     */
    final InWorkDetailPresenter presenter;

    OrderWithLogsCombiner(InWorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseResponse<OrderBean> apply(BaseResponse<OrderBean> orderBeanBaseResponse,
        BaseResponse<List<OrderLogBean>> listBaseResponse) throws Exception {
        // If only the order failed, neither branch runs and the order response keeps its own
        // error.
        if (orderBeanBaseResponse.isSuccess() && listBaseResponse.isSuccess()) {
            OrderBean order = orderBeanBaseResponse.getData();
            List<OrderLogBean> orderLogs = listBaseResponse.getData();
            if (order != null && orderLogs != null) {
                order.setOrderLogs(orderLogs);
            }
        } else if (!listBaseResponse.isSuccess()) {
            // The order data is not cleared here, so callers must check isSuccess() rather than
            // only getData().
            orderBeanBaseResponse.errCode = listBaseResponse.errCode;
            orderBeanBaseResponse.errMsg = listBaseResponse.errMsg;
        }
        return orderBeanBaseResponse;
    }
}
