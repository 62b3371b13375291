/*
 * Turns the form-save response from DevicePresenter's upload chain into a view call: either the
 * saved form or the server's error message.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderDetailBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DeviceSubscriber extends ErrorHandleSubscriber<BaseResponse<OrderDetailBean.FormBean>> {

    final DevicePresenter presenter;

    DeviceSubscriber(DevicePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<OrderDetailBean.FormBean> s) {
        // The saved form is shown only when the response succeeded and carries data. Otherwise
        // getMsg is passed to showFormError.
        if (s.isSuccess() && s.getData() != null) {
            presenter.mRootView.showFormSaved(s.getData());
        } else {
            presenter.mRootView.showFormError(s.getMsg());
        }
    }
}
