/*
 * Joins two responses as a stateless RxJava BiFunction: both arguments are cast to BaseResponse
 * and passed to ApproveOverDetailPresenter.mergeResponses, and the first argument is returned as
 * the combined result.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import io.reactivex.functions.BiFunction;

public final class ApproveOverDetailCombiner implements BiFunction {
    public static final ApproveOverDetailCombiner INSTANCE = new ApproveOverDetailCombiner();

    private ApproveOverDetailCombiner() {

    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        BaseResponse response = (BaseResponse) obj;
        ApproveOverDetailPresenter.mergeResponses(response, (BaseResponse) obj2);
        return response;
    }
}
