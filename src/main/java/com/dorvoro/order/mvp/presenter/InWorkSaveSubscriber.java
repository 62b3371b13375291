/*
 * Handles the reply to saving an order in progress. Success closes the order view, a server-side
 * failure shows its errMsg, and a stream error shows the localized save_fail string through
 * showOrderError.
 */
package com.dorvoro.order.mvp.presenter;

import com.jry.order.R;
import com.dorvoro.order.base.BaseResponse;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class InWorkSaveSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final InWorkDetailPresenter presenter;

    InWorkSaveSubscriber(InWorkDetailPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.mRootView.closeOrder();
        } else {
            presenter.mRootView.showInfoError(response.errMsg);
        }
    }

    @Override public void onError(Throwable throwable) {
        // The message is read from resources through the view's Context, so the view must still be
        // attached when the error arrives.
        presenter.mRootView.showOrderError(ArmsUtils.getString(presenter.mRootView.getContext(), R.string.save_fail));
    }
}
