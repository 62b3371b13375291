/*
 * Declares injection for VehicleStateActivity; the builder takes the VehicleStateView through
 * vehicleStateModule, plus the AppComponent.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.VehicleStateView;
import com.dorvoro.order.ui.device.VehicleStateActivity;

public interface VehicleStateComponent {

    void inject(VehicleStateActivity activity);

    /**
     * Both values are needed before build().
     */
    interface Builder {
        Builder vehicleStateModule(VehicleStateView view);

        Builder appComponent(AppComponent appComponent);

        VehicleStateComponent build();
    }
}
