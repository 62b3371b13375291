/*
 * View contract for the login screen: told of success, or of failure with a message to show.
 */
package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {

    void onLoginSuccess();

    void onLoginFailed(String msg);

    /**
     * Declares getContext, so callers get an Android Context from the view.
     */
    Context getContext();
}
