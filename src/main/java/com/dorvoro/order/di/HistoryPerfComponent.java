/*
 * Declares injection for HistoryPerfActivity; the Builder collects an AppComponent and a
 * HistoryPerfView, and build() returns the component.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.HistoryPerfView;
import com.dorvoro.order.ui.home.HistoryPerfActivity;

public interface HistoryPerfComponent {

    void inject(HistoryPerfActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(HistoryPerfView module);

        HistoryPerfComponent build();
    }
}
