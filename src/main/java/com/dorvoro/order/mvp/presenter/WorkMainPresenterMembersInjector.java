/*
 * Assigns the error handler to an existing WorkMainPresenter by writing its package-private field.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkMainPresenterMembersInjector {

    public static void injectErrorHandler(
            WorkMainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
