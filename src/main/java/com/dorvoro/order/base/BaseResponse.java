/*
 * Envelope for server replies: an error code, a payload and a message.
 */
package com.dorvoro.order.base;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public int errCode;//错误码
    public T data;
    public String errMsg;

    public BaseResponse() {
        errCode = 0;
    }

    public int getCode() {
        return errCode;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        // A null or empty errMsg yields a fixed fallback message, so callers never get null.
        if (TextUtils.isEmpty(errMsg)) {
            return "未知错误";
        }
        return errMsg;
    }

    /**
     * Success means errCode 0, which is also the value the constructor sets.
     */
    public boolean isSuccess() {
        return errCode == 0;
    }

}
