/*
 * Reports the outcome of a vehicle-state submission to the presenter's view: a successful reply
 * shows it as submitted, and an unsuccessful reply or a stream error shows it as failed.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VehicleStateActionSubscriber extends ErrorHandleSubscriber<BaseResponse> {

    final VehicleStatePresenter presenter;

    VehicleStateActionSubscriber(VehicleStatePresenter presenter,
                                 RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.mRootView
                    .showSubmitted();
        } else {
            presenter.mRootView
                    .showSubmitFailed();
        }
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView
                .showSubmitFailed();
    }
}
