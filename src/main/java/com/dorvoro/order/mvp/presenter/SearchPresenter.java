/*
 * Keeps a local search history in the greenDAO database and runs order searches against the
 * server. History rows are listed newest first by updateTime, and saving a title again moves it to
 * the front. searchOrders builds a paged query with two filters, status values and the task text,
 * and passes the reply to SearchSubscriber.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.GreenDaoManager;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderListModel;
import com.dorvoro.order.contract.OrderListView;
import com.dorvoro.order.entity.Filters;
import com.dorvoro.order.entity.SearchBean;
import com.dorvoro.order.mvp.greendao.SearchBeanDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchPresenter extends BasePresenter<OrderListModel, OrderListView> {

    Gson gson;
    RxErrorHandler errorHandler;

    public SearchPresenter(OrderListModel model, OrderListView rootView) {
        super(model, rootView);
    }

    public void loadSearchHistory() {
        // Loads every row on the calling thread, newest first with no limit, and passes them
        // straight to the view.
        List<SearchBean> list = GreenDaoManager.getDaoSession().getSearchBeanDao()
                .queryBuilder()
                .orderDesc(SearchBeanDao.Properties.updateTimeProperty)
                .list();
        mRootView.showSearchHistory(list);
    }

    public void clearSearchHistory() {
        // The view is not told; loadSearchHistory must run again to show the empty list.
        GreenDaoManager.getDaoSession().getSearchBeanDao().deleteAll();
    }

    public void saveSearchHistory(String title) {
        // The old row with the same title is deleted first, so a repeated search leaves one row
        // with the current time: saving "pump" at 100 and again at 200 leaves one "pump" row with
        // updateTime 200.
        SearchBean bean = GreenDaoManager.getDaoSession().getSearchBeanDao()
                .queryBuilder()
                .where(SearchBeanDao.Properties.titleProperty.eq(title))
                .unique();
        if (bean != null)
            GreenDaoManager.getDaoSession().getSearchBeanDao().delete(bean);

        SearchBean searchBean = new SearchBean();
        searchBean.title = title;
        searchBean.updateTime = new Date().getTime();
        GreenDaoManager.getDaoSession().insertOrReplace(searchBean);
    }

    public void searchOrders(String order, String[] filters) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        // Only the first page of ten results is requested.
        options.put("pageIndex", 1);
        options.put("pageSize", 10);
        options.put("sortKey", "");
        options.put("sortDirect", "");
        options.put("HoldID", "");
        options.put("hasChild", true);
        options.put("format", "json");
        Filters filter1 = new Filters();
        filter1.PropertyName = "OrderStatus";
        filter1.Operation = 8;
        // The whole array of status values goes in as the value of this one filter.
        filter1.Value = filters;
        Filters filter2 = new Filters();
        filter2.PropertyName = "TaskID";
        filter2.Operation = 5;
        filter2.Value = order;
        List<Filters> filtersList = new ArrayList<>();
        filtersList.add(filter1);
        filtersList.add(filter2);
        options.put("filters", filtersList);
        mModel.queryOrderList(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new SearchSubscriber(this, errorHandler));
    }
}
