/*
 * Declares injection into SearchActivity, and a builder that takes the app component and an
 * OrderListView before build returns the component.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderListView;
import com.dorvoro.order.ui.search.SearchActivity;

public interface SearchComponent {
    void inject(SearchActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder searchModule(OrderListView view);

        SearchComponent build();
    }
}
