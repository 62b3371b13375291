/*
 * Connects the help screen's three clickable views to listener objects built with this binding and
 * the activity, keeping each view so unbind can detach its listener. Views are looked up as
 * required, so a missing id fails during binding.
 */
package com.dorvoro.order.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class HelperActivity_ViewBinding implements Unbinder {
  private HelperActivity target;

  private View video1View;

  private View video2View;

  private View documentView;

  @UiThread
  public HelperActivity_ViewBinding(final HelperActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.helper_video1_tv, "method 'onClick'");
    video1View = view;
    view.setOnClickListener(new HelperTransferVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.helper_video2_tv, "method 'onClick'");
    video2View = view;
    view.setOnClickListener(new HelperInputVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.helper_document_tv, "method 'onClick'");
    documentView = view;
    // The document listener forwards to target.onClick, where the action is chosen by the clicked
    // view's id.
    view.setOnClickListener(new HelperDocumentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // the listeners and, through them, the activity.
    video1View.setOnClickListener(null);
    video1View = null;
    video2View.setOnClickListener(null);
    video2View = null;
    documentView.setOnClickListener(null);
    documentView = null;
  }
}
