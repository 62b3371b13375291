/*
 * Loads the vehicle brand list: queryBrands turns a string-to-string map into a JSON body and
 * sends it through OrderApi.queryVehicleBrand.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IBrandModel;
import com.dorvoro.order.entity.BrandBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class BrandModel extends BaseModel implements IBrandModel {
    @Inject
    Gson gson;

    @Inject
    public BrandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike most queries here, the reply type is a bare List of BrandBean with no BaseResponse
     * wrapper.
     */
    @Override
    public Observable<List<BrandBean>> queryBrands(Map<String, String> map) {
        // A null map serializes to the JSON text null rather than to an empty object.
        String json=gson.toJson(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryVehicleBrand(body);
    }

}
