/*
 * Turns a login reply into a stored user and a view callback. The body is unwrapped from XML into
 * JSON, and its Data field is parsed with the presenter's Gson into a UserBean. A status of "1"
 * counts as success: the account and password typed in are copied onto the bean, the bean is saved
 * as device data, and the view is told. Any other status passes the server's message to
 * onLoginFailed.
 */
package com.dorvoro.order.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.jry.order.R;
import com.dorvoro.order.common.XmlUtils;
import com.dorvoro.order.entity.UserBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class LoginSubscriber extends ErrorHandleSubscriber<ResponseBody> {
    final LoginPresenter presenter;
    /**
     * Kept from the login attempt, because the server reply does not carry them back and they are
     * stored with the user.
     */
    final String account;
    final String password;

    LoginSubscriber(LoginPresenter presenter, RxErrorHandler handler, String account, String password) {
        super(handler);
        this.presenter = presenter;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            String xml = XmlUtils.getRootData(new String(body.bytes()));
            JSONObject object = new JSONObject(xml);
            String dataXml = object.getString("Data");
            // When Data is empty, neither onLoginSuccess nor onLoginFailed is called.
            if (!TextUtils.isEmpty(dataXml)) {
                UserBean user = presenter.gson.fromJson(dataXml, UserBean.class);
                // getStatus() is called without a null check, so a missing status throws and falls
                // into the catch below as a generic failure.
                if (user.getStatus().equals("1")) {
                    user.setAccout(account);
                    user.setPwd(password);
                    // The user is saved under the key USER_DATA before the view is told, so code
                    // run from onLoginSuccess can read it.
                    DataHelper.saveDeviceData(presenter.mRootView.getContext(), "USER_DATA", user);
                    presenter.mRootView.onLoginSuccess();
                } else {
                    presenter.mRootView.onLoginFailed(user.getMsg());
                }
            }
        } catch (Exception e) {
            // Any parse or read error shows the localized login_fail text, the same as a stream
            // error.
            e.printStackTrace();
            presenter.mRootView.onLoginFailed(ArmsUtils.getString(presenter.mRootView.getContext(), R.string.login_fail));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.mRootView.onLoginFailed(ArmsUtils.getString(presenter.mRootView.getContext(),
            R.string.login_fail));
    }
}
