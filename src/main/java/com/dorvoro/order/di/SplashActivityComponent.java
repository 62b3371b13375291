/*
 * Declares what DaggerSplashActivityComponent implements: a Builder that needs an AppComponent and
 * both views before build, and an inject method that fills a SplashActivity.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.LoginView;
import com.dorvoro.order.contract.PermissionView;
import com.dorvoro.order.ui.SplashActivity;

/**
 * SplashActivity needs two views: LoginView through splashModule and PermissionView through
 * splashPresenterModule.
 */
public interface SplashActivityComponent {
    void inject(SplashActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder splashModule(LoginView view);

        Builder splashPresenterModule(PermissionView view);

        SplashActivityComponent build();
    }
}
