/*
 * Receives a loaded brand list for a BrandPresenter and turns the result into view calls: show the
 * brands, a no-data message, or a load-failed message.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.entity.BrandBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BrandSubscriber extends ErrorHandleSubscriber<List<BrandBean>> {
    final BrandPresenter presenter;

    BrandSubscriber(BrandPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<BrandBean> bean) {
        // Only null counts as no data. An empty list still goes to showBrands.
        if (bean != null) {
            presenter.mRootView.showBrands(bean);
        } else {
            presenter.mRootView.showMessage("暂无车辆数据");
        }
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.showMessage("加载失败");
    }
}
