/*
 * Sends debounced clicks on the login button to LoginActivity.onClick, whose login case reads both
 * fields and calls the presenter.
 */
package com.dorvoro.order.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view lets onClick branch on its id.
        activity.onClick(view);
    }
}
