/*
 * Handles the reply to submitting a finished order: success closes the submitted order, and any
 * other reply shows the server's errMsg.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class InWorkCompleteSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final InWorkDetailPresenter presenter;

    InWorkCompleteSubscriber(InWorkDetailPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    /**
     * Stream errors are not overridden here, so they go to ErrorHandleSubscriber's own onError and
     * the handler it was given.
     */
    @Override public void onNext(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.mRootView.closeSubmittedOrder();
        } else {
            presenter.mRootView.showInfoError(response.errMsg);
        }
    }
}
