package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IUpdatePwdModel;
import com.dorvoro.order.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdatePwdModel extends BaseModel implements IUpdatePwdModel {

    @Inject
    Gson gson;

    /**
     * This constructor has no Inject annotation, so it has to be called by hand or from a
     * provider. gson must still be injected before updatePassword runs.
     */
    public UpdatePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updatePassword(Map<String, String> map) {
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).resetPassword(body);
    }
}
