/*
 * Connects DeviceStep1Activity to a DevicePresenter. The Builder stores an AppComponent and a
 * FormView after null checks, and build() requires both. On inject, a new DeviceModel is created
 * from the repository manager and given Gson. That model and the FormView feed a new
 * DevicePresenter, which then receives the RxJava error handler. The presenter is assigned to the
 * activity's mPresenter. No model or presenter is reused between inject calls.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.mvp.model.DeviceModel;
import com.dorvoro.order.mvp.model.DeviceModelFactory;
import com.dorvoro.order.mvp.model.DeviceModelMembersInjector;
import com.dorvoro.order.mvp.presenter.DevicePresenter;
import com.dorvoro.order.mvp.presenter.DevicePresenterFactory;
import com.dorvoro.order.mvp.presenter.DevicePresenterMembersInjector;
import com.dorvoro.order.ui.device.DeviceStep1Activity;

import dagger.internal.Preconditions;

public final class DaggerDeviceStep1Component implements DeviceStep1Component {
    private AppComponent appComponent;

    /**
     * The FormView handed to the Builder's module method; it is shared by every presenter this
     * component creates.
     */
    private FormView deviceStep1Module;

    private DaggerDeviceStep1Component(Builder builder) {

        initialize(builder);

    }

    public static DeviceStep1Component.Builder builder() {
        return new Builder();
    }

    /**
     * Gson is set after the factory has built the model from the repository manager; a null from
     * the getter throws NullPointerException.
     */
    private DeviceModel injectModel(DeviceModel model) {
        DeviceModelMembersInjector.injectGson(
                model,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return model;
    }

    /**
     * Only the error handler is set here; this presenter gets no Gson of its own.
     */
    private DevicePresenter injectPresenter(DevicePresenter presenter) {
        DevicePresenterMembersInjector.injectErrorHandler(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

        this.deviceStep1Module = builder.deviceStep1Module;

    }

    private DeviceModel provideModel() {
        return injectModel(
                DeviceModelFactory.create(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    private DeviceStep1Activity injectActivity(DeviceStep1Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
        return instance;
    }

    /**
     * provideModel runs first, since the model is the presenter's first constructor argument,
     * followed by the stored view.
     */
    private DevicePresenter providePresenter() {
        return injectPresenter(
                DevicePresenterFactory.newInstance(provideModel(), deviceStep1Module));
    }

    @Override
    public void inject(DeviceStep1Activity activity) {
        injectActivity(activity);
    }

    /**
     * Unreachable by type outside this class; callers get it as DeviceStep1Component.Builder from
     * builder().
     */
    private static final class Builder implements DeviceStep1Component.Builder {
        private AppComponent appComponent;

        private FormView deviceStep1Module;

        @Override
        public DeviceStep1Component.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public DeviceStep1Component.Builder module(FormView deviceStep1Module) {
            setDeviceStep1Module(deviceStep1Module);
            return this;
        }

        public Builder setAppComponent(AppComponent input) {
            this.appComponent = Preconditions.checkNotNull(input);
            return this;
        }

        public Builder setDeviceStep1Module(FormView input) {
            this.deviceStep1Module = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public DeviceStep1Component build() {
            // Example: calling module(view) without appComponent(...) makes build() throw
            // IllegalStateException naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (deviceStep1Module == null) {
                throw new IllegalStateException(FormView.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeviceStep1Component(this);
        }
    }
}
