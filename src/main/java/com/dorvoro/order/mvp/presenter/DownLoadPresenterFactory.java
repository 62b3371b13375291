/*
 * Builds a DownLoadPresenter from its download model and view, passing both straight to the
 * constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.IDownLoadModel;
import com.dorvoro.order.contract.DownloadView;

public final class DownLoadPresenterFactory {

    public static DownLoadPresenter newInstance(IDownLoadModel model, DownloadView view) {
        return new DownLoadPresenter(model, view);
    }
}
