/*
 * Model contract that downloads a file from a URL given per call.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface IDownLoadModel extends IModel {

    /**
     * Returns the raw ResponseBody, which the caller handles itself.
     */
    Observable<ResponseBody> downloadFile(String downloadUrl);
}
