/*
 * Constructs a VehicleStatePresenter from its model and view; the members injector sets the error
 * handler separately on the built instance.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IVehicleStateModel;
import com.dorvoro.order.contract.VehicleStateView;

public final class VehicleStatePresenterFactory {

    public static VehicleStatePresenter newInstance(IVehicleStateModel model, VehicleStateView view) {
        return new VehicleStatePresenter(model, view);
    }
}
