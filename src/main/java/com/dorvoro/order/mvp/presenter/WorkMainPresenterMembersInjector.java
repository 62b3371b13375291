package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkMainPresenterMembersInjector implements c.b_2<WorkMainPresenter> {

    public static void injectErrorHandler(
            WorkMainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
