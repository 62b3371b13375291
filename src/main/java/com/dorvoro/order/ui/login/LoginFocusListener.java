/*
 * Sets a clear icon's visibility when its input field gains or loses focus, working with the text
 * watcher, which handles later edits to the focused field.
 */
package com.dorvoro.order.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jry.order.R;

/**
 * Shows a field's clear icon only while it has focus and is not empty.
 */
class LoginFocusListener implements View.OnFocusChangeListener {

    final LoginActivity activity;

    LoginFocusListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only assigned in a matched branch; focus changes from any other view leave all icons
        // untouched.
        ImageView iv_clear = null;
        if(view.getId()== R.id.login_name_et){
            iv_clear = activity.mNameClearIv;
            // Losing focus always hides the icon; gaining it shows the icon only with existing
            // text, so an empty field never shows it.
            if(!TextUtils.isEmpty(activity.mLoginNameEt.getText()) && hasFocus){
                iv_clear.setVisibility(View.VISIBLE);
            }else{
                iv_clear.setVisibility(View.GONE);
            }
        }else if(view.getId() == R.id.login_pwd_et){
            iv_clear = activity.mPwdClearIv;
            if(!TextUtils.isEmpty(activity.mLoginPwdEt.getText()) && hasFocus){
                iv_clear.setVisibility(View.VISIBLE);
            }else{
                iv_clear.setVisibility(View.GONE);
            }
        }
    }
}
