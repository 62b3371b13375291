/*
 * Forwards a click on the code field's clear icon to SendVCodeActivity.onClick, where the view id
 * selects the clear branch. The debouncing base class drops rapid repeat clicks.
 */
package com.dorvoro.order.ui.pwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendVCodeClearClickListener extends DebouncingOnClickListener {
  private final SendVCodeActivity_ViewBinding binding;
  private final SendVCodeActivity activity;

  SendVCodeClearClickListener(SendVCodeActivity_ViewBinding binding,
      SendVCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
