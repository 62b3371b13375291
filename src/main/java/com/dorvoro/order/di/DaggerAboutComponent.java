/*
 * Builds the object graph for AboutActivity from an AppComponent and an UpdateVersionView
 * collected by the Builder. On inject it creates an UpdateVersionModel from the repository
 * manager, wraps it with the view in an UpdateVersionPresenter, and gives that presenter the
 * handler from rxErrorHandler(). The presenter is then set on the activity, and nothing is cached,
 * so every inject call makes a fresh model and presenter.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorvoro.order.contract.UpdateVersionView;
import com.dorvoro.order.mvp.model.UpdateVersionModel;
import com.dorvoro.order.mvp.presenter.UpdateVersionPresenterFactory;
import com.dorvoro.order.mvp.presenter.UpdateVersionPresenterErrorHandlerInjector;
import com.dorvoro.order.mvp.presenter.UpdateVersionPresenter;
import com.dorvoro.order.ui.me.AboutActivity;

import dagger.internal.Preconditions;

public final class DaggerAboutComponent implements AboutComponent {
  private AppComponent appComponent;

  private UpdateVersionView module;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both
   * references are set.
   */
  private DaggerAboutComponent(Builder builder) {

    initialize(builder);
  }

  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs after the factory has created the presenter, so the error handler is absent during its
   * constructor; a null from rxErrorHandler() throws NullPointerException rather than leaving the
   * field empty.
   */
  private UpdateVersionPresenter injectUpdateVersionPresenter(UpdateVersionPresenter instance) {
    UpdateVersionPresenterErrorHandlerInjector.injectErrorHandler(
        instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * The model gets the repository manager through its constructor, and no further members are
   * injected into it.
   */
  private UpdateVersionModel provideUpdateVersionModel() {
    return new UpdateVersionModel(Preconditions.checkNotNull(
        appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private AboutActivity injectActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideUpdateVersionPresenter());
    return instance;
  }

  private UpdateVersionPresenter provideUpdateVersionPresenter() {
    return injectUpdateVersionPresenter(UpdateVersionPresenterFactory.proxyUpdateVersionPresenter(provideUpdateVersionModel(), module));
  }

  @Override
  public void inject(AboutActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements AboutComponent.Builder {
    private AppComponent appComponent;

    private UpdateVersionView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder aboutModule(UpdateVersionView aboutModule) {
      this.module = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    @Override
    public AboutComponent build() {
      // The setters already reject null, so a null field here means that setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(UpdateVersionView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }
  }
}
