/*
 * Builds and wires the history performance screen. The builder gathers an AppComponent and a
 * HistoryPerfView, and inject() then runs in a fixed order. The model comes first, built by its
 * factory from the repository manager and then given Gson. Next the presenter is built from that
 * model and the view, then receives the error handler and Gson. Last, the presenter is assigned to
 * the activity. Each dependency is fetched from appComponent at inject time and null-checked
 * there, so a missing one fails inside inject rather than inside build().
 */
package com.dorvoro.order.di;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.dorvoro.order.mvp.model.HistoryPerfModel;
import com.dorvoro.order.mvp.model.HistoryPerfModelFactory;
import com.dorvoro.order.mvp.model.HistoryPerfModelMembersInjector;
import com.dorvoro.order.mvp.presenter.HistoryPerfPresenter;
import com.dorvoro.order.mvp.presenter.HistoryPerfPresenterFactory;
import com.dorvoro.order.mvp.presenter.HistoryPerfPresenterMembersInjector;
import com.dorvoro.order.ui.home.HistoryPerfActivity;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a HistoryPerfActivity. Every inject call creates a fresh model and presenter, and both
 * share the Gson that appComponent returns.
 */
public final class DaggerHistoryPerfComponent implements HistoryPerfComponent {
  /**
   * Asked on every inject for the repository manager, Gson and the error handler.
   */
  private AppComponent appComponent;

  /**
   * The view handed to each presenter this component builds.
   */
  private com.dorvoro.order.contract.HistoryPerfView module;

  /**
   * Reachable only through Builder.build(), after both required values have been checked.
   */
  private DaggerHistoryPerfComponent(Builder builder) {
    initialize(builder);
  }

  public static HistoryPerfComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gson arrives by field injection after the constructor has run, so the model constructor cannot
   * see it.
   */
  private HistoryPerfModel injectModel(HistoryPerfModel model) {
    HistoryPerfModelMembersInjector.injectGson(model, obtainAppComponentGson());
    return model;
  }

  /**
   * The error handler is set first, then Gson. Both arrive only after the presenter is
   * constructed.
   */
  private HistoryPerfPresenter injectPresenter(HistoryPerfPresenter instance) {
    HistoryPerfPresenterMembersInjector.injectErrorHandler(instance, obtainAppComponentRxErrorHandler());
    HistoryPerfPresenterMembersInjector.injectGson(instance, obtainAppComponentGson());
    return instance;
  }

  private void initialize(final Builder builder) {

    // The builder's fields are copied once, so setter calls made on the builder afterwards do not
    // reach this component.
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * Creates the model with the factory, then injects Gson, so the model is fully set up before the
   * presenter receives it.
   */
  private HistoryPerfModel provideModel() {
    return injectModel(HistoryPerfModelFactory.create(obtainAppComponentIRepositoryManager()));
  }

  /**
   * Assigns the new presenter to the activity's mPresenter through the base activity's members
   * injector.
   */
  private HistoryPerfActivity injectActivity(HistoryPerfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * A second inject call builds a second model and presenter, with no sharing between them.
   */
  private HistoryPerfPresenter providePresenter() {
    return injectPresenter(HistoryPerfPresenterFactory.newInstance(provideModel(), module));
  }

  /**
   * Throws NullPointerException with the given message if the repository manager is null, before
   * the model factory runs.
   */
  private IRepositoryManager obtainAppComponentIRepositoryManager() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * If appComponent.gson() returns null, this throws NullPointerException with this message rather
   * than injecting null.
   */
  private Gson obtainAppComponentGson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null-checks the error handler in the same way as the Gson and repository manager lookups.
   */
  private RxErrorHandler obtainAppComponentRxErrorHandler() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The public entry point runs the whole model, presenter and activity wiring for one activity.
   */
  @Override
  public void inject(HistoryPerfActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the required values, and build() confirms that both were supplied.
   */
  private static final class Builder implements HistoryPerfComponent.Builder {
    private AppComponent appComponent;

    private com.dorvoro.order.contract.HistoryPerfView module;

    /**
     * The interface form of setAppComponent, sharing its null check.
     */
    @Override
    public HistoryPerfComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * The interface form of setModule. It returns the builder so calls can be chained.
     */
    @Override
    public HistoryPerfComponent.Builder module(com.dorvoro.order.contract.HistoryPerfView module) {
      this.setModule(module);
      return this;
    }

    /**
     * Throws NullPointerException on null immediately.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected at once, so build() only has to catch setters that were never called.
     */
    public Builder setModule(com.dorvoro.order.contract.HistoryPerfView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HistoryPerfComponent build() {
      // The appComponent check runs first, so when both values are missing, that is the one
      // reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(com.dorvoro.order.contract.HistoryPerfView.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryPerfComponent(this);
    }
  }
}
