/*
 * View contract for a device detail screen: ends a refresh, and shows the form's devices in a
 * ready or a not-ready state.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderDetailBean;

public interface DeviceDetailView extends IView {

    /**
     * Both device callbacks take the whole FormBean; stopRefreshing takes nothing.
     */
    void stopRefreshing();

    void showDevices(OrderDetailBean.FormBean form);

    void showDevicesNotReady(OrderDetailBean.FormBean form);
}
