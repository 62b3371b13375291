/*
 * Declares no members of its own and relies on BasePresenter's no-argument constructor.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.contract.ITaskDetailModel;

public class TaskDetailPresenter extends BasePresenter<ITaskDetailModel, Object> {
}
