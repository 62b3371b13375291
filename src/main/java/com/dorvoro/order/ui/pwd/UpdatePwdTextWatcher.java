/*
 * Keeps the password-change screen in step with its two inputs. After each edit it copies the
 * trimmed text of whichever input has focus into the activity's newPassword or checkPassword. It
 * shows that input's clear icon only when the copy is non-empty, and enables submit only when both
 * copies are non-empty.
 */
package com.dorvoro.order.ui.pwd;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class UpdatePwdTextWatcher implements TextWatcher {

    final UpdatePwdActivity activity;

    UpdatePwdTextWatcher(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Focus decides which input changed, so one watcher can serve both fields; an edit made
        // while neither has focus only re-checks the button.
        if (activity.mNewEt.hasFocus()) {
            activity.newPassword = activity.mNewEt.getText().toString().trim();
            activity.mNewClearIv.setVisibility(TextUtils.isEmpty(activity.newPassword) ? View.GONE : View.VISIBLE);
        } else if (activity.mCheckEt.hasFocus()) {
            activity.checkPassword = activity.mCheckEt.getText().toString().trim();
            activity.mCheckClearIv.setVisibility(TextUtils.isEmpty(activity.checkPassword) ? View.GONE : View.VISIBLE);
        }
        activity.mSubmitBtn.setEnabled(!TextUtils.isEmpty(activity.newPassword) && !TextUtils.isEmpty(activity.checkPassword));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
