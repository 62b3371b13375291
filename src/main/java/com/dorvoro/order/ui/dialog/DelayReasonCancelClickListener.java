/*
 * Relays a debounced tap on the cancel button to DelayReasonDialog.onClick, whose cancel case
 * skips the listener and reaches the shared dismiss at the end of that method.
 */
package com.dorvoro.order.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced cancel tap, forwarded to DelayReasonDialog.onClick, which just dismisses.
 */
class DelayReasonCancelClickListener extends DebouncingOnClickListener {
  final DelayReasonDialog_ViewBinding binding;
  final DelayReasonDialog dialog;

  DelayReasonCancelClickListener(DelayReasonDialog_ViewBinding binding, DelayReasonDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
