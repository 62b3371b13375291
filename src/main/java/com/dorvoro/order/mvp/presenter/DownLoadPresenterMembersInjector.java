/*
 * Assigns the errorHandler field of an already built DownLoadPresenter and does nothing else.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownLoadPresenterMembersInjector {

    public static void injectErrorHandler(
            DownLoadPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
