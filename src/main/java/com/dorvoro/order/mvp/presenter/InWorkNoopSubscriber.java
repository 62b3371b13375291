package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class InWorkNoopSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final InWorkDetailPresenter presenter;

    InWorkNoopSubscriber(InWorkDetailPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse response) {
    }
}
