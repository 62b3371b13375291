/*
 * Downloads a file by id: downloadFile passes the id straight to OrderApi.downloadFile and returns
 * the raw ResponseBody, so the caller reads the bytes and closes the body.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IDownLoadModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class DownLoadModel extends BaseModel implements IDownLoadModel {

    @Inject
    public DownLoadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<ResponseBody> downloadFile(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).downloadFile(id);
    }


}
