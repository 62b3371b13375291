/*
 * View contract for password reset: starts a countdown and reports code sending, code checking and
 * warnings.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface ResetPwdView extends IView {

    void startCountDown();

    /**
     * Neither SMS code callback carries a message; only showVerifyFailed and showWarning take text.
     */
    void onSmsCodeVerified();

    void onSmsCodeSent();

    void showVerifyFailed(String msg);

    void showWarning(String msg);
}
