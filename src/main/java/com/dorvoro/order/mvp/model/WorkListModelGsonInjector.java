/*
 * Writes the given Gson straight into a WorkListModel's gson field after construction.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class WorkListModelGsonInjector {

  /**
   * Proxies {@link WorkListModel#gson}.
   */
  public static void injectGson(WorkListModel instance, Gson gson) {
    instance.gson = gson;
  }
}
