package com.dorvoro.order.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced confirm tap, forwarded to SDDialog.onClick, which validates the reason.
 */
class SDSureClickListener extends DebouncingOnClickListener {
  final SDDialog_ViewBinding binding;
  final SDDialog dialog;

  SDSureClickListener(SDDialog_ViewBinding binding, SDDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
