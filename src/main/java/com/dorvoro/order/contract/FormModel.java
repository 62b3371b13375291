/*
 * Model contract that fetches one form, wrapped in a response envelope, as an RxJava Observable
 * built from a parameter map.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FormModel extends IModel {

    Observable<BaseResponse<OrderDetailBean.FormBean>> queryForm(Map<String, Object> params);

}
