/*
 * Wires SplashActivity with three members: a PermissionPresenter as its base presenter, an
 * RxPermissions, and a separate LoginPresenter. The Builder takes the AppComponent, a LoginView
 * and a PermissionView. initialize keeps them and builds a DoubleCheck provider that makes
 * RxPermissions from the PermissionView once per component. Each inject builds a PermissionModel
 * and PermissionPresenter, fetches the RxPermissions, then builds a LoginModel and LoginPresenter.
 * Each presenter's error handler is set after the presenter is constructed, and the login
 * presenter also gets Gson. Both models come from the same repository manager accessor but are
 * distinct objects.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvoro.order.contract.LoginView;
import com.dorvoro.order.contract.PermissionView;
import com.dorvoro.order.di.module.RxPermissionsFactory;
import com.dorvoro.order.mvp.model.LoginModel;
import com.dorvoro.order.mvp.model.PermissionModel;
import com.dorvoro.order.mvp.presenter.LoginPresenter;
import com.dorvoro.order.mvp.presenter.LoginPresenterFactory;
import com.dorvoro.order.mvp.presenter.LoginPresenterMembersInjector;
import com.dorvoro.order.mvp.presenter.PermissionPresenter;
import com.dorvoro.order.mvp.presenter.PermissionPresenter_Factory;
import com.dorvoro.order.mvp.presenter.PermissionPresenter_MembersInjector;
import com.dorvoro.order.ui.SplashActivity;
import com.dorvoro.order.ui.SplashActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Injects SplashActivity with a PermissionPresenter, an RxPermissions and a LoginPresenter. Only
 * RxPermissions is shared across inject calls.
 */
public final class DaggerSplashActivityComponent implements SplashActivityComponent {
    /**
     * Read for the repository manager, error handler and Gson every time a model or presenter is
     * built.
     */
    private AppComponent appComponent;
    private PermissionView permissionView;
    private LoginView loginView;
    /**
     * InstanceFactory returns the same PermissionView on every get, which gives
     * RxPermissionsFactory the Provider it takes.
     */
    private Provider<PermissionView> permissionViewProvider;
    /**
     * Held per component instance, so a second component built from another builder makes its own
     * RxPermissions.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerSplashActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static SplashActivityComponent.Builder builder() {
        return new Builder();
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        // The login presenter receives both the error handler and Gson, in that order.
        LoginPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenterMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The permission presenter receives only the error handler, not Gson.
     */
    private PermissionPresenter injectPermissionPresenter(PermissionPresenter instance) {
        PermissionPresenter_MembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private void initialize(Builder builder) {
        // All three builder values are known to be non-null here because build checked them.
        this.appComponent = builder.appComponent;
        this.permissionView = builder.permissionView;
        // permissionView is passed to presenters directly and is also wrapped in a provider for
        // RxPermissionsFactory.
        this.permissionViewProvider = InstanceFactory.create(builder.permissionView);
        // DoubleCheck creates RxPermissions on the first get and returns that same instance
        // afterwards for this component.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(permissionViewProvider));
        // loginView is not wrapped in a provider; it is only passed straight to
        // LoginPresenterFactory.
        this.loginView = builder.loginView;
    }

    private LoginModel getLoginModel() {
        // A new LoginModel for each presenter; a null repository manager throws
        // NullPointerException.
        return new LoginModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The injection order is permission presenter, then RxPermissions, then login presenter. Both
     * presenters are new on each call.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getPermissionPresenter());
        // Only this member can be the same object across inject calls; the presenters on either
        // side of it are rebuilt.
        SplashActivity_MembersInjector.setRxPermissions(instance, rxPermissionsProvider.get());
        // The login presenter is built only now, so if that fails the activity already holds its
        // PermissionPresenter and RxPermissions but no LoginPresenter.
        SplashActivity_MembersInjector.setLoginPresenter(instance, getLoginPresenter());
        return instance;
    }

    /**
     * LoginPresenter receives loginView, while PermissionPresenter receives permissionView.
     */
    private LoginPresenter getLoginPresenter() {
        // getLoginModel is evaluated as the argument, so each LoginPresenter has its own
        // LoginModel.
        LoginPresenter presenter = LoginPresenterFactory.newInstance(getLoginModel(), loginView);
        injectLoginPresenter(presenter);
        return presenter;
    }

    private PermissionModel getPermissionModel() {
        // Separate from LoginModel but built from the same repository manager accessor.
        return new PermissionModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PermissionPresenter getPermissionPresenter() {
        // The permission presenter is constructed before its error handler is set, like the other
        // presenters here.
        PermissionPresenter presenter = PermissionPresenter_Factory.newInstance(getPermissionModel(), permissionView);
        injectPermissionPresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(SplashActivity activity) {
        // Calling it again on the same component rebuilds both presenters and models but reuses
        // the RxPermissions made earlier.
        injectSplashActivity(activity);
    }

    /**
     * splashModule sets the LoginView and splashPresenterModule sets the PermissionView. Both are
     * required, and each setter rejects null.
     */
    private static final class Builder implements SplashActivityComponent.Builder {
        private AppComponent appComponent;
        private PermissionView permissionView;
        private LoginView loginView;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder splashModule(LoginView loginView) {
            // The LoginView given here reaches only LoginPresenter, never RxPermissions.
            this.loginView = Preconditions.checkNotNull(loginView);
            return this;
        }

        @Override
        public Builder splashPresenterModule(PermissionView permissionView) {
            // This view feeds both PermissionPresenter and, through permissionViewProvider,
            // RxPermissionsFactory.
            this.permissionView = Preconditions.checkNotNull(permissionView);
            return this;
        }

        @Override
        public SplashActivityComponent build() {
            // All three are checked in order, and the first missing one is named in the exception
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (permissionView == null) {
                throw new IllegalStateException(PermissionView.class.getCanonicalName() + " must be set");
            }
            if (loginView == null) {
                throw new IllegalStateException(LoginView.class.getCanonicalName() + " must be set");
            }
            // For example, with only appComponent and loginView set, build throws naming
            // PermissionView; once all three are set, the component is made.
            return new DaggerSplashActivityComponent(this);
        }
    }
}
