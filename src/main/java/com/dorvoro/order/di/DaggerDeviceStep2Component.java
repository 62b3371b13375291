/*
 * Supplies DeviceStep2Activity with a DeviceDetailPresenter. The Builder takes an AppComponent and
 * a DeviceDetailView, rejecting null at once and an unset value at build time. On inject, the
 * chain runs in this order: provideModel creates a DeviceDetailModel and injects Gson,
 * providePresenter builds the presenter around it and injects the error handler, and the
 * activity's mPresenter is set. Any AppComponent getter that returns null stops the chain with
 * NullPointerException before the activity is touched.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.DeviceDetailView;
import com.dorvoro.order.mvp.model.DeviceDetailModel;
import com.dorvoro.order.mvp.model.DeviceDetailModelFactory;
import com.dorvoro.order.mvp.model.DeviceDetailModelMembersInjector;
import com.dorvoro.order.mvp.presenter.DeviceDetailPresenter;
import com.dorvoro.order.mvp.presenter.DeviceDetailPresenterFactory;
import com.dorvoro.order.mvp.presenter.DeviceDetailPresenterErrorHandlerInjector;
import com.dorvoro.order.ui.device.DeviceStep2Activity;

import dagger.internal.Preconditions;

/**
 * Stores only AppComponent and the DeviceDetailView; each inject creates a new DeviceDetailModel and
 * presenter.
 */
public final class DaggerDeviceStep2Component implements DeviceStep2Component {
    private AppComponent appComponent;

    /**
     * Reused as the view for every presenter; it is the one object shared between inject calls.
     */
    private DeviceDetailView deviceStep2Module;

    /**
     * Private, so instances exist only after build() has checked that both values are non-null.
     */
    private DaggerDeviceStep2Component(Builder builder) {

        initialize(builder);

    }

    public static DeviceStep2Component.Builder builder() {
        return new Builder();
    }

    /**
     * Called on the model the factory just built, before it reaches the presenter, so the
     * presenter never sees a model without Gson.
     */
    private DeviceDetailModel injectModel(DeviceDetailModel model) {
        DeviceDetailModelMembersInjector.injectGson(
                model,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return model;
    }

    /**
     * Runs after the presenter's constructor, so the error handler is not set during construction.
     */
    private DeviceDetailPresenter injectPresenter(DeviceDetailPresenter presenter) {
        DeviceDetailPresenterErrorHandlerInjector.injectErrorHandler(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

        this.deviceStep2Module = builder.deviceStep2Module;

    }

    private DeviceDetailModel provideModel() {
        return injectModel(
                DeviceDetailModelFactory.create(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    private DeviceStep2Activity injectActivity(DeviceStep2Activity instance) {
        // Builds the presenter first and assigns it only if every injection step succeeded.
        BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
        return instance;
    }

    private DeviceDetailPresenter providePresenter() {
        // The factory takes the model and then the view, in that order.
        return injectPresenter(
                DeviceDetailPresenterFactory.proxyDeviceDetailPresenter(provideModel(), deviceStep2Module));
    }

    @Override
    public void inject(DeviceStep2Activity activity) {
        injectActivity(activity);
    }

    /**
     * Holds values only until build(); the component copies them in initialize.
     */
    private static final class Builder implements DeviceStep2Component.Builder {
        private AppComponent appComponent;

        private DeviceDetailView deviceStep2Module;

        @Override
        public DeviceStep2Component.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public DeviceStep2Component.Builder module(DeviceDetailView deviceStep2Module) {
            setDeviceStep2Module(deviceStep2Module);
            return this;
        }

        public Builder setAppComponent(AppComponent input) {
            this.appComponent = Preconditions.checkNotNull(input);
            return this;
        }

        /**
         * Null fails here with NullPointerException, so build() sees null only when this was never
         * called.
         */
        public Builder setDeviceStep2Module(DeviceDetailView input) {
            this.deviceStep2Module = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public DeviceStep2Component build() {
            // Checked before the view, so if both are missing the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (deviceStep2Module == null) {
                throw new IllegalStateException(DeviceDetailView.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeviceStep2Component(this);
        }
    }
}
