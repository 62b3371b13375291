/*
 * Shows a password field's clear icon only while that field has focus and holds text, and hides it
 * on blur even when text remains. The view id picks which field and icon pair to update, and any
 * other id is ignored.
 */
package com.dorvoro.order.ui.pwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jry.order.R;

class UpdatePwdFocusChangeListener implements View.OnFocusChangeListener {
    private final UpdatePwdActivity activity;

    UpdatePwdFocusChangeListener(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ImageView view = null;
        if (v.getId() == R.id.update_pwd_new_et) {
            view = activity.mNewClearIv;
            // Examples: losing focus with text entered gives GONE, and gaining focus on an empty
            // field also gives GONE.
            view.setVisibility((TextUtils.isEmpty(activity.mNewEt.getText()) || !hasFocus) ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.update_pwd_check_et) {
            view = activity.mCheckClearIv;
            view.setVisibility((TextUtils.isEmpty(activity.mCheckEt.getText()) || !hasFocus) ? View.GONE : View.VISIBLE);
        }
    }
}
