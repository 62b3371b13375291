/*
 * Forwards a debounced click to HelperActivity.onClick, which chooses the action from the clicked
 * view's id; the base class suppresses repeat clicks arriving before the next frame.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelperDocumentClickListener extends DebouncingOnClickListener {
  final HelperActivity_ViewBinding binding;

  final HelperActivity target;

  HelperDocumentClickListener(HelperActivity_ViewBinding binding, HelperActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
