/*
 * Model contract for resetting a password: sends an SMS code, then checks the code the user typed.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;
import com.dorvoro.order.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Both calls take string-only parameters and return a BaseResponse with no declared payload type.
 */
public interface IResetPwdModel extends IModel {

    Observable<BaseResponse> sendSmsCode(Map<String, String> params);

    Observable<BaseResponse> verifySmsCode(Map<String, String> params);
}
