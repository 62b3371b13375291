/*
 * Forwards submit button clicks to the activity's onClick through ButterKnife's debouncing
 * listener, so a quick repeat tap before it resets is ignored.
 */
package com.dorvoro.order.ui.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceStep2ClickListener extends DebouncingOnClickListener {
  final DeviceStep2Activity_ViewBinding binding;
  final DeviceStep2Activity activity;

  DeviceStep2ClickListener(DeviceStep2Activity_ViewBinding binding, DeviceStep2Activity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
