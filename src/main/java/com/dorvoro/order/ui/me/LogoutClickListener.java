/*
 * Forwards a debounced click to MeFragment.onClick, which switches on the view's id; for the
 * logout button, that asks the presenter to log out.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment target;

  LogoutClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
