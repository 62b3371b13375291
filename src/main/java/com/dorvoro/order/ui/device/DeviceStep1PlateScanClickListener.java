/*
 * Relays a debounced tap on the plate-scan control to DeviceStep1Activity.onClick; every step-one
 * listener calls that same method, so what the tap does depends only on the view handed over.
 */
package com.dorvoro.order.ui.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding as the other step-one listeners. It holds the binding and the
 * activity.
 */
class DeviceStep1PlateScanClickListener extends DebouncingOnClickListener {
  final DeviceStep1Activity_ViewBinding binding;
  final DeviceStep1Activity activity;

  DeviceStep1PlateScanClickListener(DeviceStep1Activity_ViewBinding binding, DeviceStep1Activity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
