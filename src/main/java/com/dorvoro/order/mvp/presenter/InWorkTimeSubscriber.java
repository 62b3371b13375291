/*
 * Handles the reply to a time change on an order in InWorkDetailPresenter; a successful reply
 * changes nothing on screen, and stream errors stay with the RxErrorHandler through the base
 * class.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class InWorkTimeSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final InWorkDetailPresenter presenter;
    final int orderId;

    InWorkTimeSubscriber(InWorkDetailPresenter presenter, RxErrorHandler handler, int orderId) {
        super(handler);
        this.presenter = presenter;
        this.orderId = orderId;
    }

    /**
     * A refused change is shown, and the order reloaded in place of the times the screen put up.
     */
    @Override public void onNext(BaseResponse response) {
        // The refusal text comes from the errMsg field, and the reload uses the orderId captured
        // at construction, so it targets the order the change was sent for.
        if (!response.isSuccess()) {
            presenter.mRootView.showInfoError(response.errMsg);
            presenter.loadDetail(orderId);
        }
    }
}
