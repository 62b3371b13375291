/*
 * Turns a list response into RecvView calls. The refresh flag, fixed at construction, picks
 * between the first-page path and the next-page path.
 */
package com.dorvoro.order.base;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RecvSubscriber<T> extends ErrorHandleSubscriber<BaseResponse<List<T>>> {
    final BaseRecvPresenter presenter;
    final  boolean refresh;
    RecvSubscriber(BaseRecvPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<T>> response) {
        List<T> data = response.getData();
        // Whichever path runs, its spinner is stopped before the list changes.
        if (refresh){
            ((RecvView) (presenter.mRootView)).finishRefresh();
            // On a refresh, null and empty both show the empty layout, so setData never receives
            // null.
            if (data==null||data.isEmpty()){
                ((RecvView) presenter.mRootView).showEmpty();
            }else {
                ((RecvView) presenter.mRootView).setData(data);
            }
        }else {
            ((RecvView) (presenter.mRootView)).finishLoadMore();
            // On a later page, an empty result only stops auto load-more and leaves the rows
            // already shown.
            if (data==null||data.isEmpty()){
                ((RecvView) presenter.mRootView).setNoMoreData();
            }else {
                ((RecvView) presenter.mRootView).addData(data);
            }
        }
    }

    @Override
    public void onComplete() {
        ((RecvView) (presenter.mRootView)).onComplete();
    }

    @Override
    public void onError(Throwable t) {

        // A failed refresh shows the error layout with retry; a failed next page keeps the current
        // rows and stops auto load-more.
        if (refresh){
            ((RecvView) (presenter.mRootView)).finishRefresh();
            ((RecvView) (presenter.mRootView)).showError();
        }else {
            ((RecvView) (presenter.mRootView)).finishLoadMore();
            ((RecvView) (presenter.mRootView)).setNoMoreData();
        }

    }
}
