/*
 * Binds DeviceStep1Activity's seven view fields and attaches a click listener to each of the six
 * views named in the activity's @OnClick annotation. Each listener is built with this binding and
 * the target. unbind reverses this: it clears the fields, removes each listener and drops the held
 * views. findRequiredView and findRequiredViewAsType throw when an id is missing from the layout,
 * so every id used here must exist.
 */
package com.dorvoro.order.ui.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.dorvoro.order.widget.TitleBar;

public class DeviceStep1Activity_ViewBinding implements Unbinder {
  private DeviceStep1Activity target;

  /**
   * These views are held only so that unbind can take their listeners off again.
   */
  private View colorView;

  private View brandView;

  private View vehicleScanView;

  private View saveButton;

  private View stateView;

  private View exampleView;

  @UiThread
  public DeviceStep1Activity_ViewBinding(final DeviceStep1Activity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view in turn before it is stored in its field.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mDeviceRecv = Utils.findRequiredViewAsType(source, R.id.detail_input_recv, "field 'mDeviceRecv'", RecyclerView.class);
    target.mPhotoRecv = Utils.findRequiredViewAsType(source, R.id.photoRecv, "field 'mPhotoRecv'", RecyclerView.class);
    target.mVinNumberTv = Utils.findRequiredViewAsType(source, R.id.detail_vin_number_tv, "field 'mVinNumberTv'", TextView.class);
    target.mVehicleNumberTv = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_number_et, "field 'mVehicleNumberTv'", TextView.class);
    target.mColorTv = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_color_tv, "field 'mColorTv'", TextView.class);
    target.mBrandTv = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_brand_tv, "field 'mBrandTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.color, "method 'onClick'");
    colorView = view;
    view.setOnClickListener(new DeviceStep1ColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.brand, "method 'onClick'");
    brandView = view;
    view.setOnClickListener(new DeviceStep1BrandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.vehicle_scan, "method 'onClick'");
    vehicleScanView = view;
    view.setOnClickListener(new DeviceStep1PlateScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_save_btn, "method 'onClick'");
    saveButton = view;
    view.setOnClickListener(new DeviceStep1SaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stateView, "method 'onClick'");
    stateView = view;
    view.setOnClickListener(new DeviceStep1StateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.step3_exmpale_tv, "method 'onClick'");
    exampleView = view;
    view.setOnClickListener(new DeviceStep1ExampleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStep1Activity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mDeviceRecv = null;
    target.mPhotoRecv = null;
    target.mVinNumberTv = null;
    target.mVehicleNumberTv = null;
    target.mColorTv = null;
    target.mBrandTv = null;

    // Taking off the listeners means the views no longer hold objects built with the target.
    colorView.setOnClickListener(null);
    colorView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    vehicleScanView.setOnClickListener(null);
    vehicleScanView = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    stateView.setOnClickListener(null);
    stateView = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
