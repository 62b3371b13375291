/*
 * Model contract that fetches brands with string-valued query parameters, as an RxJava Observable.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.entity.BrandBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IBrandModel extends IModel {

    /**
     * Returns the brand list directly, not wrapped in a BaseResponse.
     */
    Observable<List<BrandBean>> queryBrands(Map<String, String> params);
}
