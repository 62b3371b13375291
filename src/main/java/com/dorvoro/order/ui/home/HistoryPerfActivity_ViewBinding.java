/*
 * Assigns HistoryPerfActivity's spinner and list fields from views found by id in a source view,
 * and clears them again on unbind.
 */
package com.dorvoro.order.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.dorvoro.order.widget.spinner.MaterialSpinner;

public class HistoryPerfActivity_ViewBinding implements Unbinder {
  private HistoryPerfActivity target;

  @UiThread
  public HistoryPerfActivity_ViewBinding(HistoryPerfActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // field description goes into that error.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", MaterialSpinner.class);
    target.mRecv = Utils.findRequiredViewAsType(source, R.id.recv, "field 'mRecv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPerfActivity target = this.target;
    // A second unbind throws, because target is nulled just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mRecv = null;
  }
}
