/*
 * Dagger factory for OrderBean: create hands out one shared factory instance, while get,
 * newOrderBean and provideInstance each build a new OrderBean on every call.
 */
package com.dorvoro.order.entity;

import dagger.internal.Factory;

public final class OrderBean_Factory implements Factory<OrderBean> {
  private static final OrderBean_Factory INSTANCE = new OrderBean_Factory();

  public static OrderBean_Factory create() {
    return INSTANCE;
  }

  public static OrderBean newOrderBean() {
    return new OrderBean();
  }

  public static OrderBean provideInstance() {
    return new OrderBean();
  }

  @Override
  public OrderBean get() {
    return provideInstance();
  }
}
