/*
 * Sends a registration id map to OrderApi.setRegistrationId unchanged and returns the raw
 * ResponseBody, the same call that MainModel.setRegistrationId makes.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IMeModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class MeModel extends BaseModel implements IMeModel {

    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<ResponseBody> setRegistrationId(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).setRegistrationId(map);
    }
}
