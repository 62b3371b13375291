/*
 * Binds UpdatePwdSucActivity's back control, looked up by id as a TextView, and nulls the field on
 * unbind. A missing id or wrong view type fails at bind time with an error naming the field.
 */
package com.dorvoro.order.ui.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class UpdatePwdSucActivity_ViewBinding implements Unbinder {
  private UpdatePwdSucActivity target;

  @UiThread
  public UpdatePwdSucActivity_ViewBinding(UpdatePwdSucActivity target, View source) {
    this.target = target;

    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.update_pwd_back_iv, "field 'mBackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdSucActivity target = this.target;
    // A second unbind throws. target is cleared before the field so any repeat is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTv = null;
  }
}
