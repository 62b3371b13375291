/*
 * Confirmation screen shown after a successful password change. Its only control closes it, and it
 * colours the status bar white instead of the background colour the other reset screens use.
 */
package com.dorvoro.order.ui.pwd;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.StatusBarUtils;

public class UpdatePwdSucActivity extends BaseActivity {
  @BindView(R.id.update_pwd_back_iv)
  TextView mBackTv;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Closing only finishes this screen. The reset screens finished themselves with RESULT_OK when
    // this one was opened.
    mBackTv.setOnClickListener(v -> finish());
  }

  /**
   * Left empty: nothing is injected into this screen.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_update_pwd_tip;
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
    StatusBarUtils.setStatusBarLightMode(this);
  }
}
