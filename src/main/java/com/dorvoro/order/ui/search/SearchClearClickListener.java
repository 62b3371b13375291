/*
 * Debounced click listener that the view binding puts on the clear icon; doClick hands the view to
 * SearchActivity.onClick, which empties the search box.
 */
package com.dorvoro.order.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClearClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchClearClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
