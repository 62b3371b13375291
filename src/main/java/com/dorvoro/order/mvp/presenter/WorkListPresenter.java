/*
 * Requests pages of orders filtered by the statuses that the view supplies, and passes each page
 * to BaseRecvPresenter.requestList together with the pull flag. pageIndex is the only state kept
 * between calls: a pull starts over at page 1, and any other call moves to the next page.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseRecvPresenter;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderPageModel;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.entity.Filters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WorkListPresenter extends BaseRecvPresenter<OrderPageModel, WorkListView> {
    RxErrorHandler errorHandler;
    /**
     * The page number of the most recent request, starting at 1. After a pull and then two more
     * loads, it is 3.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    public WorkListPresenter(OrderPageModel model, WorkListView rootView) {
        super(model, rootView);
    }

    public void requestOrders(boolean pull) {
        if (pull) {
            pageIndex = 1;
        } else {
            // The page number advances before the request is sent, whatever the outcome of that
            // request.
            pageIndex += 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("sortKey", "");
        params.put("sortDirect", "");
        params.put("HoldID", "");
        params.put("hasChild", true);
        params.put("format", "json");
        Filters filters = new Filters();
        filters.PropertyName = "OrderStatus";
        filters.Operation = 8;
        // A single filter on OrderStatus, whose values are taken from the view on every call, so
        // status changes apply from the next page on.
        filters.Value = mRootView.getOrderStatuses();
        List<Filters> list = new ArrayList<>();
        list.add(filters);
        params.put("filters", list);
        requestList(mModel.queryOrderPage(params), errorHandler, pull);
    }
}
