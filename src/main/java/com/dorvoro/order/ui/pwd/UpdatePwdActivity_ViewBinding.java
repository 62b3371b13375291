/*
 * Connects UpdatePwdActivity's two password fields, two clear icons and submit button to views in
 * the given root. Clicks on the icons and the button go through three debouncing listeners to the
 * activity's onClick. References to those three clickable views are held here so unbind can detach
 * their listeners after nulling the activity's fields. Each lookup is required, so a missing id or
 * a view of the wrong type fails during binding with an error naming the field.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View newClearView;
  private View checkClearView;
  private View submitView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
    this.target = target;

    target.mNewEt = Utils.findRequiredViewAsType(source, R.id.update_pwd_new_et, "field 'mNewEt'", EditText.class);
    target.mCheckEt = Utils.findRequiredViewAsType(source, R.id.update_pwd_check_et, "field 'mCheckEt'", EditText.class);
    // Shared local: each clickable view is found, cast into its field, kept for unbind and given
    // its listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.update_pwd_new_clse_iv, "field 'mNewClearIv' and method 'onClick'");
    target.mNewClearIv = Utils.castView(view, R.id.update_pwd_new_clse_iv, "field 'mNewClearIv'", ImageView.class);
    newClearView = view;
    view.setOnClickListener(new UpdatePwdNewClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.update_pwd_check_clse_iv, "field 'mCheckClearIv' and method 'onClick'");
    target.mCheckClearIv = Utils.castView(view, R.id.update_pwd_check_clse_iv, "field 'mCheckClearIv'", ImageView.class);
    checkClearView = view;
    view.setOnClickListener(new UpdatePwdCheckClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.update_pwd_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.update_pwd_btn, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new UpdatePwdSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A repeated unbind throws. The target is cleared first so the check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewEt = null;
    target.mCheckEt = null;
    target.mNewClearIv = null;
    target.mCheckClearIv = null;
    target.mSubmitBtn = null;

    // Listeners come off the views kept here, since the activity's fields were nulled above.
    newClearView.setOnClickListener(null);
    newClearView = null;
    checkClearView.setOnClickListener(null);
    checkClearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
