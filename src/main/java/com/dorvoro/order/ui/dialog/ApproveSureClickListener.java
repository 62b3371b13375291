/*
 * Forwards a debounced click on the sure view to the dialog's onClick, and keeps the binding and
 * dialog it was built with.
 */
package com.dorvoro.order.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApproveSureClickListener extends DebouncingOnClickListener {
  final ApproveRejectDialog_ViewBinding binding;
  final ApproveRejectDialog dialog;

  ApproveSureClickListener(ApproveRejectDialog_ViewBinding binding, ApproveRejectDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
