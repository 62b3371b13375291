/*
 * Debounced click listener that the view binding puts on the cancel view; doClick hands the view
 * to SearchActivity.onClick, whose id switch finishes the screen.
 */
package com.dorvoro.order.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCancelClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchCancelClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
