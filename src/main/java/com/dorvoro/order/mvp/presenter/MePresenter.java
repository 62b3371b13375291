/*
 * Logs out by re-sending the registration call with the current login key and an empty
 * registration_id, showing loading through LoadingUtils. MeJPushSubscriber handles the reply.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.IMeModel;
import com.dorvoro.order.contract.MeView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MePresenter extends BasePresenter<IMeModel, MeView> {
    Gson gson;
    RxErrorHandler errorHandler;

    public MePresenter(IMeModel model, MeView rootView) {
        super(model, rootView);
    }

    public void logout() {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        // The key is sent with an empty string rather than left out, so the request still carries
        // registration_id.
        options.put("registration_id", "");
        mModel.setRegistrationId(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new MeJPushSubscriber(this, errorHandler));
    }
}
