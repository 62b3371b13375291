/*
 * Serializes a caller-supplied parameter map to JSON and passes it as the request body to the
 * order API's history query, returning that call's observable unchanged. Gson is field-injected
 * after the constructor runs, so queryHistoryPerf depends on injection having finished.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IHistoryPerfModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.HistoryPerfBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Not annotated with ActivityScope, unlike most models here, so each injection can produce a
 * separate instance.
 */
public class HistoryPerfModel extends BaseModel implements IHistoryPerfModel {
    @Inject
    Gson gson;

    @Inject
    public HistoryPerfModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<HistoryPerfBean>>> queryHistoryPerf(Map<String, Object> map) {
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The Retrofit observable is returned without subscribing, so no request is sent until the
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderHistoryCount(body);
    }
}
