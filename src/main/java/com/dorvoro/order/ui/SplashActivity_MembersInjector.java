package com.dorvoro.order.ui;

import c.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvoro.order.mvp.presenter.LoginPresenter;

/**
 * Both fields stay null until injection runs, so the activity must not read them earlier.
 */
public final class SplashActivity_MembersInjector implements b_2<SplashActivity> {
  public static void setRxPermissions(SplashActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void setLoginPresenter(SplashActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
