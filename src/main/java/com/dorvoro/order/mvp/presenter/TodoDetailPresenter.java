/*
 * Drives the order detail screen: loading an order with its log entries, loading the people tied
 * to an order, accepting an order and saving an edited one. Every request carries the current
 * login key and format=json, shows loading through LoadingUtils and sends its reply to its own
 * subscriber. The detail and the logs are fetched together and merged by mergeOrderLogs before the
 * view sees them.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderDetailModel;
import com.dorvoro.order.contract.OrderDetailView;
import com.dorvoro.order.entity.OrderBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TodoDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailView> {
    RxErrorHandler errorHandler;

    public TodoDetailPresenter(OrderDetailModel model, OrderDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Attaches the order logs to the order detail; if the logs request failed,
     * its error is copied onto the detail response.
     */
    static BaseResponse<OrderBean> mergeOrderLogs(BaseResponse<OrderBean> detailResponse, BaseResponse logsResponse) throws Exception {
        // There are four cases. If both succeed with data, the logs are attached. If the detail
        // fails but the logs succeed, the detail reply passes through unchanged. If the logs fail,
        // their errCode and errMsg replace the detail's even when the detail succeeded. If both
        // succeed but either data is null, nothing is attached.
        if (detailResponse.isSuccess() && logsResponse.isSuccess()) {
            OrderBean order = (OrderBean) detailResponse.getData();
            List logs = (List) logsResponse.getData();
            if (order != null && logs != null) {
                order.setOrderLogs(logs);
                return detailResponse;
            }
        } else if (!logsResponse.isSuccess()) {
            detailResponse.errCode = logsResponse.errCode;
            detailResponse.errMsg = logsResponse.errMsg;
        }
        return detailResponse;
    }

    public void loadOrderWithLogs(int id) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        options.put("id", id);
        options.put("format", "json");
        // zip waits for one item from each request and pairs them, so the subscriber sees a single
        // merged reply; the same map serves both requests.
        Observable.zip(mModel.queryOrderDetail(options), mModel.queryOrderLogs(options), TodoDetailPresenter::mergeOrderLogs)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new TodoDetailSubscriber(this, errorHandler));
    }

    public void loadPeople(int id, String userType) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        options.put("id", id);
        options.put("format", "json");
        // userType is not sent to the server; it goes only to the subscriber.
        mModel.queryOrderPeople(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new TodoPeopleSubscriber(this, errorHandler, userType));
    }

    public void acceptOrder(int id) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        options.put("id", id);
        options.put("format", "json");
        mModel.acceptOrder(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new TodoDetailAcceptSubscriber(this, errorHandler));
    }

    /**
     * Checks only for null and never unboxes, so null arguments return false rather than throwing.
     */
    public boolean bothPresent(Integer num1, Integer num2) {
        return num1 != null && num2 != null;
    }

    public void saveOrder(OrderBean item) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        options.put("format", "json");
        options.put("data", item);
        mModel.saveOrder(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new TodoSaveSubscriber(this, errorHandler));
    }
}
