/*
 * Binds ApproveRejectDialog's views for ButterKnife. The constructor looks up the list and text
 * field, assigns them into the dialog, and attaches debounced listeners to cancel and sure that
 * both call the dialog's onClick. unbind reverses all of this once.
 */
package com.dorvoro.order.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class ApproveRejectDialog_ViewBinding implements Unbinder {
  private ApproveRejectDialog target;

  private View cancelTvView;
  private View sureTvView;

  @UiThread
  public ApproveRejectDialog_ViewBinding(final ApproveRejectDialog target, View source) {
    this.target = target;

    target.mRecv = Utils.findRequiredViewAsType(source, R.id.radio_rv, "field 'mRecv'", RecyclerView.class);
    target.mRejectEdit = Utils.findRequiredViewAsType(source, R.id.reject_edit, "field 'mRejectEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onClick'");
    cancelTvView = view;
    view.setOnClickListener(new ApproveCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sureTv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new ApproveSureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveRejectDialog target = this.target;
    // A second call throws, because the first call nulls target; the dialog nulls its unbinder to
    // avoid this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecv = null;
    target.mRejectEdit = null;

    // Removing the listeners drops the views' references to the listeners, which hold the dialog.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
