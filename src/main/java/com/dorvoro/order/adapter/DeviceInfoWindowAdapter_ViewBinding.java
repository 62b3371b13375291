/*
 * Assigns and clears the ButterKnife view fields of DeviceInfoWindowAdapter. The constructor finds
 * each of the seven text views in the source view by id and stores it on the target. unbind sets
 * them all back to null so the target stops holding the views.
 */
package com.dorvoro.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class DeviceInfoWindowAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings have already been cleared.
   */
  private DeviceInfoWindowAdapter target;

  @UiThread
  public DeviceInfoWindowAdapter_ViewBinding(DeviceInfoWindowAdapter target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The quoted field name appears in
    // that error message.
    target.mVehicleNumTv = Utils.findRequiredViewAsType(source, R.id.info_device_vehicleNum, "field 'mVehicleNumTv'", TextView.class);
    target.mSIMTv = Utils.findRequiredViewAsType(source, R.id.info_device_id_tv, "field 'mSIMTv'", TextView.class);
    target.mVinTv = Utils.findRequiredViewAsType(source, R.id.info_device_vin_tv, "field 'mVinTv'", TextView.class);
    target.mInstallLocationTv = Utils.findRequiredViewAsType(source, R.id.info_device_install_location_tv, "field 'mInstallLocationTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.info_device_location_tv, "field 'mLocationTv'", TextView.class);
    target.mRcvTimeTv = Utils.findRequiredViewAsType(source, R.id.info_device_rcv_time_tv, "field 'mRcvTimeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.info_device_status_des_tv, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWindowAdapter target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.mVehicleNumTv = null;
    target.mSIMTv = null;
    target.mVinTv = null;
    target.mInstallLocationTv = null;
    target.mLocationTv = null;
    target.mRcvTimeTv = null;
    target.mStatusTv = null;
  }
}
