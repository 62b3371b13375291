/*
 * Model contract that changes the password from a map of form values, as an RxJava Observable.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface IUpdatePwdModel extends IModel {
    /**
     * Values are strings only, and the reply has no typed payload.
     */
    Observable<BaseResponse> updatePassword(Map<String, String> map);
}
