package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.DeviceDetailView;
import com.dorvoro.order.ui.device.DeviceStep2Activity;

public interface DeviceStep2Component {

    void inject(DeviceStep2Activity activity);

    /**
     * The setters return the builder, so the AppComponent and the DeviceDetailView chain before
     * build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(DeviceDetailView module);

        DeviceStep2Component build();
    }
}
