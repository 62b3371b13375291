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

    /**
     * On refresh, an empty or null page shows the empty layout. On load-more, it marks no more
     * data instead.
     */
    @Override
    public void onNext(BaseResponse<List<T>> response) {
        List<T> data = response.getData();
        if (refresh){
            ((RecvView) (presenter.d)).finishLoadMore();
            if (data==null||data.isEmpty()){
                ((RecvView) presenter.d).showEmpty();
            }else {
                ((RecvView) presenter.d).setData(data);
            }
        }else {
            ((RecvView) (presenter.d)).finishRefresh();
            if (data==null||data.isEmpty()){
                ((RecvView) presenter.d).setNoMoreData();
            }else {
                ((RecvView) presenter.d).addData(data);
            }
        }
    }

    @Override
    public void onComplete() {
        ((RecvView) (presenter.d)).onComplete();
    }

    /**
     * On refresh, a failure shows the error layout with a retry button. On load-more, it only
     * marks no more data.
     */
    @Override
    public void onError(Throwable t) {

        if (refresh){
            ((RecvView) (presenter.d)).finishLoadMore();
            ((RecvView) (presenter.d)).showError();
        }else {
            ((RecvView) (presenter.d)).finishRefresh();
            ((RecvView) (presenter.d)).setNoMoreData();
        }

    }
}
