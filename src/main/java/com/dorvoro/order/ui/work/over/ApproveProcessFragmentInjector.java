package com.dorvoro.order.ui.work.over;

import com.dorvoro.order.adapter.TodoRecvAdapter;

/**
 * Writes the package-visible field directly, so orderAdapter must not become private.
 */
public final class ApproveProcessFragmentInjector {
  public static void injectAdapter(ApproveProcessFragment instance, TodoRecvAdapter adapter) {
    instance.orderAdapter = adapter;
  }
}
