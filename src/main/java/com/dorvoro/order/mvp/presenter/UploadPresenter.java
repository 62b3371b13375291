package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.contract.CarModel;

public class UploadPresenter extends BasePresenter<CarModel, Object> {
}
