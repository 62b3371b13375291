package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.EmptyOrderView;
import com.dorvoro.order.ui.me.AboutActivity;

/**
 * Injects AboutActivity from AppComponent and the EmptyOrderView given to aboutModule.
 */
public interface AboutComponent {
    void inject(AboutActivity activity);

    interface Builder {
        Builder aboutModule(EmptyOrderView view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
