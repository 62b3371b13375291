/*
 * Debounced click listener that the view binding puts on the history-clear icon; doClick hands the
 * view to SearchActivity.onClick, which clears tags and stored history.
 */
package com.dorvoro.order.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchHistoryClearClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchHistoryClearClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
