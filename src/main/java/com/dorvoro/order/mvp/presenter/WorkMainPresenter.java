/*
 * Loads the per-status order counts for the work tabs through WorkMainSubscriber, with the loading
 * indicator shown. It also gives the tab titles from the model.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.StatusCountModel;
import com.dorvoro.order.contract.TabView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WorkMainPresenter extends BasePresenter<StatusCountModel, TabView> {
    RxErrorHandler errorHandler;

    public WorkMainPresenter(StatusCountModel model, TabView rootView) {
        super(model, rootView);
    }

    public void loadWorkStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("format", "json");
        // errorHandler must be injected before this call, because it is passed to the subscriber
        // as is.
        mModel.queryStatusCounts(params)
            .compose(LoadingUtils.withLoading(mRootView))
            .subscribe(new WorkMainSubscriber(this, errorHandler));
    }

    /**
     * Returns the status names straight from the model.
     */
    public String[] getMenuTitles() {
        return mModel.getStatusNames();
    }
}
