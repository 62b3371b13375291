/*
 * Handles DownloadProgressButton's four click events for DownloadActivity; only a download click
 * does anything, asking the activity's presenter to fetch a fixed remote PDF and passing the path
 * and title captured at construction.
 */
package com.dorvoro.order.ui;

import com.dorvoro.order.widget.DownloadProgressButton;

class DownloadButtonListener implements DownloadProgressButton.OnDownLoadClickListener {

    final DownloadActivity activity;
    final String path;
    final String title;

    DownloadButtonListener(DownloadActivity activity, String path, String title) {
        this.activity = activity;
        this.path = path;
        this.title = title;
    }

    @Override
    public void clickPause() {
    }

    @Override
    public void clickDownload() {
        activity.mPresenter.downloadFile("http://media.example/dl/vedio/Document.pdf", path, title);
    }

    @Override
    public void clickResume() {
    }

    @Override
    public void clickFinish() {
    }
}
