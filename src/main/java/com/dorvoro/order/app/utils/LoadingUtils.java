/*
 * RxJava helper that wraps a request with a screen's loading indicator and moves its work off the
 * main thread.
 */
package com.dorvoro.order.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoadingUtils {

    /**
     * Runs the request on the io scheduler and delivers on the main thread, with the view's
     * loading shown from subscription until the stream ends.
     */
    public static <T> ObservableTransformer<T, T> withLoading(IView view) {
        // The first subscribeOn keeps the source on io; the later one moves the subscription, and
        // with it showLoading, to the main thread; doFinally hides the loading on completion,
        // error or dispose.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
