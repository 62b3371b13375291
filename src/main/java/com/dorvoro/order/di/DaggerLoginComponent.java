/*
 * Builds and wires the login screen. After build() confirms an AppComponent and a LoginView,
 * inject() does the following in order. It creates a LoginModel directly from the repository
 * manager and builds a LoginPresenter from that model and the view. It then injects the
 * presenter's error handler and Gson, and assigns the presenter to the activity. Dependencies come
 * from appComponent at inject time, each with a non-null check, so a null surfaces as
 * NullPointerException during inject.
 */
package com.dorvoro.order.di;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.dorvoro.order.mvp.model.LoginModel;
import com.dorvoro.order.mvp.presenter.LoginPresenter;
import com.dorvoro.order.mvp.presenter.LoginPresenterFactory;
import com.dorvoro.order.mvp.presenter.LoginPresenterMembersInjector;
import com.dorvoro.order.ui.login.LoginActivity;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a LoginActivity. The view bound here is a LoginView.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Asked on each inject for the repository manager, Gson and the error handler.
   */
  private AppComponent appComponent;

  /**
   * The LoginView given to every presenter built here.
   */
  private com.dorvoro.order.contract.LoginView module;

  /**
   * Private, so only Builder.build() creates instances.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The error handler and Gson are set after construction. The model gets neither.
   */
  private LoginPresenter injectPresenter(LoginPresenter instance) {
    LoginPresenterMembersInjector.injectErrorHandler(instance, obtainAppComponentRxErrorHandler());
    LoginPresenterMembersInjector.injectGson(instance, obtainAppComponentGson());
    return instance;
  }

  /**
   * Copies the builder's values once. The builder has already ensured they are non-null.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * The model is built with new, so unlike the factory-built models it receives no Gson.
   */
  private LoginModel provideModel() {
    return new LoginModel(obtainAppComponentIRepositoryManager());
  }

  /**
   * A new presenter is built on every inject call, and nothing is cached.
   */
  private LoginActivity injectActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * The model is created first and passed, together with the view, to the presenter factory. Field
   * injection follows.
   */
  private LoginPresenter providePresenter() {
    return injectPresenter(LoginPresenterFactory.newInstance(provideModel(), module));
  }

  /**
   * Throws NullPointerException with the given message if the repository manager is null.
   */
  private IRepositoryManager obtainAppComponentIRepositoryManager() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Throws NullPointerException if appComponent returns null Gson.
   */
  private Gson obtainAppComponentGson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null-checks the error handler before it is injected into the presenter.
   */
  private RxErrorHandler obtainAppComponentRxErrorHandler() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The public entry point builds and assigns a presenter for the given activity.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required values until build().
   */
  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private com.dorvoro.order.contract.LoginView module;

    /**
     * Delegates to setAppComponent, so null is rejected on this path too.
     */
    @Override
    public LoginComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Delegates to setModule, so null is rejected on this path too.
     */
    @Override
    public LoginComponent.Builder module(com.dorvoro.order.contract.LoginView module) {
      this.setModule(module);
      return this;
    }

    /**
     * Throws NullPointerException on null when the value is set.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null throws NullPointerException here, not in build().
     */
    public Builder setModule(com.dorvoro.order.contract.LoginView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Reached with null only when a setter was never called, and it throws IllegalStateException
      // naming the type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(com.dorvoro.order.contract.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }
}
