/*
 * Loads home page data: queryHome sends the map as a JSON body to OrderApi.queryOrderHome and
 * returns a BaseResponse of HomeBean.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IHomeModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.HomeBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Unlike most models here it has no ActivityScope annotation, so each injection may get a fresh
 * instance instead of one shared per activity.
 */
public class HomeModel extends BaseModel implements IHomeModel {
    @Inject
    Gson gson;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeBean>> queryHome(Map<String, Object> map) {
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderHome(body);
    }
}
