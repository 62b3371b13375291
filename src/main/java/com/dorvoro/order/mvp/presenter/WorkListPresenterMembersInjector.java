/*
 * Sets the errorHandler field on a WorkListPresenter that already exists and does nothing else.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkListPresenterMembersInjector {

    public static void injectErrorHandler(
            WorkListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
