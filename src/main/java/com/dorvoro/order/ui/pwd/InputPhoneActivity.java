/*
 * First screen of a password reset. It takes a phone number and checks it with
 * UserManager.isPhoneNumber when submit is clicked. A valid number opens SendVCodeActivity for a
 * result, and an invalid one only shows an error toast. When the chain opened from here ends with
 * RESULT_OK, this screen finishes too, so the whole reset stack closes.
 */
package com.dorvoro.order.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.common.UserManager;

public class InputPhoneActivity extends BaseActivity {
  @BindView(R.id.input_phone_number_et)
  EditText mPhoneNumberEt;
  @BindView(R.id.detail_submit)
  Button mSubmitBtn;
  @BindView(R.id.input_phone_clear_iv)
  ImageView mClearIv;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mPhoneNumberEt.addTextChangedListener(new PhoneNumberTextWatcher(this));
    mClearIv.setOnClickListener(v -> mPhoneNumberEt.getText().clear());
    mSubmitBtn.setOnClickListener(v -> {
      String phoneNumber = mPhoneNumberEt.getText().toString();
      // The text is checked exactly as typed, without trimming, so surrounding spaces reach the
      // check.
      if (UserManager.isPhoneNumber(phoneNumber)) {
        SendVCodeActivity.start(this, phoneNumber);
      } else {
        ToastUtils.showToast("请输入正确的手机号码");
      }
    });
  }

  /**
   * Left empty: nothing is injected into this screen.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_intput_phone;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The request code is not checked. Only RESULT_OK closes this screen, so backing out of the
    // code screen returns here with the number still editable.
    if (resultCode == Activity.RESULT_OK) {
      finish();
    }
  }

  @Override
  public void setContentView(int layoutResID) {
    // Status bar styling runs after the layout is set, and runs again each time a layout is set.
    super.setContentView(layoutResID);
    StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bgColor));
    StatusBarUtils.setStatusBarLightMode(this);
  }
}
