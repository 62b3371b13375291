/*
 * Connects DelayReasonDialog to its views: the constructor finds the text field and both buttons
 * in source and gives each button a debounced listener, and unbind undoes this so the dialog no
 * longer points at its views.
 */
package com.dorvoro.order.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

/**
 * Assigns mEt and hooks both buttons to DelayReasonDialog.onClick. A missing view in source fails,
 * naming the quoted field or method.
 */
public class DelayReasonDialog_ViewBinding implements Unbinder {
  private DelayReasonDialog target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View sureTvView;
  private View cancelTvView;

  @UiThread
  public DelayReasonDialog_ViewBinding(final DelayReasonDialog target, View source) {
    this.target = target;

    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sureTv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new DelayReasonSureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onClick'");
    cancelTvView = view;
    view.setOnClickListener(new DelayReasonCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayReasonDialog target = this.target;
    // A second unbind throws, because the target reference doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared through the local copy after target is nulled, so the dialog stops holding the text
    // field.
    target.mEt = null;

    // Removing the listeners stops later taps from reaching the dialog's onClick.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
