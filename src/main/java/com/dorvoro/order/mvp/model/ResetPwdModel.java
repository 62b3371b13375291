/*
 * Handles SMS codes: sendSmsCode goes through OrderApi.sendMessage and verifySmsCode through
 * OrderApi.validateCode. Both turn a string map into a UTF-8 JSON body first.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IResetPwdModel;
import com.dorvoro.order.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no ActivityScope annotation, so each injection may get a new instance.
 */
public class ResetPwdModel extends BaseModel implements IResetPwdModel {

    @Inject
    Gson gson;

    @Inject
    public ResetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The reply type is BaseResponse without a type argument, so only the wrapper's own fields are
     * typed.
     */
    @Override
    public Observable<BaseResponse> sendSmsCode(Map<String, String> params) {
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).sendMessage(body);
    }

    @Override
    public Observable<BaseResponse> verifySmsCode(Map<String, String> data) {
        String json = gson.toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return mRepositoryManager.obtainRetrofitService(OrderApi.class).validateCode(body);
    }
}
