package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleStatePresenterMembersInjector implements c.b_2<VehicleStatePresenter> {

    public static void injectErrorHandler(
            VehicleStatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
