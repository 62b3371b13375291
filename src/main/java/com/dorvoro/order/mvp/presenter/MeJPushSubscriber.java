/*
 * Handles the reply to the push-id request sent during logout. It parses the reply the same way as
 * the main-screen registration, but it calls onLoggedOut on every path: success, bad code, parse
 * failure and stream error. A failed push request therefore never blocks logout.
 */
package com.dorvoro.order.mvp.presenter;

import com.orhanobut.logger.Logger;

import com.dorvoro.order.common.XmlUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class MeJPushSubscriber extends ErrorHandleSubscriber<ResponseBody> {
    final MePresenter presenter;

    MeJPushSubscriber(MePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseBody body) {
        try {
            String xml = XmlUtils.getRootData(new String(body.bytes()));
            JSONObject object = new JSONObject(xml);
            int code = object.getInt("errCode");
            // A nonzero errCode is not logged, but logout still goes ahead just below.
            if (code == 0) {
                Logger.d("JPUSH registerId success");
            }
            presenter.mRootView.onLoggedOut();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("jpushId register is error");
            // onLoggedOut is repeated here because an exception skips the call in the try block.
            presenter.mRootView.onLoggedOut();
        }
    }

    @Override public void onError(Throwable t) {
        Logger.e("jpushId unregister  is error");
        presenter.mRootView.onLoggedOut();
    }
}
