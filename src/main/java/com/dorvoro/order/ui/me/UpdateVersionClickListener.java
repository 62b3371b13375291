/*
 * Forwards a debounced click to MeFragment.onClick; for the update_version entry, that opens
 * AboutActivity, where the version and QR code are shown.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateVersionClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment target;

  UpdateVersionClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
