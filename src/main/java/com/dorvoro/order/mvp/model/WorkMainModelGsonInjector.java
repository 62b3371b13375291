/*
 * Writes the given Gson straight into a WorkMainModel's gson field after construction.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class WorkMainModelGsonInjector {

  /**
   * Proxies {@link WorkMainModel#gson}.
   */
  public static void injectGson(WorkMainModel instance, Gson gson) {
    instance.gson = gson;
  }
}
