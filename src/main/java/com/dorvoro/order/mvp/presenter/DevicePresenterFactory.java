/*
 * Builds a DevicePresenter from its model and form view, with no other setup.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.contract.IDeviceModel;

public final class DevicePresenterFactory {

    public static DevicePresenter newInstance(IDeviceModel model, FormView view) {
        return new DevicePresenter(model, view);
    }
}
