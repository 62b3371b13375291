package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface MeView extends IView {
    /**
     * Signals readiness only; no file or path is passed.
     */
    void onLoggedOut();
}
