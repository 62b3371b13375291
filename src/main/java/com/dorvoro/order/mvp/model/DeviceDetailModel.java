/*
 * Fetches an install form: queryForm sends the map as a JSON body to OrderApi.queryInstall and
 * returns a BaseResponse holding an OrderDetailBean.FormBean.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.FormModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class DeviceDetailModel extends BaseModel implements FormModel {
    @Inject
    Gson gson;

    @Inject
    public DeviceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderDetailBean.FormBean>> queryForm(Map<String, Object> map) {
        // Gson writes each map value by its runtime type, so numbers, strings and nested maps keep
        // their JSON types.
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryInstall(body);
    }
}
