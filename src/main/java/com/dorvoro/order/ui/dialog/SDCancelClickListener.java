package com.dorvoro.order.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced cancel tap, forwarded to SDDialog.onClick, which just dismisses.
 */
class SDCancelClickListener extends DebouncingOnClickListener {
  final SDDialog_ViewBinding binding;
  final SDDialog dialog;

  SDCancelClickListener(SDDialog_ViewBinding binding, SDDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
