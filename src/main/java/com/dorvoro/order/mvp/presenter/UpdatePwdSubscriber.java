/*
 * Handles the password-update response for an UpdatePwdPresenter, reporting either success or the
 * server's message to the view.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpdatePwdSubscriber extends ErrorHandleSubscriber<BaseResponse> {

    final UpdatePwdPresenter presenter;

    UpdatePwdSubscriber(UpdatePwdPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse s) {
        // Only the success flag is checked. Any data in the response is ignored.
        if (s.isSuccess()) {
            presenter.mRootView.onUpdatePwdSuccess();
        } else {
            presenter.mRootView.showMessage(s.getMsg());
        }
    }
}
