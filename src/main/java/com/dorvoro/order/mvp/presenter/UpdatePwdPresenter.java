/*
 * Changes the password in one request that sends the phone number, SMS code and new password
 * together as a string map with format=json. Loading is shown through LoadingUtils, and
 * UpdatePwdSubscriber handles the reply.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.contract.IUpdatePwdModel;
import com.dorvoro.order.contract.UpdatePwdView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdatePwdPresenter extends BasePresenter<IUpdatePwdModel, UpdatePwdView> {
    Gson gson;
    RxErrorHandler errorHandler;

    public UpdatePwdPresenter(IUpdatePwdModel model, UpdatePwdView rootView) {
        super(model, rootView);
    }

    /**
     * No value is checked here; empty or null fields go to the server as given.
     */
    public void updatePassword(String phoneNum, String smsCode, String pwd) {
        Map<String, String> options = new HashMap<>();
        options.put("phone", phoneNum);
        options.put("code", smsCode);
        options.put("password", pwd);
        options.put("format", "json");
        mModel.updatePassword(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new UpdatePwdSubscriber(this, errorHandler));
    }
}
