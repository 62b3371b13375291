package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.contract.PhotoUploadModel;

public final class DevicePresenterFactory {

    public static DevicePresenter newInstance(PhotoUploadModel model, FormView view) {
        return new DevicePresenter(model, view);
    }
}
