package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;

public interface ExportView extends IView {

    void onExportStart();

    void showExportResult(String msg);

    /**
     * Declares getContext, so callers get an Android Context from the view.
     */
    Context getContext();
}
