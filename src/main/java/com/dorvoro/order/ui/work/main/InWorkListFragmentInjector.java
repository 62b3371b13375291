package com.dorvoro.order.ui.work.main;

import com.dorvoro.order.adapter.TodoRecvAdapter;

public final class InWorkListFragmentInjector {
  /**
   * Writes the package-private orderAdapter field, which therefore cannot be private.
   */
  public static void injectAdapter(InWorkListFragment fragment, TodoRecvAdapter adapter) {
    fragment.orderAdapter = adapter;
  }
}
