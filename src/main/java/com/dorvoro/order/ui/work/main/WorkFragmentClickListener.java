/*
 * Forwards a click on the search view to WorkFragment.onClick. The debouncing base class from
 * ButterKnife drops repeat clicks that arrive in quick succession.
 */
package com.dorvoro.order.ui.work.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkFragmentClickListener extends DebouncingOnClickListener {
  final WorkFragment fragment;
  final WorkFragment_ViewBinding binding;

  WorkFragmentClickListener(WorkFragment_ViewBinding target, WorkFragment workFragment) {
    this.binding = target;
    this.fragment = workFragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick();
  }
}
