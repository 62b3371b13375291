package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.FileModel;
import com.dorvoro.order.contract.VehicleStateView;

public final class VehicleStatePresenterFactory {

    public static VehicleStatePresenter newInstance(FileModel model, VehicleStateView view) {
        return new VehicleStatePresenter(model, view);
    }
}
