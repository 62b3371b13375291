/*
 * Fetches an order's detail and its processing log. Each method serializes the caller's map to
 * JSON with the injected Gson, wraps it as a UTF-8 JSON request body and hands it to the matching
 * OrderApi call. The returned Observable comes from Retrofit, so no request is sent until
 * something subscribes.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.OrderQueryModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ApproveOverDetailModel extends BaseModel implements OrderQueryModel {
    /**
     * Set by field injection after the constructor has run, so neither query method may be called
     * from the constructor.
     */
    @Inject
    Gson gson;

    @Inject
    public ApproveOverDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderBean>> queryOrder(Map<String, Object> map) {
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderDetail(body);
    }

    @Override
    public Observable<BaseResponse<List<OrderLogBean>>> queryLogs(Map<String, Object> map) {
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderProcess(body);
    }
}
