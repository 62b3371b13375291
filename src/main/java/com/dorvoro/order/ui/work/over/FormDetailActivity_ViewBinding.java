/*
 * Binds FormDetailActivity's view fields to its layout and wires two views to the activity's
 * onClick through debouncing listeners. The constructor fills seven fields with required lookups;
 * each lookup throws if the id is missing or the view has the wrong type. It also keeps the
 * example and state views so their listeners can be removed later. unbind clears those seven
 * fields and both listeners, and a second call throws because target is then null.
 */
package com.dorvoro.order.ui.work.over;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class FormDetailActivity_ViewBinding implements Unbinder {
  private FormDetailActivity target;

  /**
   * Neither clickable view has a field in the activity, so these references are the only way
   * unbind can reach them.
   */
  private View exampleView;

  private View stateView;

  @UiThread
  public FormDetailActivity_ViewBinding(final FormDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mVinNumberTv = Utils.findRequiredViewAsType(source, R.id.detail_vin_number_tv, "field 'mVinNumberTv'", TextView.class);
    target.mVehicleNumberTv = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_number_tv, "field 'mVehicleNumberTv'", TextView.class);
    target.mRecv = Utils.findRequiredViewAsType(source, R.id.device_detail_recv, "field 'mRecv'", RecyclerView.class);
    target.mBrandTv = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_brand_tv, "field 'mBrandTv'", TextView.class);
    target.mColorTv = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_color_tv, "field 'mColorTv'", TextView.class);
    target.mPhotoRecv = Utils.findRequiredViewAsType(source, R.id.photoRecv, "field 'mPhotoRecv'", RecyclerView.class);
    target.mPhotoCl = Utils.findRequiredViewAsType(source, R.id.photo_cl, "field 'mPhotoCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.step3_exmpale_tv, "method 'onClick'");
    exampleView = view;
    // The listener holds both this binding and the activity, and it calls the activity's onClick.
    view.setOnClickListener(new ExampleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stateView, "method 'onClick'");
    stateView = view;
    view.setOnClickListener(new StateViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVinNumberTv = null;
    target.mVehicleNumberTv = null;
    target.mRecv = null;
    target.mBrandTv = null;
    target.mColorTv = null;
    target.mPhotoRecv = null;
    target.mPhotoCl = null;

    exampleView.setOnClickListener(null);
    exampleView = null;
    stateView.setOnClickListener(null);
    stateView = null;
  }
}
