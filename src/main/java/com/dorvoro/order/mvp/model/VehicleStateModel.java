/*
 * Implements IVehicleStateModel with three OrderApi requests: a file upload to a URL the caller
 * gives, a query of vehicle states and a state update. The query and update serialise the caller's
 * map to JSON with the injected Gson. The upload sends multipart data and does not use Gson.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.contract.IVehicleStateModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.entity.VehicleStateBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class VehicleStateModel extends BaseModel implements IVehicleStateModel {
    /**
     * Member-injected after construction; only the query and update read it.
     */
    @Inject
    Gson gson;

    @Inject
    public VehicleStateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private OrderApi api() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class);
    }

    /**
     * The params map as a UTF-8 JSON request body.
     */
    private RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
    }

    /**
     * Posts the file as the one part of a multipart body; the reply text is its stored name.
     */
    @Override
    public Observable<ResponseBody> uploadFile(String url, File file) {
        // Built the same way as DeviceModel's upload: field name file, the file's own name, and
        // always image/jpeg.
        return api().uploadImage(url, MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file)));
    }

    @Override
    public Observable<BaseResponse<List<VehicleStateBean>>> queryVehicleStates(Map<String, Object> params) {
        return api().queryVehicleState(json(params));
    }

    @Override
    public Observable<BaseResponse> updateVehicleState(Map<String, Object> params) {
        // updateVehicleState is sent to saveVehicleState; its body is built the same way as the
        // query's.
        return api().saveVehicleState(json(params));
    }
}
