/*
 * Connects SendVCodeActivity's five view fields to views in the given root. Clicks on the send,
 * clear and next views go through three debouncing listeners to the activity's onClick. The
 * binding keeps its own references to those three views so unbind can detach their listeners after
 * nulling the activity's fields. Each lookup is required, so a missing id or a view of the wrong
 * type fails at bind time, naming the field.
 */
package com.dorvoro.order.ui.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class SendVCodeActivity_ViewBinding implements Unbinder {
  private SendVCodeActivity target;

  private View sendVCodeView;
  private View clearView;
  private View nextView;

  @UiThread
  public SendVCodeActivity_ViewBinding(SendVCodeActivity target, View source) {
    this.target = target;

    target.mPwdContentTv = Utils.findRequiredViewAsType(source, R.id.reset_pwd_content, "field 'mPwdContentTv'", TextView.class);
    // One local is reused for each clickable view: the view is found, cast into its field, stored
    // for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.reset_pwd_verification_code_btn, "field 'mSendVCodeBtn' and method 'onClick'");
    target.mSendVCodeBtn = Utils.castView(view, R.id.reset_pwd_verification_code_btn, "field 'mSendVCodeBtn'", Button.class);
    sendVCodeView = view;
    view.setOnClickListener(new SendVCodeSendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.input_phone_clear_iv, "field 'mClearIv' and method 'onClick'");
    target.mClearIv = Utils.castView(view, R.id.input_phone_clear_iv, "field 'mClearIv'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new SendVCodeClearClickListener(this, target));
    target.mVCodeEt = Utils.findRequiredViewAsType(source, R.id.reset_pwd_verification_code_et, "field 'mVCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_pwd_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.reset_pwd_next_btn, "field 'mNextBtn'", Button.class);
    nextView = view;
    view.setOnClickListener(new SendVCodeNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVCodeActivity target = this.target;
    // A repeated unbind throws. target is cleared before the rest so the check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdContentTv = null;
    target.mSendVCodeBtn = null;
    target.mClearIv = null;
    target.mVCodeEt = null;
    target.mNextBtn = null;

    // Listeners come off the views stored here, because the activity's fields were nulled just
    // above.
    sendVCodeView.setOnClickListener(null);
    sendVCodeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
