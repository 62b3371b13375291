package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.HomeView;
import com.dorvoro.order.ui.home.HomeFragment;

public interface HomeComponent {

    void inject(HomeFragment fragment);

    /**
     * Chainable builder: set the AppComponent and the HomeView, then call build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(HomeView module);

        HomeComponent build();
    }
}
