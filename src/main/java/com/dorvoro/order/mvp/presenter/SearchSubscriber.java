package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SearchSubscriber extends ErrorHandleSubscriber<BaseResponse<List<OrderBean>>> {

    final SearchPresenter presenter;

    SearchSubscriber(SearchPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<OrderBean>> response) {
        // An unsuccessful response leaves the view untouched. Nothing is shown, not even the error
        // layout, on this path.
        if (response.isSuccess()) {
            if (response.getData().isEmpty()) {
                presenter.mRootView.showEmptyOrders();
            } else {
                presenter.mRootView.showOrders(response.getData());
            }
        }
    }

    /**
     * Does not call super, so stream errors bypass the RxErrorHandler and the view only shows the
     * error layout.
     */
    @Override
    public void onError(Throwable t) {
        presenter.mRootView.showSearchError();
    }
}
