/*
 * Connects WorkFragment to a WorkMainPresenter. provideWorkMainPresenter creates a WorkMainModel
 * from the repository manager, injects Gson into it, and builds the presenter from that model and
 * the builder's TabView before injecting the error handler. injectWorkFragment sets the result on
 * the fragment through BaseFragment_MembersInjector. Both the AppComponent and the TabView must be
 * set before build(), or it throws IllegalStateException.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorvoro.order.contract.TabView;
import com.dorvoro.order.mvp.model.WorkMainModel;
import com.dorvoro.order.mvp.model.WorkMainModelFactory;
import com.dorvoro.order.mvp.model.WorkMainModelGsonInjector;
import com.dorvoro.order.mvp.presenter.WorkMainPresenterFactory;
import com.dorvoro.order.mvp.presenter.WorkMainPresenterMembersInjector;
import com.dorvoro.order.mvp.presenter.WorkMainPresenter;
import com.dorvoro.order.ui.work.main.WorkFragment;

import dagger.internal.Preconditions;

/**
 * Implements WorkMainComponent for WorkFragment. Each inject call creates a new presenter and model.
 */
public final class DaggerWorkMainComponent implements WorkMainComponent {
  private AppComponent appComponent;

  private TabView module;

  private DaggerWorkMainComponent(Builder builder) {

    initialize(builder);
  }

  public static WorkMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gson is added after WorkMainModelFactory.newWorkMainModel returns, and a null from gson()
   * throws NullPointerException.
   */
  private WorkMainModel injectWorkMainModel(WorkMainModel instance) {
    WorkMainModelGsonInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the error handler to the constructed presenter; nothing else is injected into it.
   */
  private WorkMainPresenter injectWorkMainPresenter(WorkMainPresenter instance) {
    WorkMainPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Keeps the builder's references, so this component uses the same TabView and AppComponent
   * instances the caller passed in.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  private WorkMainModel provideWorkMainModel() {
    return injectWorkMainModel(WorkMainModelFactory.newWorkMainModel(Preconditions
        .checkNotNull(appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method")));
  }

  private WorkFragment injectWorkFragment(WorkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideWorkMainPresenter());
    return instance;
  }

  /**
   * The model argument is evaluated first, so its Gson is already set when the presenter factory
   * receives it.
   */
  private WorkMainPresenter provideWorkMainPresenter() {
    return injectWorkMainPresenter(WorkMainPresenterFactory.newInstance(provideWorkMainModel(), module));
  }

  @Override
  public void inject(WorkFragment fragment) {
    injectWorkFragment(fragment);
  }

  private static final class Builder implements WorkMainComponent.Builder {
    private AppComponent appComponent;

    private TabView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder workModule(TabView workModule) {
      this.module = Preconditions.checkNotNull(workModule);
      return this;
    }

    @Override
    public WorkMainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(TabView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkMainComponent(this);
    }
  }
}
