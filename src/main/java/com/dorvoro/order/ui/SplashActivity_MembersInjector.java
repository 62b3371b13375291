/*
 * Assigns SplashActivity's rxPermissions and loginPresenter fields from outside the class; each
 * setter overwrites one field with the value it is given, with no checks.
 */
package com.dorvoro.order.ui;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvoro.order.mvp.presenter.LoginPresenter;

public final class SplashActivity_MembersInjector {
  public static void setRxPermissions(SplashActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void setLoginPresenter(SplashActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
