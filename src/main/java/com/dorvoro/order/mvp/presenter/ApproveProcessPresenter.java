/*
 * Drives the order approval screen. approve and reject send the order id, login key and format
 * entry to the model, and loadDetail zips the order and its logs into one response. Each call
 * wraps its stream with the loading helper and subscribes a dedicated subscriber that reports back
 * to the action view. errorHandler must be injected before any of these calls, since every
 * subscriber receives it.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderActionsModel;
import com.dorvoro.order.contract.OrderActionsView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ApproveProcessPresenter extends BasePresenter<OrderActionsModel, OrderActionsView> {
    /**
     * Set by the injector and passed to every subscriber this presenter creates.
     */
    RxErrorHandler errorHandler;

    public ApproveProcessPresenter(OrderActionsModel model, OrderActionsView rootView) {
        super(model, rootView);
    }

    public void approve(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("id", id);
        params.put("format", "json");
        // The agree subscriber closes the action view on success and otherwise shows the server
        // message.
        mModel.approveOrder(params)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new ApproveProcessAgreeSubscriber(this, errorHandler));
    }

    public void reject(int id, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("id", id);
        // reason is put into the map as given; nothing here checks it for null or empty text.
        params.put("reason", reason);
        params.put("format", "json");
        // Reject uses its own subscriber, but the outcome handling matches approve: close on
        // success, show the message otherwise.
        mModel.rejectOrder(params)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new ApproveProcessRejectSubscriber(this, errorHandler));
    }

    public void loadDetail(int orderId) {
        // One map feeds both the order and the logs query, so both requests use the same id.
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("id", orderId);
        params.put("format", "json");
        // zip waits for one response from each query; an error in either one skips the merge and
        // reaches the subscriber's onError.
        Observable.zip(
                mModel.queryActionOrder(params),
                mModel.queryActionLogs(params),
                ApproveProcessPresenter::mergeResponses)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new ApproveProcessDetailSubscriber(this, errorHandler));
    }

    /**
     * Attaches the logs to the order; if the logs request failed, its error is copied onto the
     * order response.
     */
    static BaseResponse<OrderBean> mergeResponses(BaseResponse<OrderBean> response,
                                                  BaseResponse<List<OrderLogBean>> logsResponse) {
        // 合并工单详情与日志，日志请求失败时带上其错误信息
        if (response.isSuccess() && logsResponse.isSuccess()) {
            OrderBean data = (OrderBean) response.getData();
            List logs = (List) logsResponse.getData();
            // When both succeed but either payload is null, the response goes back without logs
            // attached.
            if (data != null && logs != null) {
                data.setOrderLogs(logs);
                return response;
            }
        } else if (!logsResponse.isSuccess()) {
            // Only the logs request failed here; its code and message overwrite the order
            // response's error fields while the order data stays in place.
            response.errCode = logsResponse.errCode;
            response.errMsg = logsResponse.errMsg;
        }
        // An order failure with successful logs falls through to here with the order's own error
        // fields unchanged.
        return response;
    }
}
