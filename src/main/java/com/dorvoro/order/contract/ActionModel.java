package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Both calls take string-only parameters and return a BaseResponse with no declared payload type.
 */
public interface ActionModel extends IModel {

    Observable<BaseResponse> submitAction(Map<String, String> params);

    Observable<BaseResponse> cancelAction(Map<String, String> params);
}
