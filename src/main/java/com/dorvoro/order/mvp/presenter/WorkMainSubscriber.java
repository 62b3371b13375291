/*
 * Turns a map of status counts into tab labels with counts in brackets and gives them to the
 * presenter's view. Installer-type users get tabs built from os1 and os2. Other users get os0 and
 * the sum of os1 and os2. Both get a final tab from os3.
 */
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
        // A null map leaves the tabs as they were.
        if (map != null) {
            ArrayList<CustomTabEntity> list = new ArrayList<>();
            if (UserManager.isInstallerType()) {
                list.add(new TabBean("待接单" + "(" + count(map, "os1") + ")"));
                list.add(new TabBean("已接单" + "(" + count(map, "os2") + ")"));
            } else {
                list.add(new TabBean("待分配" + "(" + count(map, "os0") + ")"));
                // For example, {os0=3, os1=2} gives counts 3, 2 and 0, since missing keys count as
                // 0.
                list.add(new TabBean("已分配" + "(" + (count(map, "os1") + count(map, "os2")) + ")"));
            }
            list.add(new TabBean("待审批" + "(" + count(map, "os3") + ")"));
            presenter.mRootView.setTabs(list);
        }
    }

    /** The count under key; a status the reply leaves out counts 0. */
    private static int count(Map<String, Integer> map, String key) {
        Integer count = map.get(key);
        return count != null ? count : 0;
    }
}
