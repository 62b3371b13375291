package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorvoro.order.adapter.TodoRecvAdapter;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.mvp.model.WorkListModel;
import com.dorvoro.order.mvp.model.WorkListModelFactory;
import com.dorvoro.order.mvp.model.WorkListModelGsonInjector;
import com.dorvoro.order.mvp.presenter.WorkListPresenterFactory;
import com.dorvoro.order.mvp.presenter.WorkListPresenterMembersInjector;
import com.dorvoro.order.mvp.presenter.WorkListPresenter;
import com.dorvoro.order.ui.work.main.InWorkListFragment;
import com.dorvoro.order.ui.work.main.InWorkListFragmentInjector;
import com.dorvoro.order.ui.work.main.TodoWorkListFragment;
import com.dorvoro.order.ui.work.main.TodoWorkListFragmentInjector;
import com.dorvoro.order.ui.work.over.ApproveOverFragment;
import com.dorvoro.order.ui.work.over.ApproveOverFragmentInjector;
import com.dorvoro.order.ui.work.over.ApproveProcessFragment;
import com.dorvoro.order.ui.work.over.ApproveProcessFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Serves four fragments from one component. Each inject call builds its own WorkListPresenter and
 * WorkListModel, so the fragments share only the WorkListView passed to the builder, never
 * presenter or model state.
 */
public final class DaggerWorkListComponent implements WorkListComponent {
  private AppComponent appComponent;

  private WorkListView module;

  private DaggerWorkListComponent(Builder builder) {

    initialize(builder);
  }

  public static WorkListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gson is injected after construction on every model built here, and a null gson() throws
   * NullPointerException.
   */
  private WorkListModel injectWorkListModel(WorkListModel instance) {
    WorkListModelGsonInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the error handler after WorkListPresenterFactory.newInstance returns, so it is not there
   * during the presenter's constructor.
   */
  private WorkListPresenter injectWorkListPresenter(WorkListPresenter instance) {
    WorkListPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private void initialize(final Builder builder) {
    // References only; the builder's AppComponent and WorkListView are shared, not copied.
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  private WorkListModel provideWorkListModel() {
    return injectWorkListModel(WorkListModelFactory.newWorkListModel(Preconditions
        .checkNotNull(appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method")));
  }

  private InWorkListFragment injectInWorkListFragment(InWorkListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideWorkListPresenter());
    InWorkListFragmentInjector.injectAdapter(instance, new TodoRecvAdapter());
    return instance;
  }

  private TodoWorkListFragment injectTodoWorkListFragment(TodoWorkListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideWorkListPresenter());
    TodoWorkListFragmentInjector.injectAdapter(instance, new TodoRecvAdapter());
    return instance;
  }

  /**
   * Same steps again; only the adapter injector differs.
   */
  private ApproveOverFragment injectApproveOverFragment(ApproveOverFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideWorkListPresenter());
    ApproveOverFragmentInjector.injectAdapter(instance, new TodoRecvAdapter());
    return instance;
  }

  /**
   * Fourth use of the same pattern, through ApproveProcessFragmentInjector.
   */
  private ApproveProcessFragment injectApproveProcessFragment(ApproveProcessFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideWorkListPresenter());
    ApproveProcessFragmentInjector.injectAdapter(instance, new TodoRecvAdapter());
    return instance;
  }

  private WorkListPresenter provideWorkListPresenter() {
    return injectWorkListPresenter(WorkListPresenterFactory.newInstance(provideWorkListModel(), module));
  }

  /**
   * Overload resolution picks among the four inject methods by the argument's static type at
   * compile time.
   */
  @Override
  public void inject(InWorkListFragment fragment) {
    injectInWorkListFragment(fragment);
  }

  @Override
  public void inject(TodoWorkListFragment fragment) {
    injectTodoWorkListFragment(fragment);
  }

  @Override
  public void inject(ApproveOverFragment fragment) {
    injectApproveOverFragment(fragment);
  }

  @Override
  public void inject(ApproveProcessFragment fragment) {
    injectApproveProcessFragment(fragment);
  }

  /**
   * Private, so callers see it only as WorkListComponent.Builder through builder(); it holds the
   * two references until build() passes itself to the component's constructor.
   */
  private static final class Builder implements WorkListComponent.Builder {
    private AppComponent appComponent;

    private WorkListView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder workListModule(WorkListView workListModule) {
      this.module = Preconditions.checkNotNull(workListModule);
      return this;
    }

    @Override
    public WorkListComponent build() {
      // A null here means workListModule or appComponent was never called, because both setters
      // already throw NullPointerException on null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(WorkListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkListComponent(this);
    }
  }
}
