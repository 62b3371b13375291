package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface ActionView extends IView {

    void refreshPage();

    /**
     * Neither submit callback carries a message; only showSuccess and showWarning take text.
     */
    void onSubmitSuccess();

    void onSubmitFailed();

    void showSuccess(String msg);

    void showWarning(String msg);
}
