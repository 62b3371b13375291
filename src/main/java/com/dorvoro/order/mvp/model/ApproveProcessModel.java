/*
 * Implements OrderActionsModel with four OrderApi requests: order detail, process log, approve and
 * reject. Each method serialises the caller's parameter map with the injected Gson into a JSON
 * body and returns the Observable from OrderApi as is.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.contract.OrderActionsModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ApproveProcessModel extends BaseModel implements OrderActionsModel {
    /**
     * Set by member injection after construction; until then json would throw
     * NullPointerException.
     */
    @Inject
    Gson gson;

    @Inject
    public ApproveProcessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private OrderApi api() {
        // Asks the repository manager for the service on each request instead of keeping it in a
        // field.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class);
    }

    /**
     * The params map as a UTF-8 JSON request body.
     */
    private RequestBody json(Map<String, Object> params) {
        // An empty map becomes the body {}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
    }

    @Override
    public Observable<BaseResponse<OrderBean>> queryActionOrder(Map<String, Object> params) {
        return api().queryOrderDetail(json(params));
    }

    @Override
    public Observable<BaseResponse<List<OrderLogBean>>> queryActionLogs(Map<String, Object> params) {
        return api().queryOrderProcess(json(params));
    }

    @Override
    public Observable<BaseResponse> approveOrder(Map<String, Object> params) {
        // approveOrder and rejectOrder build the body identically and differ only in the OrderApi
        // method called.
        return api().approveOrder(json(params));
    }

    @Override
    public Observable<BaseResponse> rejectOrder(Map<String, Object> params) {
        return api().rejectOrder(json(params));
    }
}
