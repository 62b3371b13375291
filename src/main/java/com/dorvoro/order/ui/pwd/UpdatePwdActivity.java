/*
 * Last reset screen. It takes the phone number and SMS code from its intent, collects a new
 * password twice, and sends it through UpdatePwdPresenter once both entries match. One focus
 * listener and one text watcher serve both fields, and one onClick serves the submit button and
 * both clear icons. On success it opens the confirmation screen and finishes with RESULT_OK, which
 * SendVCodeActivity and then InputPhoneActivity answer by finishing too.
 */
package com.dorvoro.order.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.contract.UpdatePwdView;
import com.dorvoro.order.di.DaggerUpdatePwdComponent;
import com.dorvoro.order.di.UpdatePwdComponent;
import com.dorvoro.order.mvp.presenter.UpdatePwdPresenter;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdView {
  @BindView(R.id.update_pwd_new_et)
  EditText mNewEt;
  @BindView(R.id.update_pwd_check_et)
  EditText mCheckEt;
  @BindView(R.id.update_pwd_new_clse_iv)
  ImageView mNewClearIv;
  @BindView(R.id.update_pwd_check_clse_iv)
  ImageView mCheckClearIv;
  @BindView(R.id.update_pwd_btn)
  Button mSubmitBtn;

  private String phoneNumber;
  private String code;
  /**
   * Package-private so classes in this package can write them. onClick compares their values at
   * click time.
   */
  String newPassword;
  String checkPassword;

  /**
   * One instance of each serves both password fields. The focus listener tells the two fields
   * apart by view id.
   */
  private View.OnFocusChangeListener focusListener = new UpdatePwdFocusChangeListener(this);
  private TextWatcher textWatcher = new UpdatePwdTextWatcher(this);

  /**
   * Extras use the keys PHONE_NUMBER and CODE, read back in initData. The screen is started for a
   * result so the caller learns of success.
   */
  public static void start(Activity activity, String phoneNumber, String code) {
    Intent intent = new Intent(activity, UpdatePwdActivity.class);
    intent.putExtra("PHONE_NUMBER", phoneNumber);
    intent.putExtra("CODE", code);
    activity.startActivityForResult(intent, 1006);
  }

  @Override
  public void onUpdatePwdSuccess() {
    // The confirmation screen is started before this one finishes, so it ends up on top while
    // RESULT_OK closes the screens beneath.
    ArmsUtils.startActivity(UpdatePwdSucActivity.class);
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
    code = getIntent().getStringExtra("CODE");
    mNewEt.setOnFocusChangeListener(focusListener);
    mCheckEt.setOnFocusChangeListener(focusListener);
    mNewEt.addTextChangedListener(textWatcher);
    mCheckEt.addTextChangedListener(textWatcher);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    UpdatePwdComponent.Builder builder = DaggerUpdatePwdComponent.builder();
    builder.appComponent(appComponent);
    builder.updatePwdModule(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_update_pwd;
  }

  @Override
  public void showMessage(String message) {
    ArmsUtils.snackbarText(message);
  }

  @OnClick({R.id.update_pwd_btn, R.id.update_pwd_new_clse_iv, R.id.update_pwd_check_clse_iv})
  public void onClick(View view) {
    // Stays null for the submit case, so only the two clear icons reach the clear step after the
    // switch.
    EditText editText = null;
    switch (view.getId()) {
      case R.id.update_pwd_btn:
        // The entries must match exactly. A mismatch shows a hint toast and returns before any
        // request is made.
        if (!newPassword.equals(checkPassword)) {
          ToastUtils.showToast(getString(R.string.update_pwd_check_hint));
          return;
        }
        mPresenter.updatePassword(phoneNumber, code, newPassword);
        break;
      case R.id.update_pwd_new_clse_iv:
        editText = mNewEt;
        break;
      case R.id.update_pwd_check_clse_iv:
        editText = mCheckEt;
        break;
      default:
    }
    if (editText != null) {
      editText.getText().clear();
    }
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bgColor));
    StatusBarUtils.setStatusBarLightMode(this);
  }
}
