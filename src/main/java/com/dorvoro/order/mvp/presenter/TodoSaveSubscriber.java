/*
 * Handles the response to saving a to-do order. On success it posts an InWorkEvent and closes the
 * detail screen. Otherwise it shows the server message, or the save_fail text if the stream
 * errors.
 */
package com.dorvoro.order.mvp.presenter;

import com.jry.order.R;
import com.jess.arms.utils.ArmsUtils;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.event.InWorkEvent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

class TodoSaveSubscriber extends ErrorHandleSubscriber<BaseResponse> {

    final TodoDetailPresenter presenter;

    TodoSaveSubscriber(TodoDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse s) {
        if (s.isSuccess()) {
            // The event is posted before the detail view is closed.
            EventBus.getDefault().post(new InWorkEvent());
            presenter.mRootView.closeDetail();
        } else {
            presenter.mRootView.showMessage(s.errMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.showOrderError(ArmsUtils.getString(presenter.mRootView.getContext(), R.string.save_fail));
    }
}
