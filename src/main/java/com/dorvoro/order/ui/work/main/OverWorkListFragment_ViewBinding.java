/*
 * Binds the two view fields of OverWorkListFragment from its inflated layout and clears them again
 * on unbind.
 */
package com.dorvoro.order.ui.work.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.jry.order.R;

public class OverWorkListFragment_ViewBinding implements Unbinder {
  private OverWorkListFragment target;

  @UiThread public OverWorkListFragment_ViewBinding(OverWorkListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type, so a layout mismatch fails
    // at bind time rather than later.
    target.mStbl = Utils.findRequiredViewAsType(source, R.id.over_work_stbl, "field 'mStbl'", SegmentTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.over_work_vp, "field 'mVp'", ViewPager.class);
  }

  @CallSuper @Override public void unbind() {
    OverWorkListFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStbl = null;
    target.mVp = null;
  }
}
