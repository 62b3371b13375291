/*
 * Sets a VehicleStateModel's gson field directly, after the instance has been built.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;

public final class VehicleStateModelGsonInjector {

  /**
   * Proxies {@link VehicleStateModel#gson}.
   */
  public static void injectGson(VehicleStateModel instance, Gson gson) {
    instance.gson = gson;
  }
}
