/*
 * Loads the brand list. The login key is the only parameter; the request is wrapped by the loading
 * helper, and BrandSubscriber receives the result together with the injected error handler, which
 * must be set before loadBrands is called.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.IBrandModel;
import com.dorvoro.order.contract.BrandView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BrandPresenter extends BasePresenter<IBrandModel, BrandView> {
    RxErrorHandler errorHandler;
    Gson gson;

    public BrandPresenter(IBrandModel model, BrandView rootView) {
        super(model, rootView);
    }

    public void loadBrands() {
        // Unlike the order requests in this package, no format entry is sent.
        Map<String, String> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        mModel.queryBrands(params)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new BrandSubscriber(this, errorHandler));
    }
}
