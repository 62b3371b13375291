/*
 * Holds only an injected error handler and adds no request methods, so all behaviour comes from
 * BasePresenter.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.contract.IUpdateVersionModel;
import com.dorvoro.order.contract.UpdateVersionView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdateVersionPresenter extends BasePresenter<IUpdateVersionModel, UpdateVersionView> {

    RxErrorHandler errorHandler;

    public UpdateVersionPresenter(IUpdateVersionModel model, UpdateVersionView rootView) {
        super(model, rootView);
    }

}
