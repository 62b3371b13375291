/*
 * Makes the refresh link in the tip start the refresh layout's auto refresh, which calls the same
 * reload listener as a manual pull.
 */
package com.dorvoro.order.ui.device;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

class RefreshClickSpan extends ClickableSpan {
  final DeviceStep2Activity activity;

  RefreshClickSpan(DeviceStep2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(@NonNull View widget) {
    activity.mRefresh.autoRefresh();
  }
}
