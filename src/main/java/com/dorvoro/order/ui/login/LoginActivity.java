/*
 * Login screen: takes an account and password, hands them to the presenter, and reacts to the
 * presenter's success or failure callbacks. One focus listener and one text watcher are shared by
 * both input fields and keep the clear icons and the login button state in sync. Clicks from the
 * two clear icons, the forgot link and the login button all go to one onClick switch. The
 * presenter is injected by Dagger in setupActivityComponent, so it must be set before any click
 * reaches onClick.
 */
package com.dorvoro.order.ui.login;

import android.content.Context;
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
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.di.DaggerLoginComponent;
import com.dorvoro.order.entity.UserBean;
import com.dorvoro.order.contract.LoginView;
import com.dorvoro.order.mvp.presenter.LoginPresenter;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.pwd.InputPhoneActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

/**
 * Implements LoginView so the presenter can drive loading, success and failure feedback.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {


    /**
     * These view fields are package-visible because the view binding and the listener classes
     * assign or read them directly.
     */
    @BindView(R.id.login_name_et)
    EditText mLoginNameEt;
    @BindView(R.id.login_pwd_et)
    EditText mLoginPwdEt;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.login_name_clear_iv)
    ImageView mNameClearIv;
    @BindView(R.id.login_pwd_clear_iv)
    ImageView mPwdClearIv;

    /**
     * A single instance serves both fields; it tells them apart by the view id it receives.
     */
    private View.OnFocusChangeListener focusListener = new LoginFocusListener(this);
    /**
     * The same watcher is added to both fields, so any edit re-evaluates the login button.
     */
    private TextWatcher textWatcher = new LoginTextWatcher(this);

    /**
     * Main is started first and then the login screen is finished, so Back from main does not
     * return here.
     */
    @Override
    public void onLoginSuccess() {
        ArmsUtils.startActivity(MainActivity.class);
        this.finish();
    }

    /**
     * Listeners are attached before the account is pre-filled, so the setText below also runs the
     * watcher; with an empty password the button stays disabled.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoginNameEt.setOnFocusChangeListener(focusListener);
        mLoginPwdEt.setOnFocusChangeListener(focusListener);
        mLoginNameEt.addTextChangedListener(textWatcher);
        mLoginPwdEt.addTextChangedListener(textWatcher);

        // Pre-fill the account of the last cached user
        UserBean userBean = (UserBean) DataHelper.getDeviceData(this, "USER_DATA");
        // Both the cached user and its account may be missing, for example before any login has
        // been cached, in which case the field is left empty.
        if (userBean != null && userBean.getAccout() != null){
            mLoginNameEt.setText(userBean.getAccout());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component and injects mPresenter; onClick calls mPresenter.login and
        // depends on this having run.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to use as the content view.
        return R.layout.activity_login;
    }

    @Override
    public void hideLoading() {

        DialogUtils.dismissDialog();
    }

    @Override
    public void showLoading() {
        // Shows a dialog with the login-in-progress text; hideLoading dismisses it again.
        DialogUtils.showDialog(this, 1, getString(R.string.login_now));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoginFailed(String msg) {
        // Failure text from the presenter is shown in a timed dialog rather than a blocking one.
        DialogUtils.showTimedDialog(this, 3, msg);

    }


    /**
     * One handler serves all four clickable views; each case keys on the clicked view's id.
     */
    @OnClick({R.id.login_name_clear_iv, R.id.login_pwd_clear_iv, R.id.login_forget_tv, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_name_clear_iv:

                // Clearing the text also fires the watcher, which hides this field's icon while it
                // has focus and disables the login button.
                mLoginNameEt.getText().clear();
                break;
            case R.id.login_pwd_clear_iv:

                mLoginPwdEt.getText().clear();
                break;
            case R.id.login_forget_tv:

                ArmsUtils.startActivity(InputPhoneActivity.class);
                break;
            case R.id.login_btn:
                // Text is read at click time; the watcher only enables this button when both
                // fields are non-empty, and no further check is made here before the presenter
                // gets it.
                String name = mLoginNameEt.getText().toString();
                String pwd = mLoginPwdEt.getText().toString();
                mPresenter.login(name, pwd);
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is set first, then the status bar is made white with light-mode icons so they
        // stay visible on the white bar.
        super.setContentView(layoutResID);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtils.setStatusBarLightMode(this);
    }
}
