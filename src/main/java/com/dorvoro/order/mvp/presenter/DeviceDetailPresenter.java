/*
 * Loads one device form by its install-order detail id. The request goes through the model's form
 * query, stops the view's refresh indicator when it ends, is wrapped by the loading helper, and is
 * then delivered to DeviceDetailSubscriber with the injected error handler.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.DeviceDetailView;
import com.dorvoro.order.contract.FormModel;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DeviceDetailPresenter extends BasePresenter<FormModel, DeviceDetailView> {
    RxErrorHandler errorHandler;

    public DeviceDetailPresenter(FormModel model, DeviceDetailView rootView) {
        super(model, rootView);
    }

    public void loadDetail(int id) {
        // A raw map is used because the values mix a String login key and an int id.
        Map params = new HashMap();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("VehicleInstallOrderDetailID", id);
        params.put("format", "json");
        mModel.queryForm(params)
                .doFinally(() -> mRootView.stopRefreshing())
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new DeviceDetailSubscriber(this, errorHandler));
    }
}
