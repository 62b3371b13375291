/*
 * Builds and wires the in-work order detail screen around an OrderInfoView. When inject() runs, it
 * creates an InWorkDetailModel through its factory from the repository manager and injects Gson
 * into it. It then builds the presenter from that model and the view, sets only its error handler,
 * and assigns it to the activity. Every dependency is fetched from appComponent at inject time
 * with a non-null check. The builder requires both the AppComponent and the view before build()
 * succeeds.
 */
package com.dorvoro.order.di;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.dorvoro.order.mvp.model.InWorkDetailModel;
import com.dorvoro.order.mvp.model.InWorkDetailModelFactory;
import com.dorvoro.order.mvp.model.InWorkDetailModelMembersInjector;
import com.dorvoro.order.mvp.presenter.InWorkDetailPresenter;
import com.dorvoro.order.mvp.presenter.InWorkDetailPresenterFactory;
import com.dorvoro.order.mvp.presenter.InWorkDetailPresenterMembersInjector;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires an InWorkDetailActivity with an OrderInfoView. Gson goes to the model only, never to the
 * presenter.
 */
public final class DaggerInWorkDetailComponent implements InWorkDetailComponent {
  /**
   * Asked on each inject for the repository manager, Gson and the error handler.
   */
  private AppComponent appComponent;

  /**
   * The OrderInfoView passed to every presenter built here.
   */
  private com.dorvoro.order.contract.OrderInfoView module;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerInWorkDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static InWorkDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Field injection happens after construction, so Gson is absent while the model constructor
   * runs.
   */
  private InWorkDetailModel injectModel(InWorkDetailModel model) {
    InWorkDetailModelMembersInjector.injectGson(model, obtainAppComponentGson());
    return model;
  }

  /**
   * Only the error handler is set here. This presenter gets no Gson from this component.
   */
  private InWorkDetailPresenter injectPresenter(InWorkDetailPresenter instance) {
    InWorkDetailPresenterMembersInjector.injectErrorHandler(instance, obtainAppComponentRxErrorHandler());
    return instance;
  }

  /**
   * Copies the builder's checked values once, at construction.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * The model is complete, factory-built and given Gson, before the presenter is created around
   * it.
   */
  private InWorkDetailModel provideModel() {
    return injectModel(InWorkDetailModelFactory.create(obtainAppComponentIRepositoryManager()));
  }

  /**
   * Each call makes a new presenter, so injecting the same activity twice hands it a second,
   * separate one.
   */
  private InWorkDetailActivity injectActivity(InWorkDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * The presenter receives the model and the view through its constructor, and the error handler
   * afterwards.
   */
  private InWorkDetailPresenter providePresenter() {
    return injectPresenter(InWorkDetailPresenterFactory.newInstance(provideModel(), module));
  }

  private IRepositoryManager obtainAppComponentIRepositoryManager() {
    // Throws NullPointerException with this message if appComponent returns no repository manager.
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Gson is used only for the model in this component. This check throws NullPointerException if
   * appComponent yields null.
   */
  private Gson obtainAppComponentGson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Null-checks the error handler that the presenter receives after construction.
   */
  private RxErrorHandler obtainAppComponentRxErrorHandler() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The public entry point runs the full wiring for one activity.
   */
  @Override
  public void inject(InWorkDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the AppComponent and the OrderInfoView, and build() verifies both were supplied.
   */
  private static final class Builder implements InWorkDetailComponent.Builder {
    private AppComponent appComponent;

    private com.dorvoro.order.contract.OrderInfoView module;

    /**
     * Delegates to setAppComponent, so it shares that method's null check.
     */
    @Override
    public InWorkDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Delegates to setModule, so it shares that method's null check.
     */
    @Override
    public InWorkDetailComponent.Builder module(com.dorvoro.order.contract.OrderInfoView module) {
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
     * Rejects null immediately, which keeps a null view from reaching the presenter.
     */
    public Builder setModule(com.dorvoro.order.contract.OrderInfoView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public InWorkDetailComponent build() {
      // Throws IllegalStateException if either setter was never called, checking appComponent
      // first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(com.dorvoro.order.contract.OrderInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerInWorkDetailComponent(this);
    }
  }
}
