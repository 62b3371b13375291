/*
 * Declares injection for DeviceStep1Activity; its Builder takes an AppComponent and a FormView,
 * returns itself from each setter, then builds.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.ui.device.DeviceStep1Activity;

public interface DeviceStep1Component {

    void inject(DeviceStep1Activity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(FormView module);

        DeviceStep1Component build();
    }
}
