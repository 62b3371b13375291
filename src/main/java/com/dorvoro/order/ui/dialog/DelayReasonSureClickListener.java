/*
 * Relays a debounced tap on the confirm button to DelayReasonDialog.onClick, where an empty reason
 * keeps the dialog open and any other text goes to the listener before dismissal.
 */
package com.dorvoro.order.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced confirm tap, forwarded to DelayReasonDialog.onClick, which validates the reason.
 */
class DelayReasonSureClickListener extends DebouncingOnClickListener {
  final DelayReasonDialog_ViewBinding binding;
  final DelayReasonDialog dialog;

  DelayReasonSureClickListener(DelayReasonDialog_ViewBinding binding, DelayReasonDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
