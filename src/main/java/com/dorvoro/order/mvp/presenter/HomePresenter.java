/*
 * Loads the home-page performance data for the current user and formats ratios as percentage text.
 * The query result goes to HomeDataSubscriber, which is given this presenter.
 */
package com.dorvoro.order.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.IHomeModel;
import com.dorvoro.order.contract.HomeView;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述 首页 - 业绩
 */
public class HomePresenter extends BasePresenter<IHomeModel, HomeView> {
    Gson gson;
    RxErrorHandler errorHandler;

    public HomePresenter(IHomeModel model, HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Returns statics/totals as a percentage with at most one decimal, formatted in the default
     * locale. For example, 1 of 3 gives 33.333… and is shown as "33.3%". A zero on either side
     * returns "0%" before any division.
     */
    final String formatPercent(int statics, int totals) {
        if (statics == 0 || totals == 0) return "0%";
        NumberFormat percentFormat = NumberFormat.getInstance();
        percentFormat.setMaximumFractionDigits(1); //最大小数位数
        float percent = (float) statics / (float) totals * 100;
        return percentFormat.format(percent) + "%";
    }


    /**
     * The three price values are sent as they are in the query, alongside the login key and the
     * json format marker.
     */
    public void loadHome(int price1, int price2, int price3) {
        Map<String, Object> body = new HashMap<>();
        body.put("loginKey", UserManager.getLoginKey());
        body.put("format", "json");
        body.put("price1", price1);
        body.put("price2", price2);
        body.put("price3", price3);
        mModel.queryHome(body)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new HomeDataSubscriber(this, errorHandler));
    }
}
