/*
 * Declares a component contract: its Builder receives a TabView and an AppComponent before build,
 * and inject fills a WorkFragment.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.TabView;
import com.dorvoro.order.ui.work.main.WorkFragment;

/**
 * Injects WorkFragment using AppComponent plus the TabView given to workModule.
 */
public interface WorkMainComponent {

    void inject(WorkFragment fragment);

    interface Builder {
        Builder workModule(TabView view);

        Builder appComponent(AppComponent appComponent);

        WorkMainComponent build();
    }
}
