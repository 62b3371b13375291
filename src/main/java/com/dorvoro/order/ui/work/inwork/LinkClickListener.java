/*
 * Attached by the view binding to the contact phone view, it forwards each click to
 * InWorkDetailActivity.onClick through ButterKnife's debouncing listener, which filters rapid
 * repeat clicks.
 */
package com.dorvoro.order.ui.work.inwork;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LinkClickListener extends DebouncingOnClickListener {
  final InWorkDetailActivity_ViewBinding binding;
  final InWorkDetailActivity activity;

  LinkClickListener(InWorkDetailActivity_ViewBinding binding, InWorkDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
