/*
 * Downloads a file for the download view. It registers a progress listener for the URL, requests
 * the file through the model, and hands the result to DownloadObserver together with the target
 * path. A stream-to-file helper copies a response body to disk.
 */
package com.dorvoro.order.mvp.presenter;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.contract.IDownLoadModel;
import com.dorvoro.order.contract.DownloadView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DownLoadPresenter extends BasePresenter<IDownLoadModel, DownloadView> {
    RxErrorHandler errorHandler;

    public DownLoadPresenter(IDownLoadModel model, DownloadView rootView) {
        super(model, rootView);
    }

    /**
     * Copies the whole input to the file, overwriting it, and returns the same File. All three
     * streams are closed even if reading or writing fails, and the exception then propagates.
     */
    final File writeStreamToFile(final InputStream input, final File file) throws IOException {
        FileOutputStream out;
        BufferedInputStream bis;

        out = new FileOutputStream(file);
        bis = new BufferedInputStream(input);

        try {
            byte[] buffer = new byte[1024];
            int count;

            // Reads at most 1024 bytes per pass and writes only the count actually read, stopping
            // at end of stream (-1).
            while ((count = bis.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }

            out.flush();
        } finally {
            out.close();
            bis.close();

            input.close();
        }
        return file;
    }

    public void downloadFile(@NonNull final String url, @NonNull final String filePath, @NonNull String title) {
        // The listener is keyed by URL and added before the request starts, so progress for this
        // URL reaches DownloadProgressListener.
        ProgressManager.getInstance().addResponseListener(url, new DownloadProgressListener(this));
        mModel.downloadFile(url)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new DownloadObserver(this, filePath));

    }
}
