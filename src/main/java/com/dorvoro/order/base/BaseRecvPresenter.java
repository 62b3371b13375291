/*
 * Presenter base for list screens: requestList subscribes to a paged request and hands each
 * response to a RecvSubscriber, which drives the RecvView.
 */
package com.dorvoro.order.base;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseRecvPresenter<M extends RecvModel, V extends RecvView> extends BasePresenter<M, V> {
    public BaseRecvPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public <T> void requestList(Observable<BaseResponse<List<T>>> observable,
                                RxErrorHandler errorHandler, boolean refresh) {
        // Upstream work runs on the io scheduler, results arrive on the main thread, and the
        // stream is bound to the view's lifecycle; refresh picks replace or append in the
        // subscriber.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RecvSubscriber<T>(this, errorHandler, refresh));
    }
}
