/*
 * Empty model marker for uploads that declares no methods beyond IModel.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;

public interface IUploadModel extends IModel {
}
