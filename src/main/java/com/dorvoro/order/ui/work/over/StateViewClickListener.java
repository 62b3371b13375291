/*
 * Debouncing click listener for FormDetailActivity's state view: the base class drops rapid repeat
 * taps, and doClick hands the view to the activity's onClick.
 */
package com.dorvoro.order.ui.work.over;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StateViewClickListener extends DebouncingOnClickListener {
  final FormDetailActivity_ViewBinding binding;

  final FormDetailActivity activity;

  StateViewClickListener(FormDetailActivity_ViewBinding binding, FormDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
