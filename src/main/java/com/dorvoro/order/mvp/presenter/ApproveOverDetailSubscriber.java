/*
 * Takes a single-order response and routes it to the presenter's view: a successful response that
 * carries data shows the order, and anything else shows an error message.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ApproveOverDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<OrderBean>> {

    final ApproveOverDetailPresenter presenter;

    ApproveOverDetailSubscriber(ApproveOverDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<OrderBean> response) {
        // A success flag with null data still counts as a failure, so showOrderInfo never receives
        // null.
        if (response.isSuccess() && response.getData() != null) {
            presenter.mRootView.showOrderInfo(response.getData());
        } else {
            presenter.mRootView.showOrderError(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Does not call super, so stream errors get a fixed message on the view instead of the
        // RxErrorHandler's handling.
        presenter.mRootView.showOrderError("加载失败");
    }
}
