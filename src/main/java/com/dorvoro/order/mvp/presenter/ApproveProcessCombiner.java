/*
 * Joins two responses as a stateless RxJava BiFunction, passing both to
 * ApproveProcessPresenter.mergeResponses.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import io.reactivex.functions.BiFunction;

public final class ApproveProcessCombiner implements BiFunction {
    public static final ApproveProcessCombiner INSTANCE = new ApproveProcessCombiner();

    private ApproveProcessCombiner() {

    }

    @Override public final Object apply(Object obj, Object obj2) throws Exception {
        // An argument that is not a BaseResponse throws ClassCastException here, and the stream
        // ends in error.
        BaseResponse response = (BaseResponse) obj;
        ApproveProcessPresenter.mergeResponses(response, (BaseResponse) obj2);
        return response;
    }
}
