/*
 * Sends a login request and hands the response, together with the entered account and password, to
 * LoginSubscriber.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.contract.ILoginModel;
import com.dorvoro.order.contract.LoginView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LoginPresenter extends BasePresenter<ILoginModel, LoginView> {
    Gson gson;
    RxErrorHandler errorHandler;

    public LoginPresenter(ILoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * The login body carries fixed values 0 for LoginType and OSType and "zh" for language,
     * alongside the user's credentials.
     */
    public void login(String account, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("LoginType", 0);
        body.put("UserName", account);
        body.put("UserPswd", password);
        body.put("OSType", 0);
        body.put("language", "zh");
        mModel.login(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new LoginSubscriber(this, errorHandler, account, password));
    }
}
