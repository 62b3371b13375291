/*
 * Wires SearchActivity to a SearchPresenter. The Builder collects the AppComponent and the
 * OrderListView. Each inject builds a SearchModel through SearchModelFactory with the repository
 * manager and injects Gson into it. It then passes that model and the view to
 * SearchPresenterFactory, injects the error handler and Gson into the presenter, and sets the
 * presenter on the activity. Only appComponent and orderListView are kept between calls. Every
 * value taken from AppComponent is null-checked, so a missing dependency fails with
 * NullPointerException before the activity is touched.
 */
package com.dorvoro.order.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderListView;
import com.dorvoro.order.mvp.model.SearchModel;
import com.dorvoro.order.mvp.model.SearchModelFactory;
import com.dorvoro.order.mvp.model.SearchModelMembersInjector;
import com.dorvoro.order.mvp.presenter.SearchPresenter;
import com.dorvoro.order.mvp.presenter.SearchPresenterFactory;
import com.dorvoro.order.mvp.presenter.SearchPresenterMembersInjector;
import com.dorvoro.order.ui.search.SearchActivity;

import dagger.internal.Preconditions;

/**
 * Injects SearchActivity. Every inject call builds a fresh SearchPresenter and SearchModel.
 */
public final class DaggerSearchComponent implements SearchComponent {
    /**
     * Gson is fetched from it twice per inject: once for the model and once for the presenter.
     */
    private AppComponent appComponent;
    private OrderListView orderListView;

    private DaggerSearchComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Both appComponent and searchModule must be set on the result before build.
     */
    public static SearchComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model receives Gson by member injection after the factory constructs it.
     */
    private SearchModel injectSearchModel(SearchModel instance) {
        SearchModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter members are set after construction: the error handler first, then Gson.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
        SearchPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SearchPresenterMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * build has already rejected nulls, so both fields are non-null here.
     */
    private void initialize(Builder builder) {
        this.appComponent = builder.appComponent;
        this.orderListView = builder.orderListView;
    }

    /**
     * The order is construct with the repository manager, then inject Gson, and only then hand the
     * model to the presenter.
     */
    private SearchModel getSearchModel() {
        // The argument is checked before the factory runs, so a null repository manager never
        // reaches SearchModel.
        SearchModel model = SearchModelFactory.create(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
        injectSearchModel(model);
        return model;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        // The presenter and its model are fully built and injected before the activity receives
        // anything.
        BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
        return instance;
    }

    /**
     * The same orderListView instance goes to every presenter this component builds.
     */
    private SearchPresenter getSearchPresenter() {
        // getSearchModel runs first as an argument, so the model already holds Gson when the
        // presenter receives it.
        SearchPresenter presenter = SearchPresenterFactory.create(getSearchModel(), orderListView);
        injectSearchPresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(SearchActivity activity) {
        // No step is cached, so repeated calls give the activity a new presenter and model each
        // time.
        injectSearchActivity(activity);
    }

    /**
     * Setters reject null. build throws IllegalStateException naming the first missing type.
     */
    private static final class Builder implements SearchComponent.Builder {
        private AppComponent appComponent;
        private OrderListView orderListView;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder searchModule(OrderListView searchModule) {
            // Despite the parameter name, this takes the OrderListView itself; a null throws
            // NullPointerException at once.
            this.orderListView = Preconditions.checkNotNull(searchModule);
            return this;
        }

        @Override
        public SearchComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (orderListView == null) {
                throw new IllegalStateException(OrderListView.class.getCanonicalName() + " must be set");
            }
            // Both fields are copied in initialize, so later changes to this builder leave the
            // component as built.
            return new DaggerSearchComponent(this);
        }
    }
}
