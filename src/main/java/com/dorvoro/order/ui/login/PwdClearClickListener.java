/*
 * Forwards debounced clicks on the password clear icon to LoginActivity.onClick, which empties the
 * password field.
 */
package com.dorvoro.order.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdClearClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    PwdClearClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // onClick switches on this view's id to choose the clear action.
        activity.onClick(view);
    }
}
