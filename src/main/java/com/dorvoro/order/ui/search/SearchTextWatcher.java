/*
 * Runs a search after every edit of the search box. A non-blank query is trimmed and sent to the
 * presenter with the filter extras from start(). A blank one hides the result list and empties its
 * adapter. Only afterTextChanged does any work.
 */
package com.dorvoro.order.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;
    final String[] extras;

    SearchTextWatcher(SearchActivity activity, String[] extras) {
        this.activity = activity;
        this.extras = extras;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Whitespace-only input counts as blank: a box holding "  " clears the results instead of
        // searching.
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            activity.mPresenter.searchOrders(editable.toString().trim(), extras);
        } else {
            activity.mResultRecv.setVisibility(View.GONE);
            if (activity.resultAdapter != null) {
                activity.resultAdapter.getData().clear();
                activity.resultAdapter.notifyDataSetChanged();
            }
        }
    }

}
