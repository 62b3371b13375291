/*
 * Implements IDeviceModel with two OrderApi requests. One uploads a file to a URL the caller
 * passes. The other saves a form whose parameter map is serialised to JSON with the injected Gson.
 * Both return the Observable from OrderApi unchanged.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.contract.IDeviceModel;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.entity.OrderDetailBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class DeviceModel extends BaseModel implements IDeviceModel {
    /**
     * Set after construction by member injection; only saveForm reads it, so uploadPhoto does not
     * depend on it.
     */
    @Inject
    Gson gson;

    @Inject
    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private OrderApi api() {
        // Fetched from the repository manager on every request.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class);
    }

    /**
     * The params map as a UTF-8 JSON request body.
     */
    private RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
    }

    /**
     * Posts the file as the one part of a multipart body; the reply text is its stored name.
     */
    @Override
    public Observable<ResponseBody> uploadPhoto(String url, File file) {
        // The form field is named file and the part carries the file's own name; the content type
        // is always image/jpeg, whatever the file holds.
        return api().uploadImage(url, MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file)));
    }

    /**
     * Saves the installation form in data; the reply is the form as stored.
     */
    @Override
    public Observable<BaseResponse<OrderDetailBean.FormBean>> saveForm(Map<String, Object> params) {
        return api().saveInstall(json(params));
    }
}
