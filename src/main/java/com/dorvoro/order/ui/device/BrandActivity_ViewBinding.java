/*
 * Binds BrandActivity's three view fields to views found by id under the given root, and clears
 * them again on unbind. findRequiredViewAsType throws when a view is missing or of another type,
 * so the layout must contain recv, indexBar and indexTv.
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    target.mRecv = Utils.findRequiredViewAsType(source, R.id.recv, "field 'mRecv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mIndexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'mIndexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecv = null;
    target.mIndexBar = null;
    target.mIndexTv = null;
  }
}
