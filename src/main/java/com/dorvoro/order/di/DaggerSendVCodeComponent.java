/*
 * Supplies SendVCodeActivity with a ResetPwdPresenter. The Builder holds the AppComponent and the
 * ResetPwdView. On each inject the component creates a ResetPwdModel from the repository manager
 * via ResetPwdModelFactory and sets its Gson. It then builds the presenter from that model and the
 * view with ResetPwdPresenter_Factory, sets the presenter's error handler and Gson, and hands it
 * to the activity through BaseActivity_MembersInjector. The names differ by layer: the activity
 * and the builder method use SendVCode, while the view, model and presenter are ResetPwd types.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.ResetPwdView;
import com.dorvoro.order.mvp.model.ResetPwdModel;
import com.dorvoro.order.mvp.model.ResetPwdModelFactory;
import com.dorvoro.order.mvp.model.ResetPwdModelMembersInjector;
import com.dorvoro.order.mvp.presenter.ResetPwdPresenter;
import com.dorvoro.order.mvp.presenter.ResetPwdPresenter_Factory;
import com.dorvoro.order.mvp.presenter.ResetPwdPresenter_MembersInjector;
import com.dorvoro.order.ui.pwd.SendVCodeActivity;

import dagger.internal.Preconditions;

/**
 * Injects SendVCodeActivity. Every inject call builds a fresh ResetPwdPresenter and ResetPwdModel.
 */
public final class DaggerSendVCodeComponent implements SendVCodeComponent {
    /**
     * Only the repository manager, error handler and Gson are read from it, and only during
     * inject.
     */
    private AppComponent appComponent;
    private ResetPwdView resetPwdView;

    private DaggerSendVCodeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The caller sets appComponent and sendVCodeModule on the result before build.
     */
    public static SendVCodeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model receives Gson by member injection after the factory constructs it.
     */
    private ResetPwdModel injectResetPwdModel(ResetPwdModel instance) {
        // A null Gson from appComponent stops here with NullPointerException, before the model
        // reaches a presenter.
        ResetPwdModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter members are set after construction: the error handler first, then Gson.
     */
    private ResetPwdPresenter injectResetPwdPresenter(ResetPwdPresenter instance) {
        ResetPwdPresenter_MembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ResetPwdPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private void initialize(Builder builder) {
        this.appComponent = builder.appComponent;
        this.resetPwdView = builder.resetPwdView;
    }

    /**
     * The order is construct with the repository manager, then inject Gson, and only then hand the
     * model to the presenter.
     */
    private ResetPwdModel getResetPwdModel() {
        // The repository manager is null-checked before ResetPwdModelFactory sees it.
        ResetPwdModel model = ResetPwdModelFactory.create(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
        injectResetPwdModel(model);
        return model;
    }

    private SendVCodeActivity injectSendVCodeActivity(SendVCodeActivity instance) {
        // getResetPwdPresenter must finish first, so from this call the activity gets either a
        // complete presenter or nothing.
        BaseActivity_MembersInjector.injectMPresenter(instance, getResetPwdPresenter());
        return instance;
    }

    /**
     * The same resetPwdView instance goes to every presenter this component builds.
     */
    private ResetPwdPresenter getResetPwdPresenter() {
        // The model argument is built and Gson-injected before the presenter constructor runs.
        ResetPwdPresenter presenter = ResetPwdPresenter_Factory.newInstance(getResetPwdModel(), resetPwdView);
        injectResetPwdPresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(SendVCodeActivity activity) {
        // Each call builds a new model and presenter; none are reused from earlier calls.
        injectSendVCodeActivity(activity);
    }

    /**
     * Setters reject null. build throws IllegalStateException naming the first missing type.
     */
    private static final class Builder implements SendVCodeComponent.Builder {
        private AppComponent appComponent;
        private ResetPwdView resetPwdView;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException immediately, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * sendVCodeModule supplies the ResetPwdView passed to every ResetPwdPresenter.
         */
        @Override
        public Builder sendVCodeModule(ResetPwdView resetPwdModule) {
            this.resetPwdView = Preconditions.checkNotNull(resetPwdModule);
            return this;
        }

        @Override
        public SendVCodeComponent build() {
            // With both unset, the message names AppComponent, since it is checked first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (resetPwdView == null) {
                throw new IllegalStateException(ResetPwdView.class.getCanonicalName() + " must be set");
            }
            // Both fields are copied in initialize, so the builder can be discarded or changed
            // afterwards.
            return new DaggerSendVCodeComponent(this);
        }
    }
}
