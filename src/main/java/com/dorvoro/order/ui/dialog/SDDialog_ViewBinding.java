package com.dorvoro.order.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

/**
 * Assigns mEt and hooks both buttons to SDDialog.onClick. A missing view in source fails, naming
 * the quoted field or method.
 */
public class SDDialog_ViewBinding implements Unbinder {
  private SDDialog target;

  private View sureTvView;
  private View cancelTvView;

  @UiThread
  public SDDialog_ViewBinding(final SDDialog target, View source) {
    this.target = target;

    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sureTv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new SDSureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onClick'");
    cancelTvView = view;
    view.setOnClickListener(new SDCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SDDialog target = this.target;
    // A second unbind throws, because the target reference doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
