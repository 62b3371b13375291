/*
 * Debouncing click listener for ApproveProcessDetailActivity's reject view: the base class drops
 * rapid repeat taps, and doClick hands the view to the activity's onClick to act on.
 */
package com.dorvoro.order.ui.work.over;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RejectClickListener extends DebouncingOnClickListener {
  final ApproveProcessDetailActivity_ViewBinding binding;

  final ApproveProcessDetailActivity activity;

  RejectClickListener(ApproveProcessDetailActivity_ViewBinding binding,
      ApproveProcessDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
