package com.dorvoro.order.ui.work.main;

class WorkTabSelectListener implements com.flyco.tablayout.a.b_2 {
  final WorkFragment fragment;

  WorkTabSelectListener(WorkFragment target) {
    this.fragment = target;
  }

  /**
   * Moves the pager to the tab's index, so tabs and pages share order.
   */
  @Override public void b(int position) {
    fragment.mVp.setCurrentItem(position);
  }

  @Override public void a(int position) {

  }
}
