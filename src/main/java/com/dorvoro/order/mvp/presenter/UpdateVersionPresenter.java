package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.contract.EmptyOrderModel;
import com.dorvoro.order.contract.EmptyOrderView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdateVersionPresenter extends BasePresenter<EmptyOrderModel, EmptyOrderView> {

    RxErrorHandler errorHandler;

    public UpdateVersionPresenter(EmptyOrderModel model, EmptyOrderView rootView) {
        super(model, rootView);
    }

}
