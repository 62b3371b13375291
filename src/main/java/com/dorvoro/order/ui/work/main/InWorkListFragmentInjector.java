package com.dorvoro.order.ui.work.main;

import com.dorvoro.order.adapter.TodoRecvAdapter;

public final class InWorkListFragmentInjector {
  /**
   * Writes the package-private adapter2 field, which therefore cannot be private.
   */
  public static void injectAdapter(InWorkListFragment fragment, TodoRecvAdapter adapter) {
    fragment.adapter2 = adapter;
  }
}
