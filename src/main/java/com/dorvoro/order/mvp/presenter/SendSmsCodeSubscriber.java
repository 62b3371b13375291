/*
 * Turns the reply to a request for an SMS code into a call on the reset-password presenter's view.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Stream errors go to the RxErrorHandler given in the constructor. Only onNext is overridden here.
 */
class SendSmsCodeSubscriber extends ErrorHandleSubscriber<BaseResponse>{

    final ResetPwdPresenter presenter;

    SendSmsCodeSubscriber(ResetPwdPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        // Only isSuccess decides the branch; on success onSmsCodeSent is called without any data
        // from the response, so the view learns nothing about the code itself.
        if (response.isSuccess()) {
            presenter.mRootView.onSmsCodeSent();
        } else {
            // A failed response shows its message as a warning.
            presenter.mRootView.showWarning(response.getMsg());
        }
    }
}
