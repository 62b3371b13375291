/*
 * Updates the phone screen's clear icon and submit button after every edit; only afterTextChanged
 * does anything.
 */
package com.dorvoro.order.ui.pwd;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon and enables the submit button while a phone number is typed.
 */
class PhoneNumberTextWatcher implements TextWatcher {
    private final InputPhoneActivity activity;

    PhoneNumberTextWatcher(InputPhoneActivity activity) {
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
        // Both views follow the same emptiness test: one typed character shows the icon and
        // enables submit, and clearing the field hides it and disables submit again; length and
        // digits are not checked here.
        activity.mClearIv.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
        activity.mSubmitBtn.setEnabled(!TextUtils.isEmpty(editable));
    }
}
