/*
 * Binds InputPhoneActivity's three view fields to views found by id in the given root view, and
 * nulls them again on unbind. Each lookup is required, so a layout without one of these ids, or
 * with a view of the wrong type, fails at bind time with an error naming the field.
 */
package com.dorvoro.order.ui.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target, View source) {
    this.target = target;

    target.mPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.input_phone_number_et, "field 'mPhoneNumberEt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.detail_submit, "field 'mSubmitBtn'", Button.class);
    target.mClearIv = Utils.findRequiredViewAsType(source, R.id.input_phone_clear_iv, "field 'mClearIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneActivity target = this.target;
    // A second unbind throws. Because target is cleared before the fields, any repeat call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNumberEt = null;
    target.mSubmitBtn = null;
    target.mClearIv = null;
  }
}
