/*
 * Declares how ApproveProcessDetailActivity is injected: the builder takes the AppComponent and an
 * OrderActionsView, and build() yields the component whose inject fills the activity.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderActionsView;
import com.dorvoro.order.ui.work.over.ApproveProcessDetailActivity;

public interface ApproveProcessDetailComponent {
    void inject(ApproveProcessDetailActivity activity);

    /**
     * Both appComponent and approveProcessModule must be called before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder approveProcessModule(OrderActionsView view);

        ApproveProcessDetailComponent build();
    }
}
