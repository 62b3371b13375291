package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.ExportView;
import com.dorvoro.order.ui.login.LoginActivity;

public interface LoginComponent {

    void inject(LoginActivity activity);

    /**
     * Chainable builder: set the AppComponent and the ExportView, then call build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ExportView module);

        LoginComponent build();
    }
}
