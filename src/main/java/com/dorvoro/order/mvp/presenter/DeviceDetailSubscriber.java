/*
 * Handles a device-list response for a DeviceDetailPresenter. It checks whether every device is
 * ready, then tells the view to show either the devices or a not-ready state. A failed or empty
 * response shows the server message instead.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderDetailBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DeviceDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<OrderDetailBean.FormBean>> {

    final DeviceDetailPresenter presenter;

    DeviceDetailSubscriber(DeviceDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<OrderDetailBean.FormBean> s) {
        // Both success and non-null data are required. Otherwise the server's message is shown.
        if (s.isSuccess() && s.getData() != null) {
            List<OrderDetailBean.FormBean.DeviceDetailBean> list = s.getData().getList();
            // A null list produces no view call at all, so the view is left unchanged.
            if (list != null) {
                // The list is ready only if every device is online and has GPS. An empty list
                // stays ready. For example, with devices (online, gps) = (true, true) and (true,
                // false), the loop stops at the second device and showDevicesNotReady is called.
                boolean online = true;
                for (OrderDetailBean.FormBean.DeviceDetailBean bean : list) {
                    if (!bean.isIsOnline() || !bean.isGps()) {
                        online = false;
                        break;
                    }
                }
                if (online) {
                    presenter.mRootView.showDevices(s.getData());
                } else {
                    presenter.mRootView.showDevicesNotReady(s.getData());
                }
            }
        } else {
            presenter.mRootView.showMessage(s.getMsg());
        }
    }
}
