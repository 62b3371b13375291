/*
 * Model contract for vehicle state items: uploads a photo file, fetches the list of items and
 * sends their updated state, all as RxJava Observables.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.VehicleStateBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface IVehicleStateModel extends IModel {

    /**
     * Upload returns the raw ResponseBody rather than a BaseResponse, so the caller parses the
     * reply; the URL is given per call.
     */
    Observable<ResponseBody> uploadFile(String url, File file);

    Observable<BaseResponse<List<VehicleStateBean>>> queryVehicleStates(Map<String, Object> params);

    /**
     * The raw BaseResponse type declares no payload, so only its own fields are read from the
     * reply.
     */
    Observable<BaseResponse> updateVehicleState(Map<String, Object> params);
}
