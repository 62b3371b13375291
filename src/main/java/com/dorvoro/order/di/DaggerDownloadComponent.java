/*
 * Builds and wires the download screen. The builder collects an AppComponent and a DownloadView,
 * and build() makes sure both were given. Each inject call then creates a DownLoadModel from the
 * repository manager and a DownLoadPresenter from that model and the view. It sets the presenter's
 * error handler and assigns the presenter to the activity. The AppComponent is asked for its
 * dependencies at inject time, so they must be non-null then, not only when build() runs.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.dorvoro.order.mvp.model.DownLoadModel;
import com.dorvoro.order.mvp.presenter.DownLoadPresenter;
import com.dorvoro.order.mvp.presenter.DownLoadPresenterFactory;
import com.dorvoro.order.mvp.presenter.DownLoadPresenterMembersInjector;
import com.dorvoro.order.ui.DownloadActivity;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a DownloadActivity. Each inject call builds a new DownLoadModel and DownLoadPresenter, and
 * nothing is kept between calls.
 */
public final class DaggerDownloadComponent implements DownloadComponent {
  /**
   * Supplies the repository manager and the error handler. It is asked for them again on every
   * inject and never caches them.
   */
  private AppComponent appComponent;

  /**
   * The same view instance is passed to every presenter this component creates.
   */
  private com.dorvoro.order.contract.DownloadView module;

  /**
   * Private, so instances come only from Builder.build(), after both values have been checked.
   */
  private DaggerDownloadComponent(Builder builder) {
    initialize(builder);
  }

  public static DownloadComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The error handler is set only after the constructor returns, so the presenter constructor
   * cannot use it.
   */
  private DownLoadPresenter injectPresenter(DownLoadPresenter instance) {
    DownLoadPresenterMembersInjector.injectErrorHandler(instance, obtainAppComponentRxErrorHandler());
    return instance;
  }

  /**
   * Copies the builder's values once, so later calls on the builder do not change this component.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * The model is built with new and gets no field injection, so it receives no Gson.
   */
  private DownLoadModel provideModel() {
    return new DownLoadModel(obtainAppComponentIRepositoryManager());
  }

  /**
   * Assigns a newly built presenter to the activity's mPresenter through the base activity's
   * members injector.
   */
  private DownloadActivity injectActivity(DownloadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * The model is built first, then handed to the presenter together with the view.
   */
  private DownLoadPresenter providePresenter() {
    return injectPresenter(DownLoadPresenterFactory.newInstance(provideModel(), module));
  }

  private IRepositoryManager obtainAppComponentIRepositoryManager() {
    // If appComponent returns null, this throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null-checks the error handler in the same way as the repository manager lookup.
   */
  private RxErrorHandler obtainAppComponentRxErrorHandler() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The public entry point builds the model and presenter and assigns them to the activity. A null
   * dependency from appComponent surfaces here as NullPointerException.
   */
  @Override
  public void inject(DownloadActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required values. The interface methods and the setters all go through the
   * same null checks.
   */
  private static final class Builder implements DownloadComponent.Builder {
    private AppComponent appComponent;

    private com.dorvoro.order.contract.DownloadView module;

    /**
     * Delegates to setAppComponent, so the interface path and the setter path share one null
     * check.
     */
    @Override
    public DownloadComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public DownloadComponent.Builder module(com.dorvoro.order.contract.DownloadView module) {
      this.setModule(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected here, when the setter is called, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Like setAppComponent, it throws NullPointerException on null before build() is ever reached.
     */
    public Builder setModule(com.dorvoro.order.contract.DownloadView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DownloadComponent build() {
      // If a setter was never called, build() throws IllegalStateException naming the missing
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(com.dorvoro.order.contract.DownloadView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadComponent(this);
    }
  }
}
