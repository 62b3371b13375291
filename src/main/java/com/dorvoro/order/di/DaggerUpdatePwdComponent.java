/*
 * Creates and attaches the presenter for UpdatePwdActivity. inject calls injectActivity, which
 * calls provideUpdatePwdPresenter to build the model from the repository manager and inject Gson
 * into it. That model goes with the builder's UpdatePwdView to the presenter factory, and both the
 * error handler and Gson are then injected into the presenter. The two fields copied from the
 * builder are read on every call, so build() requires both to be set.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorvoro.order.contract.UpdatePwdView;
import com.dorvoro.order.mvp.model.UpdatePwdModel;
import com.dorvoro.order.mvp.model.UpdatePwdModelFactory;
import com.dorvoro.order.mvp.presenter.UpdatePwdPresenterFactory;
import com.dorvoro.order.mvp.presenter.UpdatePwdPresenterInjector;
import com.dorvoro.order.mvp.presenter.UpdatePwdPresenter;
import com.dorvoro.order.mvp.model.UpdatePwdModelMembersInjector;
import com.dorvoro.order.ui.pwd.UpdatePwdActivity;

import dagger.internal.Preconditions;

/**
 * Wires UpdatePwdActivity with an UpdatePwdPresenter over a new UpdatePwdModel and the UpdatePwdView
 * given to the builder. Each inject call builds new instances, and none are shared.
 */
public final class DaggerUpdatePwdComponent implements UpdatePwdComponent {
  private AppComponent appComponent;

  private UpdatePwdView module;

  private DaggerUpdatePwdComponent(Builder builder) {

    initialize(builder);
  }

  public static UpdatePwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills the model's Gson after UpdatePwdModelFactory.create returns; a null from gson() throws
   * NullPointerException before the model is used.
   */
  private UpdatePwdModel injectUpdatePwdModel(UpdatePwdModel instance) {
    UpdatePwdModelMembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter receives two members, the error handler first and then Gson, both after its
   * constructor has run; each appComponent result is checked for null.
   */
  private UpdatePwdPresenter injectUpdatePwdPresenter(UpdatePwdPresenter instance) {
    UpdatePwdPresenterInjector.injectErrorHandler(
        instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    UpdatePwdPresenterInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Copies the references once, so setting new values on the builder after build() leaves this
   * component unchanged.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  private UpdatePwdModel provideUpdatePwdModel() {
    return injectUpdatePwdModel(UpdatePwdModelFactory.create(Preconditions.checkNotNull(
        appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method")));
  }

  private UpdatePwdActivity injectActivity(UpdatePwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideUpdatePwdPresenter());
    return instance;
  }

  /**
   * provideUpdatePwdModel is evaluated as the factory's first argument, so the model exists and
   * has Gson before the presenter is constructed.
   */
  private UpdatePwdPresenter provideUpdatePwdPresenter() {
    return injectUpdatePwdPresenter(
        UpdatePwdPresenterFactory.proxyUpdatePwdPresenter(provideUpdatePwdModel(), module));
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements UpdatePwdComponent.Builder {
    private AppComponent appComponent;

    private UpdatePwdView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder updatePwdModule(UpdatePwdView updatePwdModule) {
      this.module = Preconditions.checkNotNull(updatePwdModule);
      return this;
    }

    @Override
    public UpdatePwdComponent build() {
      // The setters reject null with NullPointerException, so these IllegalStateExceptions mean a
      // setter was skipped; setting one twice keeps the last value.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(UpdatePwdView.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePwdComponent(this);
    }
  }
}
