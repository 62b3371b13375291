/*
 * View callbacks for a saved form or an error message, plus a Context accessor for presenters.
 */
package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderDetailBean;

public interface FormView extends IView {

    void showFormSaved(OrderDetailBean.FormBean form);

    void showFormError(String err);

    Context getContext();
}
