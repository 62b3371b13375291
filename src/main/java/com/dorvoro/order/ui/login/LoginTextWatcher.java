/*
 * Runs after every edit to either login field: refreshes the focused field's clear icon and sets
 * whether the login button is enabled.
 */
package com.dorvoro.order.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Updates the clear icons and enables the login button once both fields are filled.
 */
class LoginTextWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The watcher is shared, so focus picks which icon to change; an edit to an unfocused
        // field, such as the pre-fill, leaves both icons alone.
        if (activity.mLoginNameEt.hasFocus()) {
            activity.mNameClearIv.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
        } else if (activity.mLoginPwdEt.hasFocus()) {
            activity.mPwdClearIv.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
        }
        // Both fields are re-read instead of using editable, since editable holds only the field
        // that changed.
        String name = activity.mLoginNameEt.getText().toString();
        String pwd = activity.mLoginPwdEt.getText().toString();
        // For example, name "a" and an empty password disable the button; it is enabled only once
        // both fields are non-empty.
        activity.mLoginBtn.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd));
    }
}
