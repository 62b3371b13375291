/*
 * Declares no members; construction relies on BasePresenter's no-argument constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.contract.IUploadModel;

public class UploadPresenter extends BasePresenter<IUploadModel, Object> {
}
