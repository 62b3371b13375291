/*
 * Relays a debounced tap on the input-video entry to HelperActivity.onClick with the tapped view;
 * the binding is kept beside the activity reference, which is stored as target.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding for the second video entry. The debouncing base drops taps that arrive too
 * quickly.
 */
class HelperInputVideoClickListener extends DebouncingOnClickListener {
  final HelperActivity_ViewBinding binding;

  final HelperActivity target;

  HelperInputVideoClickListener(HelperActivity_ViewBinding binding, HelperActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
