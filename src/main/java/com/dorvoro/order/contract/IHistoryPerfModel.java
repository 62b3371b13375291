/*
 * Model contract that fetches past performance records for the history screen, as an RxJava
 * Observable.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.HistoryPerfBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IHistoryPerfModel extends IModel {

    /**
     * Returns the list wrapped in a BaseResponse; parameter values are Objects.
     */
    Observable<BaseResponse<List<HistoryPerfBean>>> queryHistoryPerf(Map<String, Object> params);
}
