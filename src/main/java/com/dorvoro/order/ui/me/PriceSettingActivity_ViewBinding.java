/*
 * Assigns the price screen's three edit fields and save view to PriceSettingActivity by id, and
 * nulls them on unbind. Every lookup is required and typed, so a missing or mistyped view fails
 * during binding.
 */
package com.dorvoro.order.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
  private PriceSettingActivity target;

  @UiThread
  public PriceSettingActivity_ViewBinding(PriceSettingActivity target, View source) {
    this.target = target;

    target.mPrice1Et = Utils.findRequiredViewAsType(source, R.id.price1_edit, "field 'mPrice1Et'", EditText.class);
    target.mPrice2Et = Utils.findRequiredViewAsType(source, R.id.price2_edit, "field 'mPrice2Et'", EditText.class);
    target.mPrice3Et = Utils.findRequiredViewAsType(source, R.id.price3_edit, "field 'mPrice3Et'", EditText.class);
    target.mSaveTv = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSaveTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSettingActivity target = this.target;
    // A repeated unbind throws, since the first call already cleared target; the local copy lets
    // the fields be nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice1Et = null;
    target.mPrice2Et = null;
    target.mPrice3Et = null;
    target.mSaveTv = null;
  }
}
