/*
 * Turns the reply to an SMS code check into a call on the reset-password presenter's view:
 * onSmsCodeVerified on success, or showVerifyFailed with the response message.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Stream errors are left to the RxErrorHandler. onNext only sees responses that actually arrived.
 */
class VerifySmsCodeSubscriber extends ErrorHandleSubscriber<BaseResponse> {

    /**
     * Read only for its mRootView, which receives every outcome.
     */
    final ResetPwdPresenter presenter;

    VerifySmsCodeSubscriber(ResetPwdPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.mRootView.onSmsCodeVerified();
        } else {
            presenter.mRootView.showVerifyFailed(response.getMsg());
        }
    }
}
