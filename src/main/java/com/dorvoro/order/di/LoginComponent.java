package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.LoginView;
import com.dorvoro.order.ui.login.LoginActivity;

public interface LoginComponent {

    void inject(LoginActivity activity);

    /**
     * Chainable builder: set the AppComponent and the LoginView, then call build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(LoginView module);

        LoginComponent build();
    }
}
