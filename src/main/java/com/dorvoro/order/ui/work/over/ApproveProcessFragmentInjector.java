package com.dorvoro.order.ui.work.over;

import c.b_2;

import com.dorvoro.order.adapter.TodoRecvAdapter;

/**
 * Writes the package-visible field directly, so orderAdapter must not become private.
 */
public final class ApproveProcessFragmentInjector implements b_2<ApproveProcessFragment> {
  public static void injectAdapter(ApproveProcessFragment instance, TodoRecvAdapter adapter) {
    instance.orderAdapter = adapter;
  }
}
