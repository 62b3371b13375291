/*
 * Empty model marker for task details that adds nothing to IModel.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IModel;

public interface ITaskDetailModel extends IModel {

}
