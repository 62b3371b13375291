/*
 * Writes the package-private errorHandler field of an already constructed VehicleStatePresenter,
 * which is why it shares that package.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleStatePresenterMembersInjector {

    public static void injectErrorHandler(
            VehicleStatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
