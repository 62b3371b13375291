/*
 * Builds and wires the main screen around a MainView. inject() creates a MainModel through its
 * factory from the repository manager and injects Gson into it. It then builds a MainPresenter
 * from that model and the view, sets the presenter's error handler, and assigns the presenter to
 * the activity. Each dependency is fetched from appComponent at inject time and null-checked. The
 * builder must receive both the AppComponent and the view, through mainModule or setModule, before
 * build() succeeds.
 */
package com.dorvoro.order.di;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.dorvoro.order.mvp.model.MainModel;
import com.dorvoro.order.mvp.model.MainModelFactory;
import com.dorvoro.order.mvp.model.MainModelMembersInjector;
import com.dorvoro.order.mvp.presenter.MainPresenter;
import com.dorvoro.order.mvp.presenter.MainPresenterFactory;
import com.dorvoro.order.mvp.presenter.MainPresenterMembersInjector;
import com.dorvoro.order.ui.main.MainActivity;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MainActivity with a MainView. Gson goes to the model, and the presenter gets only
 * the error handler.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Asked on every inject for the repository manager, Gson and the error handler.
   */
  private AppComponent appComponent;

  /**
   * The MainView handed to every presenter built here.
   */
  private com.dorvoro.order.contract.MainView module;

  /**
   * Private, so instances exist only after Builder.build() has checked both values.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gson is set after the factory constructor returns, so the constructor cannot use it.
   */
  private MainModel injectModel(MainModel model) {
    MainModelMembersInjector.injectGson(model, obtainAppComponentGson());
    return model;
  }

  /**
   * Only the error handler is injected. The presenter receives no Gson here.
   */
  private MainPresenter injectPresenter(MainPresenter instance) {
    MainPresenterMembersInjector.injectErrorHandler(instance, obtainAppComponentRxErrorHandler());
    return instance;
  }

  /**
   * Copies the builder's values once, at construction.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * The repository manager is looked up from appComponent again on each call.
   */
  private MainModel provideModel() {
    return injectModel(MainModelFactory.create(obtainAppComponentIRepositoryManager()));
  }

  /**
   * Assigns the new presenter to the activity's mPresenter through the base activity's members
   * injector.
   */
  private MainActivity injectActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Every call yields a fresh model and presenter.
   */
  private MainPresenter providePresenter() {
    return injectPresenter(MainPresenterFactory.newInstance(provideModel(), module));
  }

  /**
   * Throws NullPointerException with the given message if appComponent returns no repository
   * manager.
   */
  private IRepositoryManager obtainAppComponentIRepositoryManager() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Gson is fetched only for the model here, and this check throws if appComponent returns null.
   */
  private Gson obtainAppComponentGson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null-checks the error handler that is injected into the presenter after construction.
   */
  private RxErrorHandler obtainAppComponentRxErrorHandler() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The public entry point runs the whole wiring for one activity.
   */
  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the AppComponent and the MainView, and build() verifies that both were supplied.
   */
  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private com.dorvoro.order.contract.MainView module;

    /**
     * Delegates to setAppComponent, so it shares that method's null check.
     */
    @Override
    public MainComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * This builder method is named mainModule, not module as in the other components, yet it fills
     * the same field.
     */
    @Override
    public MainComponent.Builder mainModule(com.dorvoro.order.contract.MainView module) {
      this.setModule(module);
      return this;
    }

    /**
     * Throws NullPointerException on null immediately, before build() runs.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null at once, so build() only catches a view that was never set.
     */
    public Builder setModule(com.dorvoro.order.contract.MainView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException naming the type that is still missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(com.dorvoro.order.contract.MainView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}
