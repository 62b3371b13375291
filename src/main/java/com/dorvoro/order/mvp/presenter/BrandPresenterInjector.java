/*
 * Fills a BrandPresenter's Gson and RxErrorHandler fields after construction. Each field has its
 * own setter, and either can be called alone.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandPresenterInjector {
  public static void injectGson(BrandPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectErrorHandler(BrandPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
