/*
 * Runs the two server steps of a password reset: sending an SMS code to a phone number, then
 * verifying a code against that number. Both send string-only maps with format=json, show loading
 * through LoadingUtils and hand replies to their own subscribers.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.contract.IResetPwdModel;
import com.dorvoro.order.contract.ResetPwdView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ResetPwdPresenter extends BasePresenter<IResetPwdModel, ResetPwdView> {
    Gson gson;
    RxErrorHandler errorHandler;

    public ResetPwdPresenter(IResetPwdModel model, ResetPwdView rootView) {
        super(model, rootView);
    }

    public void sendSmsCode(String phoneNum) {
        // The countdown starts before the request is sent, so it runs even if sending then fails.
        mRootView.startCountDown();
        Map<String, String> options = new HashMap<>();
        options.put("phone", phoneNum);
        options.put("format", "json");
        mModel.sendSmsCode(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new SendSmsCodeSubscriber(this, errorHandler));
    }

    /**
     * The code is not checked locally; the server's reply alone decides.
     */
    public void verifySmsCode(String phoneNum, String smsCode) {
        Map<String, String> options = new HashMap<>();
        options.put("phone", phoneNum);
        options.put("code", smsCode);
        options.put("format", "json");
        mModel.verifySmsCode(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new VerifySmsCodeSubscriber(this, errorHandler));
    }
}
