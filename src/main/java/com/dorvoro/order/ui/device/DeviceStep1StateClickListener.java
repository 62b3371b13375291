/*
 * Relays a debounced tap on the state control to DeviceStep1Activity.onClick; every step-one
 * listener calls that same method, so the view handed over decides what happens.
 */
package com.dorvoro.order.ui.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder passing the tapped view unchanged to the activity's single onClick.
 */
class DeviceStep1StateClickListener extends DebouncingOnClickListener {
  final DeviceStep1Activity_ViewBinding binding;
  final DeviceStep1Activity activity;

  DeviceStep1StateClickListener(DeviceStep1Activity_ViewBinding binding, DeviceStep1Activity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
