package com.dorvoro.order.ui.work.todo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends installer edit clicks to the activity's onClick. The debouncing base drops a click that
 * arrives while another is pending.
 */
class NormalUpdateClickListener extends DebouncingOnClickListener {
    final TodoWorkDetailActivity_ViewBinding binding;
    final TodoWorkDetailActivity activity;

    NormalUpdateClickListener(TodoWorkDetailActivity_ViewBinding binding, TodoWorkDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
