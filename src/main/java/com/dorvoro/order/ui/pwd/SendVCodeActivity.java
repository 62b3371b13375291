/*
 * Second reset screen. It shows a masked form of the phone number from its intent, lets the user
 * request an SMS code and type it, and hands both to ResetPwdPresenter to send and check. The
 * presenter answers through the ResetPwdView methods: startCountDown locks the send button for a
 * timed wait, and onSmsCodeVerified opens UpdatePwdActivity. SendVCodeTextWatcher writes the code
 * field and toggles the clear icon and Next. A RESULT_OK returned from the password screen is
 * passed up to the caller before this screen finishes.
 */
package com.dorvoro.order.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.KeyboardUtils;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.contract.ResetPwdView;
import com.dorvoro.order.di.SendVCodeComponent;
import com.dorvoro.order.di.DaggerSendVCodeComponent;
import com.dorvoro.order.mvp.presenter.ResetPwdPresenter;

public class SendVCodeActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdView {
  @BindView(R.id.reset_pwd_verification_code_btn)
  Button mSendVCodeBtn;
  @BindView(R.id.reset_pwd_verification_code_et)
  EditText mVCodeEt;
  @BindView(R.id.reset_pwd_next_btn)
  Button mNextBtn;
  @BindView(R.id.input_phone_clear_iv)
  ImageView mClearIv;
  @BindView(R.id.reset_pwd_content)
  TextView mPwdContentTv;

  private String phoneNumber;
  /**
   * Trimmed text of the code field, rewritten by SendVCodeTextWatcher after every edit. It is read
   * when Next is clicked and when verification succeeds.
   */
  String code;
  /**
   * Created on the first countdown and reused after that. It is cancelled and dropped in
   * onDestroy.
   */
  private CountDownTimer countDownTimer;
  private TextWatcher textWatcher = new SendVCodeTextWatcher(this);

  /**
   * Started for a result so the caller's onActivityResult learns how the reset ended. The number
   * travels under the PHONE_NUMBER key that initData reads.
   */
  public static void start(Activity activity, String phoneNumber) {
    Intent intent = new Intent(activity, SendVCodeActivity.class);
    intent.putExtra("PHONE_NUMBER", phoneNumber);
    activity.startActivityForResult(intent, 1006);
  }

  @Override
  public void startCountDown() {
    mSendVCodeBtn.setEnabled(false);
    if (countDownTimer == null) {
      // 120000 ms in total, ticking every 1000 ms: a two-minute wait shown second by second.
      countDownTimer = new SendVCodeCountDownTimer(this, 1000 * 120, 1000);
    }
    // restarts the countdown on every resend, the button stays disabled until it finishes
    countDownTimer.start();
  }

  @Override
  public void onSmsCodeVerified() {
    // code is read when this callback runs, so it holds the field's text at that moment.
    UpdatePwdActivity.start(this, phoneNumber, code);
  }

  @Override
  public void onSmsCodeSent() {
    ToastUtils.showToast(getString(R.string.update_pwd_msg_send));
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
    mVCodeEt.addTextChangedListener(textWatcher);
    // Masks the number to its first four and last four characters. For an 11-character number,
    // characters 0–3 and 7–10 are passed and the middle three are not.
    String startPhone = phoneNumber.substring(0, 4);
    String endPhone = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
    mPwdContentTv.setText(getString(R.string.update_pwd_input_phone_verfication, startPhone, endPhone));
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the screen's component with this activity as the module's view, then injects it. This
    // is how mPresenter gets set.
    SendVCodeComponent.Builder builder = DaggerSendVCodeComponent.builder();
    builder.appComponent(appComponent);
    builder.sendVCodeModule(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_reset_pwd;
  }

  @Override
  public void showWarning(String warning) {
    // Warnings use a timed dialog, while verification failures only get a toast.
    DialogUtils.showTimedDialog(this, 3, warning);
  }

  @Override
  public void showVerifyFailed(String message) {
    ToastUtils.showToast(message);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Back from the password screen keeps this one open, to enter or send the code again.
    if (resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  @OnClick({R.id.reset_pwd_verification_code_btn, R.id.reset_pwd_next_btn, R.id.input_phone_clear_iv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.reset_pwd_verification_code_btn:
        mPresenter.sendSmsCode(phoneNumber);
        break;
      case R.id.reset_pwd_next_btn:
        KeyboardUtils.hideKeyboard(view);
        mPresenter.verifySmsCode(phoneNumber, code);
        break;
      // Clearing fires the text watcher, which empties code, hides this icon and disables Next.
      case R.id.input_phone_clear_iv:
        mVCodeEt.getText().clear();
        break;
      default:
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels the timer so no later onTick or onFinish writes to this destroyed screen's button.
    // The null check covers visits where no code was ever requested.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bgColor));
    StatusBarUtils.setStatusBarLightMode(this);
  }
}
