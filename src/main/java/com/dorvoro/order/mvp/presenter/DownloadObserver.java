/*
 * Receives a downloaded response body and has the presenter write it to the file at filePath, then
 * tells the presenter's view the file is ready. A write failure and a stream error both end in the
 * same failure callback. Each observer carries one target path, so each download needs its own
 * instance.
 */
package com.dorvoro.order.mvp.presenter;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

class DownloadObserver implements Observer<ResponseBody> {

    final DownLoadPresenter presenter;
    final String filePath;

    DownloadObserver(DownLoadPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            presenter.writeStreamToFile(responseBody.byteStream(), new File(filePath));
            presenter.mRootView
                    .showDownloaded(new File(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            // Routes the write failure through onError so the view gets the same callback as a
            // stream error.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.onDownloadFailed();
    }

    @Override
    public void onComplete() {
        Logger.d("onComplete");
    }
}
