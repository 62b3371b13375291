/*
 * Handles the result of a reject request for ApproveProcessPresenter. A successful response closes
 * the action view; any other response shows its message there. Stream errors are left to the base
 * subscriber, which was given the error handler.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ApproveProcessRejectSubscriber extends ErrorHandleSubscriber<BaseResponse> {
        final ApproveProcessPresenter presenter;

        ApproveProcessRejectSubscriber(ApproveProcessPresenter presenter, RxErrorHandler errorHandler) {
            super(errorHandler);
            this.presenter = presenter;
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            if (baseResponse.isSuccess()) {
                presenter.mRootView.closeActions();
            } else {
                presenter.mRootView.showActionResult(baseResponse.getMsg());
            }
        }
    }
