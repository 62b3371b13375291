/*
 * Runs the resend countdown for SendVCodeActivity. Each tick writes the remaining whole seconds
 * into the send button. On finish, the button gets its resend label back and is enabled again.
 */
package com.dorvoro.order.ui.pwd;

import android.os.CountDownTimer;

import com.jry.order.R;

class SendVCodeCountDownTimer extends CountDownTimer {

    private final SendVCodeActivity activity;

    SendVCodeCountDownTimer(SendVCodeActivity activity,
                            long millisInFuture,
                            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59800 ms left shows 59.
        activity.mSendVCodeBtn.setText(activity.getString(R.string.update_pwd_get_verfication_again, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.mSendVCodeBtn.setText(R.string.update_pwd_relaod_verfication);
        activity.mSendVCodeBtn.setEnabled(true);
    }
}
