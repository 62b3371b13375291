/*
 * Forwards a debounced click on the more view to HomeFragment.onClick, since
 * DebouncingOnClickListener calls doClick only for the clicks it lets through.
 */
package com.dorvoro.order.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMoreClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomeMoreClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
