/*
 * Wires ApproveOverDetailActivity to its presenter. The Builder collects an AppComponent and an
 * OrderQueryView, and build() refuses to run unless both are set. Each inject call builds a new
 * ApproveOverDetailModel from the repository manager, sets its Gson, and passes it with the view
 * into a new presenter. That presenter then gets the RxJava error handler and is stored on the
 * activity. Nothing is cached, so two inject calls produce two separate models and presenters.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderQueryView;
import com.dorvoro.order.mvp.model.ApproveOverDetailModel;
import com.dorvoro.order.mvp.model.ApproveOverDetailModelFactory;
import com.dorvoro.order.mvp.model.ApproveOverDetailModelMembersInjector;
import com.dorvoro.order.mvp.presenter.ApproveOverDetailPresenter;
import com.dorvoro.order.mvp.presenter.ApproveOverDetailPresenter_Factory;
import com.dorvoro.order.mvp.presenter.ApproveOverDetailPresenterMembersInjector;
import com.dorvoro.order.ui.work.over.ApproveOverDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerApproveOverDetailComponent implements ApproveOverDetailComponent {
    /**
     * Supplies the repository manager, Gson and error handler, which are fetched again on every
     * inject rather than held in fields here.
     */
    private AppComponent appComponent;

    /**
     * The view given to the Builder's module method; this same instance goes into every presenter
     * built here.
     */
    private OrderQueryView approveOverModule;

    /**
     * Private, so the only way in is builder().build(), which has already checked that both values
     * are non-null.
     */
    private DaggerApproveOverDetailComponent(Builder builder) {

        initialize(builder);

    }

    public static ApproveOverDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Gson is set after the factory has built the model from the repository manager alone. If
     * appComponent.gson() returns null, a NullPointerException is thrown instead of leaving the
     * field empty.
     */
    private ApproveOverDetailModel injectModel(ApproveOverDetailModel model) {
        ApproveOverDetailModelMembersInjector.injectGson(
                model,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return model;
    }

    private ApproveOverDetailPresenter injectPresenter(ApproveOverDetailPresenter presenter) {
        ApproveOverDetailPresenterMembersInjector.injectErrorHandler(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

        this.approveOverModule = builder.approveOverModule;

    }

    private ApproveOverDetailModel provideModel() {
        return injectModel(
                ApproveOverDetailModelFactory.create(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    private ApproveOverDetailActivity injectActivity(ApproveOverDetailActivity instance) {
        // providePresenter calls provideModel first, so the order is: model, model Gson,
        // presenter, presenter error handler, and only then the activity field.
        BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
        return instance;
    }

    private ApproveOverDetailPresenter providePresenter() {
        return injectPresenter(
                ApproveOverDetailPresenter_Factory.newInstance(provideModel(), approveOverModule));
    }

    @Override
    public void inject(ApproveOverDetailActivity activity) {
        injectActivity(activity);
    }

    private static final class Builder implements ApproveOverDetailComponent.Builder {
        private AppComponent appComponent;

        private OrderQueryView approveOverModule;

        @Override
        public ApproveOverDetailComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public ApproveOverDetailComponent.Builder module(OrderQueryView approveOverModule) {
            setApproveOverModule(approveOverModule);
            return this;
        }

        public Builder setAppComponent(AppComponent input) {
            // Rejects null at once with NullPointerException, so build() sees null only when this
            // setter was never called.
            this.appComponent = Preconditions.checkNotNull(input);
            return this;
        }

        public Builder setApproveOverModule(OrderQueryView input) {
            this.approveOverModule = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public ApproveOverDetailComponent build() {
            // Checking here makes a forgotten call fail at build time rather than later inside
            // inject.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (approveOverModule == null) {
                throw new IllegalStateException(OrderQueryView.class.getCanonicalName() + " must be set");
            }
            return new DaggerApproveOverDetailComponent(this);
        }
    }
}
