/*
 * Start-up screen that asks for storage and camera permissions and then decides where to go. The
 * permission presenter reports through onPermissionsGranted or onPermissionsDenied; on a grant,
 * with a network connection and a cached user, it logs in through loginPresenter, whose result
 * comes back through onLoginSuccess or onLoginFailed. Each exit waits 1500 ms and then opens the
 * login or main screen, or quits the app after a denial. rxPermissions and loginPresenter are
 * assigned from outside through SplashActivity_MembersInjector.
 */
package com.dorvoro.order.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvoro.order.di.DaggerSplashActivityComponent;
import com.dorvoro.order.di.SplashActivityComponent;
import com.dorvoro.order.entity.UserBean;
import com.dorvoro.order.contract.LoginView;
import com.dorvoro.order.contract.PermissionView;
import com.dorvoro.order.mvp.presenter.LoginPresenter;
import com.dorvoro.order.mvp.presenter.PermissionPresenter;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;

import java.util.List;

public class SplashActivity extends BaseActivity<PermissionPresenter> implements PermissionView, LoginView {

    /**
     * Given to the permission presenter through getRxPermissions.
     */
    RxPermissions rxPermissions;
    LoginPresenter loginPresenter;

    /**
     * Waits 1500 ms, then starts the target class and closes this screen.
     */
    private void navigateTo(Class clazz) {
        // new Handler() binds to this thread's Looper, the main thread here, so the delayed step
        // runs on the UI thread; finishing right after the start keeps the splash screen off the
        // back stack.
        new Handler().postDelayed(() -> {
            ArmsUtils.startActivity(clazz);
            finish();
        }, 1500);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every navigation path starts from the result of this request.
        mPresenter.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashActivityComponent.Builder builder = DaggerSplashActivityComponent.builder();
        builder.appComponent(appComponent);
        // The same activity goes to both module setters, since it serves as both PermissionView
        // and LoginView.
        builder.splashPresenterModule(this);
        builder.splashModule(this);
        builder.build().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoginFailed(String msg) {
        // Shows the message, then still leaves for the login screen, so a failed automatic login
        // does not leave the user stuck here.
        ArmsUtils.makeText(SplashActivity.this, msg);
        navigateTo(LoginActivity.class);
    }

    @Override
    public void showDeniedPermissions(List<String> permissionsDenied) {
        // A denial takes the same path as onPermissionsDenied.
        onPermissionsDenied();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onPermissionsGranted() {
        if (DeviceUtils.netIsConnected(this)) {
            // Log in again with the cached account, otherwise go to the login screen
            UserBean user = (UserBean) DataHelper.getDeviceData(SplashActivity.this, "USER_DATA");
            // When there is no cached user, the user goes to the login screen to sign in by hand.
            if (!ArmsUtils.isEmpty(user)) {
                // The cached account and password are sent as they are; the result arrives in
                // onLoginSuccess or onLoginFailed.
                loginPresenter.login(user.getAccout(), user.getPwd());
            } else {
                navigateTo(LoginActivity.class);
            }
        } else {
            // Having no network is treated like a failed login: a fixed message, then the login
            // screen.
            onLoginFailed("网络连接异常");
        }
    }

    @Override
    public void onPermissionsDenied() {
        // The hint is shown before the delayed exit below.
        ArmsUtils.makeText(this, getString(R.string.permission_hint_must_permission));
        // After 1500 ms, the app exits.
        new Handler().postDelayed(ArmsUtils::exitApp, 1500);
    }

    @Override
    public void onLoginSuccess() {
        // Uses the same 1500 ms delayed switch as the other paths.
        navigateTo(MainActivity.class);
    }
}
