/*
 * Creates BrandActivity's presenter each time inject runs. The Builder requires an AppComponent
 * and a BrandView, and build() checks both. provideModel builds a BrandModel from the repository
 * manager and sets its Gson. providePresenter pairs that model with the stored view, then injects
 * both the RxJava error handler and Gson into the presenter. The result is assigned to the
 * activity's mPresenter. No instance is kept between calls apart from the two Builder values.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.BrandView;
import com.dorvoro.order.mvp.model.BrandModel;
import com.dorvoro.order.mvp.model.BrandModelFactory;
import com.dorvoro.order.mvp.model.BrandModelMembersInjector;
import com.dorvoro.order.mvp.presenter.BrandPresenter;
import com.dorvoro.order.mvp.presenter.BrandPresenterFactory;
import com.dorvoro.order.mvp.presenter.BrandPresenterInjector;
import com.dorvoro.order.ui.device.BrandActivity;

import dagger.internal.Preconditions;

public final class DaggerBrandComponent implements BrandComponent {
    private AppComponent appComponent;

    /**
     * The single BrandView passed to the Builder; every presenter created here shares it.
     */
    private BrandView brandModule;

    private DaggerBrandComponent(Builder builder) {

        initialize(builder);

    }

    public static BrandComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets Gson on the freshly made model; a null from appComponent.gson() raises
     * NullPointerException.
     */
    private BrandModel injectModel(BrandModel model) {
        BrandModelMembersInjector.injectGson(
                model,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return model;
    }

    /**
     * Unlike the model, the presenter gets two members here, the error handler and then Gson. Both
     * are set after its constructor has run.
     */
    private BrandPresenter injectPresenter(BrandPresenter presenter) {
        BrandPresenterInjector.injectErrorHandler(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // Calls appComponent.gson() again rather than reusing the model's copy, so the presenter
        // holds whatever that getter returns now.
        BrandPresenterInjector.injectGson(
                presenter,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

        this.brandModule = builder.brandModule;

    }

    private BrandModel provideModel() {
        return injectModel(
                BrandModelFactory.create(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    private BrandActivity injectActivity(BrandActivity instance) {
        // Builds the presenter and, through it, the model before assigning the activity field.
        BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
        return instance;
    }

    private BrandPresenter providePresenter() {
        return injectPresenter(
                BrandPresenterFactory.proxyBrandPresenter(provideModel(), brandModule));
    }

    @Override
    public void inject(BrandActivity activity) {
        // Each call builds a new model and presenter, even for the same activity.
        this.injectActivity(activity);
    }

    private static final class Builder implements BrandComponent.Builder {
        private AppComponent appComponent;

        private BrandView brandModule;

        @Override
        public BrandComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public BrandComponent.Builder brandModule(BrandView brandModule) {
            setBrandModule(brandModule);
            return this;
        }

        public Builder setAppComponent(AppComponent input) {
            this.appComponent = Preconditions.checkNotNull(input);
            return this;
        }

        /**
         * Rejects null with NullPointerException straight away.
         */
        public Builder setBrandModule(BrandView input) {
            this.brandModule = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public BrandComponent build() {
            // Both Builder values must be set before this; a missing one raises
            // IllegalStateException naming its type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (brandModule == null) {
                throw new IllegalStateException(BrandView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBrandComponent(this);
        }
    }
}
