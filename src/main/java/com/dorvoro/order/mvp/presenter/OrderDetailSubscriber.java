/*
 * Loads one order's details for the in-work detail screen. A successful response with data is
 * shown. Otherwise the response's getMsg text goes to showOrderError, and a stream error shows a
 * fixed failure message.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OrderDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<OrderBean>> {
    final InWorkDetailPresenter presenter;

    OrderDetailSubscriber(InWorkDetailPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<OrderBean> response) {
        // A success flag without data is treated as an error, so showOrder never receives null.
        if (response.isSuccess() && response.getData() != null) {
            presenter.mRootView.showOrder(response.getData());
        } else {
            presenter.mRootView.showOrderError(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.mRootView.showOrderError("加载失败");
    }
}
