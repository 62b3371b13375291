/*
 * Dagger factory for RxPermissions. Each get call pulls a PermissionView from the provider and
 * builds a new instance through PermissionsModule, failing if the module returns null.
 */
package com.dorvoro.order.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvoro.order.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PermissionView> provider;

  public RxPermissionsFactory(Provider<PermissionView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached, so every call creates a separate RxPermissions.
    return proxyProvidePermissions(provider);
  }

  public static RxPermissions providePermissions(PermissionView provider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        PermissionsModule.createRxPermissions(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(Provider<PermissionView> provider) {
    return new RxPermissionsFactory(provider);
  }

  public static RxPermissions proxyProvidePermissions(Provider<PermissionView> provider) {
    // The PermissionView is fetched from the provider at this moment, not when the factory is
    // created.
    return providePermissions(provider.get());
  }
}
