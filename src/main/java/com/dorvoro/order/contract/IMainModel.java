/*
 * Model contract for the main screen: builds its tab entries and sends the push registration id to
 * the server, the latter as an Observable of the raw body.
 */
package com.dorvoro.order.contract;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

public interface IMainModel extends IModel {
    /**
     * Items are returned synchronously as tab entities, not through an Observable.
     */
    ArrayList<CustomTabEntity> getTabs();

    Observable<ResponseBody> setRegistrationId(Map<String, Object> map);
}
