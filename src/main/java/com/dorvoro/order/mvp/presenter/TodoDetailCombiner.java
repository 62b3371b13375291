package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;

import io.reactivex.functions.BiFunction;

public final class TodoDetailCombiner implements BiFunction {
    public static final TodoDetailCombiner INSTANCE = new TodoDetailCombiner();

    private TodoDetailCombiner() {

    }

    /**
     * Either argument that is not a BaseResponse throws ClassCastException; the first argument
     * object itself is returned, not a new one.
     */
    @Override public final Object apply(Object obj, Object obj2) throws Exception {
        BaseResponse response = (BaseResponse) obj;
        TodoDetailPresenter.mergeOrderLogs(response, (BaseResponse) obj2);
        return response;
    }
}
