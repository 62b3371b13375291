/*
 * Binds the pager and tab bar of WorkFragment and wires the search view's click to
 * WorkFragment.onClick. unbind clears all three, so the fragment keeps no stale views.
 */
package com.dorvoro.order.ui.work.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jry.order.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * Kept so that unbind can detach the click listener from this same view.
   */
  private View searchView;

  @UiThread public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.work_vp, "field 'mVp'", ViewPager.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.work_tl, "field 'mTl'", CommonTabLayout.class);
    // Fails at bind time if the layout lacks the search view.
    searchView = Utils.findRequiredView(source, R.id.work_search_view, "method 'onClick'");
    searchView.setOnClickListener(new WorkFragmentClickListener(this, target));
  }

  @CallSuper @Override public void unbind() {
    WorkFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTl = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
