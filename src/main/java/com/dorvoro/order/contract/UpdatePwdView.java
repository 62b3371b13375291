/*
 * View contract told when a password change succeeds.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface UpdatePwdView extends IView {

    void onUpdatePwdSuccess();
}
