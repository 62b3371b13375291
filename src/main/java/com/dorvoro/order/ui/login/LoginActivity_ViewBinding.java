/*
 * Binds LoginActivity's views and click handlers to a root view, then undoes it on unbind. The
 * constructor looks up each required view, stores it in the activity's fields and attaches one
 * debounced listener per clickable view; each listener forwards to LoginActivity.onClick. The
 * clickable views are also kept here so unbind can detach their listeners, and nulling activity
 * first makes a second unbind fail.
 */
package com.dorvoro.order.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
     */
    private LoginActivity activity;
    /**
     * Kept only so unbind can remove the listener from each view.
     */
    private View nameClearView;
    private View pwdClearView;
    private View loginBtnView;
    private View forgetView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity activity, View view) {
        this.activity = activity;

        // ButterKnife's required lookup throws if the id is missing from the layout or has the
        // wrong type.
        activity.mLoginNameEt = Utils.findRequiredViewAsType(view, R.id.login_name_et, "field 'mLoginNameEt'", EditText.class);
        activity.mLoginPwdEt = Utils.findRequiredViewAsType(view, R.id.login_pwd_et, "field 'mLoginPwdEt'", EditText.class);

        // The view is found once, used for both the field and the listener, so both refer to the
        // same instance.
        nameClearView = Utils.findRequiredView(view, R.id.login_name_clear_iv, "field 'mNameClearIv' and method 'onClick'");
        activity.mNameClearIv = Utils.castView(nameClearView, R.id.login_name_clear_iv, "field 'mNameClearIv'", ImageView.class);
        nameClearView.setOnClickListener(new NameClearClickListener(this,activity));

        pwdClearView = Utils.findRequiredView(view, R.id.login_pwd_clear_iv, "field 'mPwdClearIv' and method 'onClick'");
        activity.mPwdClearIv = Utils.castView(pwdClearView, R.id.login_pwd_clear_iv, "field 'mPwdClearIv'", ImageView.class);
        pwdClearView.setOnClickListener(new PwdClearClickListener(this,activity));

        loginBtnView = Utils.findRequiredView(view, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
        activity.mLoginBtn = Utils.castView(loginBtnView, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        loginBtnView.setOnClickListener(new LoginButtonClickListener(this,activity));

        // The forgot link has a click handler but no activity field, so only the listener is
        // attached.
        forgetView = Utils.findRequiredView(view, R.id.login_forget_tv, "method 'onClick'");
        forgetView.setOnClickListener(new ForgetPwdClickListener(this,activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = activity;
        // Guards against a double unbind, which would otherwise hit nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so a failure partway still leaves the binding marked as cleared.
        activity = null;

        target.mLoginNameEt = null;
        target.mLoginPwdEt = null;
        target.mNameClearIv = null;
        target.mPwdClearIv = null;
        target.mLoginBtn = null;

        // Listeners hold the activity, so they are removed before dropping the views.
        nameClearView.setOnClickListener(null);
        nameClearView = null;

        pwdClearView.setOnClickListener(null);
        pwdClearView = null;

        loginBtnView.setOnClickListener(null);
        loginBtnView = null;

        forgetView.setOnClickListener(null);
        forgetView = null;
    }
}
