/*
 * Declares how ApproveOverDetailActivity is injected: its Builder takes an AppComponent and an
 * OrderQueryView, and build() yields the component whose inject fills the activity.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderQueryView;
import com.dorvoro.order.ui.work.over.ApproveOverDetailActivity;

public interface ApproveOverDetailComponent {

    void inject(ApproveOverDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(OrderQueryView module);

        ApproveOverDetailComponent build();
    }
}
