/*
 * Lists the people on an order who match one user type. Of a successful response, it keeps only
 * the entries whose type matches and shows them. If none match, it shows the order_people_empty
 * message, and a failed response shows errMsg.
 */
package com.dorvoro.order.mvp.presenter;

import com.jry.order.R;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderPeople;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OrderPeopleSubscriber extends ErrorHandleSubscriber<BaseResponse<List<OrderPeople>>> {
    final InWorkDetailPresenter presenter;
    /**
     * A string compared against each person's user type through String.valueOf: with userType "2",
     * a person whose getUserType() is 2 is kept.
     */
    final String userType;

    OrderPeopleSubscriber(InWorkDetailPresenter presenter, RxErrorHandler handler,
        String userType) {
        super(handler);
        this.presenter = presenter;
        this.userType = userType;
    }

    @Override public void onNext(BaseResponse<List<OrderPeople>> response) {
        if (response.isSuccess()) {
            List<OrderPeople> peoples = response.getData();
            ArrayList<OrderPeople> peopleList = new ArrayList<>();
            // A null or empty data list leaves peopleList empty, which leads to the empty-people
            // message rather than an exception.
            if (peoples != null && !peoples.isEmpty()) {
                for (OrderPeople o : peoples) {
                    if (String.valueOf(o.getUserType()).equals(userType)) {
                        peopleList.add(o);
                    }
                }
            }
            if (peopleList.size() > 0) {
                presenter.mRootView.showPeople(peopleList, userType);
            } else {
                presenter.mRootView.showInfoError(ArmsUtils.getString(presenter.mRootView.getContext(),
                    R.string.order_people_empty));
            }
        } else {
            presenter.mRootView.showInfoError(response.errMsg);
        }
    }

    @Override public void onError(Throwable throwable) {
        // Stream errors show the save_fail string through showOrderError, not showInfoError.
        presenter.mRootView.showOrderError(
            ArmsUtils.getString(presenter.mRootView.getContext(), R.string.save_fail));
    }
}
