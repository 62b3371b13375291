/*
 * Model contract for the login request, built from a map of form values and returned as an
 * Observable.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ILoginModel extends IModel {

    /**
     * Returns the raw ResponseBody rather than a BaseResponse; parameter values are Objects.
     */
    Observable<ResponseBody> login(Map<String, Object> map);
}
