package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.DownloadModel;
import com.dorvoro.order.contract.DownloadView;

public final class DownLoadPresenterFactory {

    public static DownLoadPresenter newInstance(DownloadModel model, DownloadView view) {
        return new DownLoadPresenter(model, view);
    }
}
