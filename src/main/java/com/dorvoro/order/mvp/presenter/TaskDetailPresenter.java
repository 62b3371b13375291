package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.contract.BaseOrderModel;

public class TaskDetailPresenter extends BasePresenter<BaseOrderModel, Object> {
}
