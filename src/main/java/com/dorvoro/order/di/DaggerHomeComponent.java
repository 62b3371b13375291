/*
 * Builds and wires the home fragment. Once build() has confirmed that an AppComponent and a
 * HomeView were supplied, inject() does the following in order. It creates a HomeModel from the
 * repository manager and gives it Gson. It then builds a HomePresenter from that model and the
 * view and injects its error handler and Gson. Finally it assigns the presenter to the fragment.
 * Dependencies are read from appComponent at inject time and null-checked there, so a null value
 * fails during inject, not during build.
 */
package com.dorvoro.order.di;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.dorvoro.order.mvp.model.HomeModel;
import com.dorvoro.order.mvp.model.HomeModelFactory;
import com.dorvoro.order.mvp.model.HomeModelMembersInjector;
import com.dorvoro.order.mvp.presenter.HomePresenter;
import com.dorvoro.order.mvp.presenter.HomePresenterFactory;
import com.dorvoro.order.mvp.presenter.HomePresenterMembersInjector;
import com.dorvoro.order.ui.home.HomeFragment;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a HomeFragment with a HomeView. Each inject call builds new model and presenter
 * instances.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Asked on each inject for the repository manager, Gson and the error handler.
   */
  private AppComponent appComponent;

  /**
   * The view shared by every presenter built from this component.
   */
  private com.dorvoro.order.contract.HomeView module;

  /**
   * Private, so only Builder.build() creates instances.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gson is set after the factory returns, so the model constructor runs without it.
   */
  private HomeModel injectModel(HomeModel model) {
    HomeModelMembersInjector.injectGson(model, obtainAppComponentGson());
    return model;
  }

  /**
   * Both fields are set after the presenter constructor runs, the error handler first and Gson
   * second.
   */
  private HomePresenter injectPresenter(HomePresenter instance) {
    HomePresenterMembersInjector.injectErrorHandler(instance, obtainAppComponentRxErrorHandler());
    HomePresenterMembersInjector.injectGson(instance, obtainAppComponentGson());
    return instance;
  }

  /**
   * Takes the builder's values as they are at build time. The builder has already guaranteed that
   * both are non-null.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * Factory creation comes first, then Gson injection. The model is complete before it reaches the
   * presenter.
   */
  private HomeModel provideModel() {
    return injectModel(HomeModelFactory.create(obtainAppComponentIRepositoryManager()));
  }

  /**
   * Uses the fragment members injector, whereas the neighbouring components use the activity one.
   */
  private HomeFragment injectFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * The model is created before the presenter, and the view comes from the builder.
   */
  private HomePresenter providePresenter() {
    return injectPresenter(HomePresenterFactory.newInstance(provideModel(), module));
  }

  /**
   * Throws NullPointerException with the given message when appComponent has no repository
   * manager.
   */
  private IRepositoryManager obtainAppComponentIRepositoryManager() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Throws NullPointerException if appComponent yields null Gson.
   */
  private Gson obtainAppComponentGson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null-checks the error handler, which is fetched afresh on each inject.
   */
  private RxErrorHandler obtainAppComponentRxErrorHandler() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The public entry point creates the model and presenter and assigns them to the fragment.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Holds the two required values until build().
   */
  private static final class Builder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private com.dorvoro.order.contract.HomeView module;

    /**
     * Routes through setAppComponent, so null is rejected on this path too.
     */
    @Override
    public HomeComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Routes through setModule, so null is rejected on this path too.
     */
    @Override
    public HomeComponent.Builder module(com.dorvoro.order.contract.HomeView module) {
      this.setModule(module);
      return this;
    }

    /**
     * Throws NullPointerException on null at the moment the value is set.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null view throws NullPointerException here, before build() is reached.
     */
    public Builder setModule(com.dorvoro.order.contract.HomeView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Reached only when a setter was skipped, because null arguments were already rejected.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(com.dorvoro.order.contract.HomeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }
}
