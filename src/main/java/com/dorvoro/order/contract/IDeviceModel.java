/*
 * Model contract for a device form: uploads a photo file to a URL given per call and saves the
 * form from Object-valued parameters, both as RxJava Observables.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderDetailBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

public interface IDeviceModel extends IModel {

    /**
     * Upload yields a raw ResponseBody; the form save yields a BaseResponse-wrapped FormBean.
     */
    Observable<ResponseBody> uploadPhoto(String url, File file);

    Observable<BaseResponse<OrderDetailBean.FormBean>> saveForm(Map<String, Object> params);
}
