/*
 * Maps the history-performance reply to one of three states on the presenter's view: the list, an
 * empty state, or an error state.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.HistoryPerfBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 历史业绩明细
 */
class HistoryPerfSubscriber extends ErrorHandleSubscriber<BaseResponse<List<HistoryPerfBean>>> {

    final HistoryPerfPresenter presenter;

    HistoryPerfSubscriber(HistoryPerfPresenter presenter,
                          RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<HistoryPerfBean>> response) {
        // A reply counts as data only when it reports success and carries a non-null list; a
        // failed flag and null data both lead to the error state.
        if (response.isSuccess()
                && response.getData() != null) {
            List<HistoryPerfBean> list = response.getData();
            if (list.isEmpty()) {
                presenter.mRootView.showHistoryEmpty();
            } else {
                presenter.mRootView.showHistoryPerf(list);
            }
        } else {
            presenter.mRootView.showHistoryError();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.showHistoryError();
    }

}
