package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TodoDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<OrderBean>> {
        final TodoDetailPresenter presenter;

        TodoDetailSubscriber(TodoDetailPresenter presenter, RxErrorHandler errorHandler) {
            super(errorHandler);
            this.presenter = presenter;
        }

        @Override
        public void onNext(BaseResponse<OrderBean> baseResponse) {
            // A success whose data is null is treated like a failure and shown as an error.
            if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                presenter.mRootView.showOrderDetail(baseResponse.getData());
            } else {
                presenter.mRootView.showOrderError(baseResponse.getMsg());
            }
        }

        @Override
        public void onComplete() {
            // RxJava ends a stream with either onComplete or onError, so finishing the refresh in
            // both callbacks stops the indicator exactly once per request.
            presenter.mRootView.finishRefresh();
        }

        @Override
        public void onError(Throwable t) {
            // Any stream error produces the same fixed load-failed text, whatever the cause.
            presenter.mRootView.showOrderError("加载失败");
            presenter.mRootView.finishRefresh();
        }
    }
