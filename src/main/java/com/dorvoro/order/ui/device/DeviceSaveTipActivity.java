/*
 * Shows a static tip screen under a white, light-mode status bar, and its back control just closes
 * it. No presenter or other dependency is injected.
 */
package com.dorvoro.order.ui.device;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.StatusBarUtils;

public class DeviceSaveTipActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_save_tip;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The status bar is styled after the content view is set, and again on every later
        // setContentView call.
        super.setContentView(layoutResID);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtils.setStatusBarLightMode(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.update_pwd_back_tv).setOnClickListener(v -> finish());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
