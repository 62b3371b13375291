/*
 * Forwards a click on the send-code button to SendVCodeActivity.onClick, which asks the presenter
 * to send an SMS code to the stored number. The debouncing base class drops rapid repeats.
 */
package com.dorvoro.order.ui.pwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendVCodeSendClickListener extends DebouncingOnClickListener {
  private final SendVCodeActivity_ViewBinding binding;
  private final SendVCodeActivity activity;

  SendVCodeSendClickListener(SendVCodeActivity_ViewBinding binding,
      SendVCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
