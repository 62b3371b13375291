/*
 * Binds SearchActivity's views by id and wires its clicks. Each field is looked up in the inflated
 * layout and cast to its declared type. The clear, cancel and history-clear views also get a
 * debounced listener that forwards to SearchActivity.onClick. Those three views are kept so unbind
 * can detach their listeners after nulling every bound field.
 */
package com.dorvoro.order.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept only so unbind can remove the listeners set on them.
     */
    private View clearView;
    private View cancelView;
    private View historyClearView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // The required lookups throw with the quoted field description if an id is missing or has
        // the wrong type, so the layout must contain every id bound here.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        View view;
        // Fetched as a plain View first, so the same reference can be cast into the field, stored,
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'mSearchClearIv' and method 'onClick'");
        target.mSearchClearIv = Utils.castView(view, R.id.search_clear, "field 'mSearchClearIv'", ImageView.class);
        clearView = view;
        // Each listener gets this binding and the activity; a click calls activity.onClick with
        // the clicked view, whose id selects the action.
        view.setOnClickListener(new SearchClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mSearchCancelTv' and method 'onClick'");
        target.mSearchCancelTv = Utils.castView(view, R.id.search_cancel, "field 'mSearchCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new SearchCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_history_clear, "field 'mHistoryClearIv' and method 'onClick'");
        target.mHistoryClearIv = Utils.castView(view, R.id.search_history_clear, "field 'mHistoryClearIv'", ImageView.class);
        historyClearView = view;
        view.setOnClickListener(new SearchHistoryClearClickListener(this, target));
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mResultRecv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mResultRecv'", RecyclerView.class);
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", Group.class);
        target.mErrorBtn = Utils.findRequiredViewAsType(source, R.id.error_btn, "field 'mErrorBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mSearchClearIv = null;
        target.mSearchCancelTv = null;
        target.mHistoryClearIv = null;
        target.mTagFlowLayout = null;
        target.mResultRecv = null;
        target.mGroup = null;
        target.mErrorBtn = null;

        // Detaching relies on the constructor having stored all three clickable views; each is
        // then dropped.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        historyClearView.setOnClickListener(null);
        historyClearView = null;
    }
}
