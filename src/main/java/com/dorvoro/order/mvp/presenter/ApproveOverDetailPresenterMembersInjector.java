/*
 * Sets the RxErrorHandler field on an ApproveOverDetailPresenter that already exists, before it
 * starts loading.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApproveOverDetailPresenterMembersInjector {
    public static void injectErrorHandler(ApproveOverDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
