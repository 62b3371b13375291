package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.OrderDetailBean;

public interface FormEditView extends IView {

    /**
     * Save and submit each take the whole FormBean; reset takes nothing.
     */
    void resetForm();

    void saveForm(OrderDetailBean.FormBean form);

    void submitForm(OrderDetailBean.FormBean form);
}
