/*
 * Forwards a debounced click on the password entry to MeFragment.onClick, which checks the account
 * before opening the verification-code screen.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment target;

  UpdatePwdClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
