/*
 * Sends a login request: login passes the parameter map straight to OrderApi.login without
 * building a JSON body, and returns the raw ResponseBody so the caller parses the reply itself.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.ILoginModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class LoginModel extends BaseModel implements ILoginModel {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<ResponseBody> login(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).login(params);
    }

}
