/*
 * Relays a debounced tap on the setting-price entry to MeFragment.onClick with the tapped view;
 * both references are final and set once in the constructor.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to MeFragment.onClick with the clicked view.
 */
class SettingPriceClickListener extends DebouncingOnClickListener {
  private final MeFragment_ViewBinding binding;
  private final MeFragment fragment;

  SettingPriceClickListener(MeFragment_ViewBinding binding,
      MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
