/*
 * Shows the home dashboard from one HomeBean response. On success with data, it pushes pass
 * statistics, income and work counts to the presenter's view. On an unsuccessful or empty
 * response, or on a stream error, it shows the same fixed failure message.
 */
package com.dorvoro.order.mvp.presenter;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeDataSubscriber extends ErrorHandleSubscriber<BaseResponse<HomeBean>> {
    final HomePresenter presenter;

    HomeDataSubscriber(HomePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<HomeBean> response) {
        if (response.isSuccess() && response.getData() != null) {
            HomeBean home = response.getData();
            HomeBean.DataBean current = home.getCurrent();
            HomeBean.DataBean last = home.getLast();
            HomeBean.StatusBean status = home.getStatus();
            // The third argument comes from presenter.formatPercent, which gets passOnce and pass
            // in that order.
            presenter.mRootView.showPassStats(current.getTotal(), home.getPass(), presenter.formatPercent(home.getPassOnce(), home.getPass()));
            // The second value is the change against the last period: current money 1200 and last
            // 900 give 300, and a drop gives a negative number.
            presenter.mRootView.showIncome(current.getMoney(), current.getMoney() - last.getMoney());
            presenter.mRootView.showWorkCounts(status.getStatus1(), status.getStatus2(), status.getStatus3(), status.getStatus9());
        } else {
            presenter.mRootView.showMessage("加载数据失败");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.mRootView.showMessage("加载数据失败");
    }
}
