/*
 * Relays a debounced tap on the color control to DeviceStep1Activity.onClick; every step-one
 * listener calls that same method, so what the tap does depends only on the view handed over.
 */
package com.dorvoro.order.ui.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder. A repeat tap arriving before debounced clicks are re-enabled is dropped
 * before reaching onClick.
 */
class DeviceStep1ColorClickListener extends DebouncingOnClickListener {
  final DeviceStep1Activity_ViewBinding binding;
  final DeviceStep1Activity activity;

  DeviceStep1ColorClickListener(DeviceStep1Activity_ViewBinding binding, DeviceStep1Activity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
