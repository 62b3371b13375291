/*
 * Sets a DevicePresenter's package-private errorHandler field after construction rather than
 * through the constructor.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevicePresenterMembersInjector {

    public static void injectErrorHandler(
            DevicePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
