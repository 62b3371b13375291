package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.entity.TabBean;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class WorkMainSubscriber extends ErrorHandleSubscriber<BaseResponse<Map<String, Integer>>> {

    final WorkMainPresenter presenter;

    WorkMainSubscriber(WorkMainPresenter presenter,
                       RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Map<String, Integer>> response) {
        Map<String, Integer> map = response.getData();
        if (map != null) {
            ArrayList<CustomTabEntity> list = new ArrayList<>();
            if (UserManager.isUserType961()) {
                list.add(new TabBean("待接单" + "(" + (map.get("os1") != null ? map.get("os1") : 0) + ")"));
                list.add(new TabBean("已接单" + "(" + (map.get("os2") != null ? map.get("os2") : 0) + ")"));
            } else {
                list.add(new TabBean("待分配" + "(" + (map.get("os0") != null ? map.get("os0") : 0) + ")"));
                Integer count1 = map.get("os1");
                Integer count2 = map.get("os2");
                list.add(new TabBean("已分配" + "(" + ((count1 != null ? count1 : 0)
                        + (count2 != null ? count2 : 0)) + ")"));
            }
            Integer count3 = map.get("os3");
            list.add(new TabBean("待审批" + "(" + (count3 != null ? count3 : 0) + ")"));
            presenter.mRootView.setTabs(list);
        }
    }
}
