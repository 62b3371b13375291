/*
 * Relays download progress to the presenter's view: each update forwards the percent and total
 * content length, and any progress error shows as a failed download, with the request id ignored.
 */
package com.dorvoro.order.mvp.presenter;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

class DownloadProgressListener implements ProgressListener {

    final DownLoadPresenter presenter;

    DownloadProgressListener(DownLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(ProgressInfo progressInfo) {
        presenter.mRootView.showProgress(progressInfo.getPercent(), progressInfo.getContentLength());
    }

    @Override
    public void onError(long id, Exception e) {
        presenter.mRootView.onDownloadFailed();
    }
}
