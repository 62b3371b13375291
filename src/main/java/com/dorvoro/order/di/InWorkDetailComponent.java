/*
 * Declares injection for InWorkDetailActivity; its chainable Builder takes an AppComponent and an
 * OrderInfoView before build() creates the component.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderInfoView;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;

public interface InWorkDetailComponent {

    void inject(InWorkDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(OrderInfoView module);

        InWorkDetailComponent build();
    }
}
