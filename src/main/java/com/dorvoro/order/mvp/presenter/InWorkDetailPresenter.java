/*
 * Runs order-detail requests for one order: loading the details with their logs, loading the
 * people who can be assigned, updating work times, saving, and submitting. Each request builds a
 * body map with the login key and hands the result to its own subscriber.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.contract.OrderInfoModel;
import com.dorvoro.order.contract.OrderInfoView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述 订单详情
 */
public class InWorkDetailPresenter extends BasePresenter<OrderInfoModel, OrderInfoView> {

    /**
     * Set after construction and shared by every subscriber this presenter creates.
     */
    RxErrorHandler errorHandler;

    public InWorkDetailPresenter(OrderInfoModel model, OrderInfoView view) {
        super(model, view);
    }

    /**
     * The same body map is sent for both the order-info and log queries.
     */
    public void loadDetail(int orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("format", "json");

        // zip waits for both responses and merges them through OrderWithLogsCombiner. If either
        // request fails, the combined stream fails. finishRefresh runs on completion, error or
        // disposal.
        Observable.zip(mModel.queryOrderInfo(body), mModel.queryInfoLogs(body), new OrderWithLogsCombiner(this))
                .doFinally(() -> mRootView.finishRefresh())
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new OrderDetailSubscriber(this, errorHandler));

    }

    /**
     * userType is not sent to the server. OrderPeopleSubscriber receives it to choose from the
     * returned people.
     */
    public void loadPeople(int orderId, String userType) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("format", "json");
        mModel.queryInfoPeople(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new OrderPeopleSubscriber(this, errorHandler, userType));
    }

    /**
     * Unlike the other bodies here, this one has no format entry. The memo is sent under the key
     * "comment".
     */
    public void updateWorkTime(int orderId, String startTime, String endTime, String memo) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("comment", memo);
        mModel.updateOrderTime(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new InWorkTimeSubscriber(this, errorHandler, orderId));

    }

    /**
     * The whole OrderBean is sent under "data".
     */
    public void saveOrder(OrderBean bean) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("format", "json");
        body.put("data", bean);
        mModel.saveOrder(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new InWorkSaveSubscriber(this, errorHandler));

    }

    /**
     * The memo is sent as "reason" when the order is submitted.
     */
    public void submitOrder(int orderId, String memo) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("reason", memo);
        body.put("format", "json");
        mModel.submitOrder(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new InWorkCompleteSubscriber(this, errorHandler));
    }
}
