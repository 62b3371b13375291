package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.contract.PhotoUploadModel;

public final class DevicePresenterFactory implements c.a.b_2<DevicePresenter> {

    public static DevicePresenter newInstance(PhotoUploadModel model, FormView view) {
        return new DevicePresenter(model, view);
    }
}
