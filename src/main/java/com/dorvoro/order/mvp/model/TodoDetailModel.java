/*
 * Implements OrderDetailModel with five OrderApi requests: order detail, process log, assigned
 * people, save and accept. Each builds a JSON body from the caller's map with the injected Gson
 * and returns OrderApi's Observable as is. All but acceptOrder use the same OrderApi methods as
 * InWorkDetailModel.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.contract.OrderDetailModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;
import com.dorvoro.order.entity.OrderPeople;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class TodoDetailModel extends BaseModel implements OrderDetailModel {
    /**
     * Set by member injection after construction; json reads it on every request.
     */
    @Inject
    Gson gson;

    @Inject
    public TodoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private OrderApi api() {
        // Looked up on each call, so no service reference is held between requests.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class);
    }

    /**
     * The params map as a UTF-8 JSON request body.
     */
    private RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
    }

    @Override
    public Observable<BaseResponse<OrderBean>> queryOrderDetail(Map<String, Object> params) {
        // Passes straight through to the OrderApi method of the same name.
        return api().queryOrderDetail(json(params));
    }

    @Override
    public Observable<BaseResponse<List<OrderLogBean>>> queryOrderLogs(Map<String, Object> params) {
        // Process logs come from queryOrderProcess, shared with the other detail models.
        return api().queryOrderProcess(json(params));
    }

    /**
     * Saves the people assigned to the order in data.
     */
    @Override
    public Observable<BaseResponse> saveOrder(Map<String, Object> params) {
        return api().saveOrder(json(params));
    }

    @Override
    public Observable<BaseResponse<List<OrderPeople>>> queryOrderPeople(Map<String, Object> params) {
        return api().queryOrderPeople(json(params));
    }

    /**
     * Accepts the order for the installer logged in.
     */
    @Override
    public Observable<BaseResponse> acceptOrder(Map<String, Object> params) {
        return api().acceptOrder(json(params));
    }
}
