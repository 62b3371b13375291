/*
 * Loads the history-performance figures for one year and offers the years a screen can pick from.
 * loadHistory packs the login key, the year and three price values into one request map, sends it
 * through the model with the view's loading state shown meanwhile, and leaves the reply to
 * HistoryPerfSubscriber, which drives the view. The errorHandler field is filled by
 * HistoryPerfPresenterMembersInjector after construction, so that must happen before loadHistory.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.IHistoryPerfModel;
import com.dorvoro.order.contract.HistoryPerfView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述 历史业绩
 */
public class HistoryPerfPresenter extends BasePresenter<IHistoryPerfModel, HistoryPerfView> {
    Gson gson;
    RxErrorHandler errorHandler;

    public HistoryPerfPresenter(IHistoryPerfModel model, HistoryPerfView rootView) {
        super(model, rootView);
    }


    public void loadHistory(int year, int price1, int price2, int price3) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("year", year);
        body.put("format", "json");
        body.put("price1", price1);
        body.put("price2", price2);
        body.put("price3", price3);
        mModel.queryHistoryPerf(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new HistoryPerfSubscriber(this, errorHandler));
    }

    public List<Integer> getRecentYears() {
        List<Integer> chartYears = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currYear = calendar.get(Calendar.YEAR);

        // Two years back is the exclusive end, so the loop yields the current year and the year
        // before it, newest first: with current year Y the list is [Y, Y-1].
        calendar.add(Calendar.YEAR, -2);
        int endYear = calendar.get(Calendar.YEAR);

        for (int year = currYear; year > endYear; year--) {
            chartYears.add(year);
        }
        return chartYears;
    }
}
