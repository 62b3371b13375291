/*
 * Supplies the status tab labels and the per-status order counts for the work screen. The labels
 * come from one of two string-array resources chosen by the current user's type. The counts are
 * fetched by serializing the params to JSON with the injected Gson and posting them to the order
 * API's count call, which answers with a map from status key to count.
 */
package com.dorvoro.order.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jry.order.R;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.StatusCountModel;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkMainModel extends BaseModel implements StatusCountModel {

    Gson gson;

    public WorkMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public String[] getStatusNames() {
        // Installer users get the normal array; every other user type gets the manager array.
        int arrayId = UserManager.isInstallerType() ? R.array.work_normal_array : R.array.work_manager_array;
        return ArmsUtils.getStringArray(mRepositoryManager.getContext(), arrayId);
    }

    @Override
    public Observable<BaseResponse<Map<String, Integer>>> queryStatusCounts(Map<String, String> params) {
        // gson must be injected before this call; the whole map becomes the JSON body, so every
        // entry the caller adds is sent.
        String json = gson.toJson(params);

        RequestBody loginKeyBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderListCount(loginKeyBody);
    }
}
