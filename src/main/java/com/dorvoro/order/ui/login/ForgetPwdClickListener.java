/*
 * Routes clicks on the forgot-password view to LoginActivity.onClick; the ButterKnife base class
 * handles debouncing and then calls doClick.
 */
package com.dorvoro.order.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    ForgetPwdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onClick's switch on its id decides what
        // happens.
        activity.onClick(view);
    }
}
