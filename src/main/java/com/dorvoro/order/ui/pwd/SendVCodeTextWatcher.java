/*
 * Keeps SendVCodeActivity's state in step with the code field. After each edit it stores the
 * trimmed text in the activity's code field. It then shows the clear icon and enables Next only
 * when that text is not empty.
 */
package com.dorvoro.order.ui.pwd;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SendVCodeTextWatcher implements TextWatcher {
    private final SendVCodeActivity activity;

    SendVCodeTextWatcher(SendVCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    // Trimming first means a field holding only spaces counts as empty.
    activity.code = activity.mVCodeEt.getText().toString().trim();
    activity.mClearIv.setVisibility(TextUtils.isEmpty(activity.code) ? View.GONE : View.VISIBLE);
    activity.mNextBtn.setEnabled(!TextUtils.isEmpty(activity.code));
    }
}
