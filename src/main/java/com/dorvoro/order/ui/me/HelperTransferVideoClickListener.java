/*
 * Relays a debounced tap on the transfer-video entry to HelperActivity.onClick with the tapped
 * view; the binding is kept beside the activity reference, which is stored as target.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: a tap on the first video entry calls HelperActivity.onClick, which
 * dispatches by id.
 */
class HelperTransferVideoClickListener extends DebouncingOnClickListener {
  final HelperActivity_ViewBinding binding;

  final HelperActivity target;

  HelperTransferVideoClickListener(HelperActivity_ViewBinding binding, HelperActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
