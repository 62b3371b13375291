package com.dorvoro.order.ui.work.over;

import com.dorvoro.order.adapter.TodoRecvAdapter;

/**
 * Writes the package-visible field directly, so orderAdapter must not become private.
 */
public final class ApproveOverFragmentInjector {
  public static void injectAdapter(ApproveOverFragment instance, TodoRecvAdapter adapter) {
    instance.orderAdapter = adapter;
  }
}
