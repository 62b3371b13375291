/*
 * Model contract for the profile screen that sends the push registration id to the server.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface IMeModel extends IModel {
    /**
     * Returns the raw ResponseBody, which the caller handles itself.
     */
    Observable<ResponseBody> setRegistrationId(Map<String, Object> map);
}
