/*
 * Creates a WorkMainPresenter from a status-count model and a tab view by calling its constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.contract.StatusCountModel;
import com.dorvoro.order.contract.TabView;

public final class WorkMainPresenterFactory {

    public static WorkMainPresenter newInstance(StatusCountModel model, TabView view) {
        return new WorkMainPresenter(model, view);
    }
}
