/*
 * Model contract that queries integer counts per status with a String-to-String parameter map and
 * supplies an array of status names.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface StatusCountModel extends IModel {

    Observable<BaseResponse<Map<String, Integer>>> queryStatusCounts(Map<String, String> map);

    String[] getStatusNames();

}
