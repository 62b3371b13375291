/*
 * Receives the merged order-and-logs response from ApproveProcessPresenter.loadDetail and shows
 * the order on the action view, or an error message when the response failed or carried no order.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ApproveProcessDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<OrderBean>> {
        final ApproveProcessPresenter presenter;

        ApproveProcessDetailSubscriber(ApproveProcessPresenter presenter, RxErrorHandler errorHandler) {
            super(errorHandler);
            this.presenter = presenter;
        }

        @Override
        public void onNext(BaseResponse<OrderBean> baseResponse) {
            // A success whose data is null is treated like a failure and goes to showActionError.
            if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                presenter.mRootView.showActionOrder(baseResponse.getData());
            } else {
                presenter.mRootView.showActionError(baseResponse.getMsg());
            }
        }

        /**
         * The base onError is not called, so every stream error, including a failure of either
         * zipped request, ends in the same fixed load-failed message.
         */
        @Override
        public void onError(Throwable t) {
            presenter.mRootView.showActionError("加载失败");
        }
    }
