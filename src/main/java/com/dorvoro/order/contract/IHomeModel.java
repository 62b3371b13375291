/*
 * Model contract that fetches the home screen's data with Object-valued query parameters, as an
 * RxJava Observable.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.HomeBean;

import io.reactivex.Observable;

import java.util.Map;

public interface IHomeModel extends IModel {

    /**
     * One call returns the whole HomeBean wrapped in a BaseResponse.
     */
    Observable<BaseResponse<HomeBean>> queryHome(Map<String, Object> params);
}
