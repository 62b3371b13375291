/*
 * Builds the object graph for ApproveProcessDetailActivity. The Builder takes an AppComponent and
 * an OrderActionsView, and build() throws IllegalStateException if either is missing. On inject,
 * provideModel creates an ApproveProcessModel from the repository manager and injects Gson into
 * it. providePresenter passes that model and the stored view to the presenter factory, then sets
 * the RxJava error handler. The finished presenter is assigned to the activity's mPresenter. Each
 * call makes fresh instances, so the view is the only object shared between presenters.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderActionsView;
import com.dorvoro.order.mvp.model.ApproveProcessModel;
import com.dorvoro.order.mvp.model.ApproveProcessModelFactory;
import com.dorvoro.order.mvp.model.ApproveProcessModelMembersInjector;
import com.dorvoro.order.mvp.presenter.ApproveProcessPresenter;
import com.dorvoro.order.mvp.presenter.ApproveProcessPresenterFactory;
import com.dorvoro.order.mvp.presenter.ApproveProcessPresenterErrorHandlerInjector;
import com.dorvoro.order.ui.work.over.ApproveProcessDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerApproveProcessDetailComponent implements ApproveProcessDetailComponent {
    private AppComponent appComponent;

    /**
     * Held for the component's lifetime; every presenter created here talks to this one view.
     */
    private OrderActionsView approveProcessModule;

    private DaggerApproveProcessDetailComponent(Builder builder) {

        initialize(builder);

    }

    public static ApproveProcessDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Runs after the factory has built the model, so Gson is not yet set while the model's
     * constructor runs.
     */
    private ApproveProcessModel injectModel(ApproveProcessModel model) {
        ApproveProcessModelMembersInjector.injectGson(
                model,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return model;
    }

    /**
     * The error handler is set after construction, so the presenter's constructor cannot use it
     * yet.
     */
    private ApproveProcessPresenter injectPresenter(ApproveProcessPresenter presenter) {
        ApproveProcessPresenterErrorHandlerInjector.injectErrorHandler(
                presenter,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Copies only references; the Builder has already null-checked them.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

        this.approveProcessModule = builder.approveProcessModule;

    }

    private ApproveProcessModel provideModel() {
        return injectModel(
                ApproveProcessModelFactory.create(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    private ApproveProcessDetailActivity injectActivity(ApproveProcessDetailActivity instance) {
        // mPresenter is set only after the presenter is fully built and its error handler
        // injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
        return instance;
    }

    /**
     * The model is built first because it is a constructor argument; a null from any AppComponent
     * getter stops this with NullPointerException.
     */
    private ApproveProcessPresenter providePresenter() {
        return injectPresenter(
                ApproveProcessPresenterFactory.proxyApproveProcessPresenter(provideModel(), approveProcessModule));
    }

    @Override
    public void inject(ApproveProcessDetailActivity activity) {
        injectActivity(activity);
    }

    private static final class Builder implements ApproveProcessDetailComponent.Builder {
        private AppComponent appComponent;

        private OrderActionsView approveProcessModule;

        @Override
        public ApproveProcessDetailComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Interface entry point; delegates to the setter, so a null view fails here, not at
         * build().
         */
        @Override
        public ApproveProcessDetailComponent.Builder approveProcessModule(
                OrderActionsView approveProcessModule) {
            setApproveProcessModule(approveProcessModule);
            return this;
        }

        public Builder setAppComponent(AppComponent input) {
            this.appComponent = Preconditions.checkNotNull(input);
            return this;
        }

        public Builder setApproveProcessModule(OrderActionsView input) {
            this.approveProcessModule = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public ApproveProcessDetailComponent build() {
            // Example: calling only appComponent(...) and then build() throws, with the message
            // naming OrderActionsView.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (approveProcessModule == null) {
                throw new IllegalStateException(OrderActionsView.class.getCanonicalName() + " must be set");
            }
            return new DaggerApproveProcessDetailComponent(this);
        }
    }
}
