/*
 * Keeps the tab strip mTl in step with the pager; only onPageSelected is overridden, so scroll and
 * state callbacks keep their empty defaults.
 */
package com.dorvoro.order.ui.work.main;

import android.support.v4.view.ViewPager;

class WorkPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final WorkFragment fragment;

  WorkPageChangeListener(WorkFragment target) {
    this.fragment = target;
  }

  /**
   * Selects the tab of the page swiped to, so tabs and pages share order.
   */
  @Override public void onPageSelected(int position) {
    fragment.mTl.setCurrentTab(position);
  }
}
