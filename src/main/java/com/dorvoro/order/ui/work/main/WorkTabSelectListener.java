/*
 * Moves WorkFragment's pager to the tab the user taps by reading its package-private mVp field
 * directly. Tapping the tab already selected does nothing.
 */
package com.dorvoro.order.ui.work.main;

import com.flyco.tablayout.listener.OnTabSelectListener;

class WorkTabSelectListener implements OnTabSelectListener {
  final WorkFragment fragment;

  WorkTabSelectListener(WorkFragment target) {
    this.fragment = target;
  }

  @Override public void onTabSelect(int position) {
    fragment.mVp.setCurrentItem(position);
  }

  @Override public void onTabReselect(int position) {

  }
}
