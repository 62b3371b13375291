/*
 * Builds MeFragment's dependencies. The Builder collects an AppComponent and a MeView, and build
 * checks that both were given. Each inject then makes a MeModel from the app's repository manager,
 * pairs it with the MeView in a new MePresenter, sets that presenter's error handler and Gson, and
 * stores the presenter on the fragment. Only the two builder values stay in the component between
 * calls. A null from any AppComponent accessor stops the chain with a NullPointerException before
 * the fragment receives anything.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.MeView;
import com.dorvoro.order.mvp.model.MeModel;
import com.dorvoro.order.mvp.presenter.MePresenter;
import com.dorvoro.order.mvp.presenter.MePresenter_Factory;
import com.dorvoro.order.mvp.presenter.MePresenter_MembersInjector;
import com.dorvoro.order.ui.me.MeFragment;

import dagger.internal.Preconditions;

/**
 * Injects MeFragment. Every inject call builds a new MePresenter and MeModel; nothing is cached.
 */
public final class DaggerMeFragmentComponent implements MeFragmentComponent {
    /**
     * Asked again for the repository manager, error handler and Gson every time a presenter is
     * built.
     */
    private AppComponent appComponent;
    private MeView meView;

    private DaggerMeFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Both appComponent and meModule must be called on the returned builder, or build throws.
     */
    public static MeFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Members are set after construction, so the presenter constructor cannot use the error
     * handler or Gson.
     */
    private MePresenter injectMePresenter(MePresenter instance) {
        // A null from appComponent throws NullPointerException here instead of injecting null.
        MePresenter_MembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MePresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The builder has already ensured both fields are non-null.
     */
    private void initialize(Builder builder) {
        this.appComponent = builder.appComponent;
        this.meView = builder.meView;
    }

    private MeModel getMeModel() {
        // A null repository manager throws NullPointerException here, so no model is ever made
        // without one.
        return new MeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MeFragment injectMeFragment(MeFragment instance) {
        // getMePresenter runs to the end before the fragment is touched, so a failure while
        // building the presenter leaves the fragment without a presenter from this call.
        BaseFragment_MembersInjector.injectMPresenter(instance, getMePresenter());
        return instance;
    }

    private MePresenter getMePresenter() {
        // The same meView instance goes to every presenter this component builds.
        MePresenter presenter = MePresenter_Factory.newInstance(getMeModel(), meView);
        // Injection follows newInstance because these members are not constructor arguments; the
        // model passed above belongs to this presenter alone.
        injectMePresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(MeFragment fragment) {
        // A second call on the same fragment builds another model and presenter and passes them to
        // it again.
        injectMeFragment(fragment);
    }

    /**
     * Both setters reject null at once. build throws IllegalStateException naming whichever type
     * was never set.
     */
    private static final class Builder implements MeFragmentComponent.Builder {
        private AppComponent appComponent;
        private MeView meView;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected at the setter, before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder meModule(MeView view) {
            this.meView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MeFragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (meView == null) {
                throw new IllegalStateException(MeView.class.getCanonicalName() + " must be set");
            }
            // initialize copies the fields, so changing this builder after build does not affect
            // the returned component.
            return new DaggerMeFragmentComponent(this);
        }
    }
}
