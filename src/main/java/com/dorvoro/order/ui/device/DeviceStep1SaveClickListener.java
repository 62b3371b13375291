/*
 * Relays a debounced tap on the save control to DeviceStep1Activity.onClick with the tapped view;
 * every step-one listener calls that same method, so the view decides the action.
 */
package com.dorvoro.order.ui.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder. Quick repeated taps are dropped before they reach the activity's onClick.
 */
class DeviceStep1SaveClickListener extends DebouncingOnClickListener {
  final DeviceStep1Activity_ViewBinding binding;
  final DeviceStep1Activity activity;

  DeviceStep1SaveClickListener(DeviceStep1Activity_ViewBinding binding, DeviceStep1Activity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
