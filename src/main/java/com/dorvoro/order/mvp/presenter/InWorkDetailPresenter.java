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

    RxErrorHandler errorHandler;

    public InWorkDetailPresenter(OrderInfoModel model, OrderInfoView view) {
        super(model, view);
    }

    public void loadDetail(int orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("format", "json");

        Observable.zip(mModel.queryOrderInfo(body), mModel.queryInfoLogs(body), new OrderWithLogsCombiner(this))
                .doFinally(() -> mRootView.resetOrder())
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new OrderDetailSubscriber(this, errorHandler));

    }

    public void updateOrderState(int orderId, String userType) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("format", "json");
        mModel.queryInfoPeople(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new OrderPeopleSubscriber(this, errorHandler, userType));
    }

    public void updateWorkTime(int orderId, String time, String state, String memo) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("startTime", time);
        body.put("endTime", state);
        body.put("comment", memo);
        mModel.cancelOrder(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new InWorkNoopSubscriber(this, errorHandler, orderId));

    }

    public void submitOrder(OrderBean bean) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("format", "json");
        body.put("data", bean);
        mModel.updateOrderStatus(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new InWorkSaveSubscriber(this, errorHandler));

    }

    public void rejectOrder(int orderId, String memo) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("id", orderId);
        body.put("reason", memo);
        body.put("format", "json");
        mModel.assignOrder(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new InWorkCompleteSubscriber(this, errorHandler));
    }
}
