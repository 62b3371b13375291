package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorvoro.order.contract.OrderDetailView;
import com.dorvoro.order.mvp.model.TodoDetailModel;
import com.dorvoro.order.mvp.model.TodoDetailModelFactory;
import com.dorvoro.order.mvp.model.TodoDetailModelMembersInjector;
import com.dorvoro.order.mvp.presenter.TodoDetailPresenterErrorHandlerInjector;
import com.dorvoro.order.mvp.presenter.TodoDetailPresenterFactory;
import com.dorvoro.order.mvp.presenter.TodoDetailPresenter;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerTodoWorkDetailComponent implements TodoWorkDetailComponent {
  private AppComponent appComponent;

  private OrderDetailView module;

  private DaggerTodoWorkDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static TodoWorkDetailComponent.Builder builder() {
    return new Builder();
  }

  private TodoDetailModel injectTodoDetailModel(TodoDetailModel instance) {
    TodoDetailModelMembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same post-construction step for the presenter's error handler, which is therefore not
   * available inside its constructor.
   */
  private TodoDetailPresenter injectTodoDetailPresenter(TodoDetailPresenter instance) {
    TodoDetailPresenterErrorHandlerInjector.injectErrorHandler(
        instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  private TodoDetailModel provideTodoDetailModel() {
    return injectTodoDetailModel(TodoDetailModelFactory.create(Preconditions.checkNotNull(
        appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method")));
  }

  private TodoWorkDetailActivity injectActivity(TodoWorkDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideTodoDetailPresenter());
    return instance;
  }

  /**
   * Order matters: the model is fully built, Gson included, before the presenter factory receives
   * it.
   */
  private TodoDetailPresenter provideTodoDetailPresenter() {
    return injectTodoDetailPresenter(
        TodoDetailPresenterFactory.proxyTodoDetailPresenter(provideTodoDetailModel(), module));
  }

  @Override
  public void inject(TodoWorkDetailActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements TodoWorkDetailComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder todoWorkDetailModule(OrderDetailView todoWorkDetailModule) {
      this.module = Preconditions.checkNotNull(todoWorkDetailModule);
      return this;
    }

    @Override
    public TodoWorkDetailComponent build() {
      // Both checks catch a setter that was never called, and each throws IllegalStateException
      // naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(OrderDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerTodoWorkDetailComponent(this);
    }
  }
}
