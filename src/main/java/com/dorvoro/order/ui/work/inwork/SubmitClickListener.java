/*
 * Attached by the view binding to the submit button, it forwards each debounced click to
 * InWorkDetailActivity.onClick, which submits or saves depending on the user type.
 */
package com.dorvoro.order.ui.work.inwork;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final InWorkDetailActivity_ViewBinding binding;
  final InWorkDetailActivity activity;

  SubmitClickListener(InWorkDetailActivity_ViewBinding binding, InWorkDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
