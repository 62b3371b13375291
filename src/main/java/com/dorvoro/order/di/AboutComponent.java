package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.UpdateVersionView;
import com.dorvoro.order.ui.me.AboutActivity;

/**
 * Injects AboutActivity from AppComponent and the UpdateVersionView given to aboutModule.
 */
public interface AboutComponent {
    void inject(AboutActivity activity);

    interface Builder {
        Builder aboutModule(UpdateVersionView view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
