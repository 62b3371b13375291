/*
 * Wires the fragment's three clickable views to listeners that all call its onClick, keeping each
 * view so that unbind can detach its listener. A missing view id makes the constructor fail.
 */
package com.dorvoro.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class ExampleFragment_ViewBinding implements Unbinder {
  private ExampleFragment target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View video1View;

  private View video2View;

  private View documentView;

  @UiThread
  public ExampleFragment_ViewBinding(final ExampleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.helper_video1_tv, "method 'onClick'");
    video1View = view;
    view.setOnClickListener(new TransferVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.helper_video2_tv, "method 'onClick'");
    video2View = view;
    view.setOnClickListener(new InputVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.helper_document_tv, "method 'onClick'");
    documentView = view;
    view.setOnClickListener(new DocumentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here; the listener removal below stops later clicks from reaching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    video1View.setOnClickListener(null);
    video1View = null;
    video2View.setOnClickListener(null);
    video2View = null;
    documentView.setOnClickListener(null);
    documentView = null;
  }
}
