package com.dorvoro.order.mvp.presenter;

import com.jry.order.R;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.event.InWorkEvent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

class TodoDetailAcceptSubscriber extends ErrorHandleSubscriber<BaseResponse> {
        final TodoDetailPresenter presenter;

        TodoDetailAcceptSubscriber(TodoDetailPresenter presenter, RxErrorHandler errorHandler) {
            super(errorHandler);
            this.presenter = presenter;
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            if (baseResponse.isSuccess()) {
                // On success the in-work list reloads (InWorkEvent), then the screen closes.
                EventBus.getDefault().post(new InWorkEvent());
                presenter.mRootView.closeAcceptedOrder();
            } else {
                // Reads the errMsg field directly, whereas the other subscribers in this package
                // show getMsg().
                presenter.mRootView.showOrderError(baseResponse.errMsg);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The message is resolved from the view's context, so the view must still be attached
            // when the error arrives.
            presenter.mRootView.showOrderError(
                    ArmsUtils.getString(presenter.mRootView.getContext(), R.string.accept_order_fail));
        }
    }
