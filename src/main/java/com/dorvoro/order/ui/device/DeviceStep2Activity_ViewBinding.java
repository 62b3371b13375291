/*
 * Binds the activity's four view fields to their views by ID and routes submit button clicks to
 * the activity's onClick. unbind undoes both and may run only once.
 */
package com.dorvoro.order.ui.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceStep2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call is detected.
   */
  private DeviceStep2Activity target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View submitButton;

  @UiThread
  public DeviceStep2Activity_ViewBinding(final DeviceStep2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView calls throw if the ID is missing from the layout, naming the field in the
    // message.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.device_step2_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.device_step2_btn, "field 'mSubmitBtn'", Button.class);
    submitButton = view;
    view.setOnClickListener(new DeviceStep2ClickListener(this, target));
    target.mRecv = Utils.findRequiredViewAsType(source, R.id.device_recv, "field 'mRecv'", RecyclerView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.device_step2_tip_tv, "field 'mTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStep2Activity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mSubmitBtn = null;
    target.mRecv = null;
    target.mTipTv = null;

    // Removing the listener drops its references to this binding and the activity.
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
