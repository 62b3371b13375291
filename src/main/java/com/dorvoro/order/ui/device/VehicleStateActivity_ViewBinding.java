/*
 * Binds the list and save button fields by ID, throwing if either view is missing from the layout.
 * unbind clears both fields and throws if called a second time.
 */
package com.dorvoro.order.ui.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class VehicleStateActivity_ViewBinding implements Unbinder {
  private VehicleStateActivity target;

  @UiThread
  public VehicleStateActivity_ViewBinding(VehicleStateActivity target, View source) {
    this.target = target;

    target.mRecv = Utils.findRequiredViewAsType(source, R.id.recv, "field 'mRecv'", RecyclerView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.detail_save_btn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleStateActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails at once
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecv = null;
    target.mSubmitBtn = null;
  }
}
