/*
 * Relays a debounced tap on the check-password clear control to UpdatePwdActivity.onClick; the
 * three password-screen listeners all call that method with whatever view they receive.
 */
package com.dorvoro.order.ui.pwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debouncing click listener. It forwards the click to the activity's onClick, which
 * picks the action from the view id.
 */
class UpdatePwdCheckClearClickListener extends DebouncingOnClickListener {
    final UpdatePwdActivity_ViewBinding binding;
    final UpdatePwdActivity activity;

    UpdatePwdCheckClearClickListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
