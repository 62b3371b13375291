package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.DownloadModel;
import com.dorvoro.order.contract.DownloadView;

public final class DownLoadPresenterFactory implements c.a.b_2<DownLoadPresenter> {

    public static DownLoadPresenter newInstance(DownloadModel model, DownloadView view) {
        return new DownLoadPresenter(model, view);
    }
}
