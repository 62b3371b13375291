/*
 * Makes the finish link in the device tip close the screen with RESULT_OK. setResult comes before
 * finish so the caller receives the result.
 */
package com.dorvoro.order.ui.device;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

class FinishClickSpan extends ClickableSpan {
  final DeviceStep2Activity activity;

  FinishClickSpan(DeviceStep2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(@NonNull View widget) {
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
