package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ExportModel extends IModel {

    /**
     * Returns the raw ResponseBody rather than a BaseResponse; parameter values are Objects.
     */
    Observable<ResponseBody> exportOrders(Map<String, Object> map);
}
