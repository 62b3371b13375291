/*
 * Fetches one page of orders. The query map is serialized to JSON with the injected Gson and
 * posted as the request body to the order API's list call, which returns a BaseResponse wrapping
 * the order list.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.OrderPageModel;
import com.dorvoro.order.entity.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkListModel extends BaseModel implements OrderPageModel {

    /**
     * Assigned from outside after construction; it must be set before queryOrderPage runs, because
     * that method serializes with it.
     */
    Gson gson;

    public WorkListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> queryOrderPage(Map<String, Object> params) {
        String json = gson.toJson(params);

        // The parameters travel as a raw JSON body with a UTF-8 JSON content type, not as form
        // fields or query parameters.
        RequestBody loginKeyBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderList(loginKeyBody);
    }
}
