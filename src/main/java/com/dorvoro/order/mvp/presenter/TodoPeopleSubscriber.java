/*
 * Filters the returned order people down to one user type and shows them to the view. It shows a
 * string-resource message when none match and the server message when the request fails.
 */
package com.dorvoro.order.mvp.presenter;

import com.jry.order.R;
import com.jess.arms.utils.ArmsUtils;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.OrderPeople;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TodoPeopleSubscriber extends ErrorHandleSubscriber<BaseResponse<List<OrderPeople>>> {
    /**
     * Compared as text against each person's user type.
     */
    final String userType;
    final TodoDetailPresenter presenter;

    TodoPeopleSubscriber(TodoDetailPresenter presenter, RxErrorHandler rxErrorHandler, String type) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userType = type;
    }

    @Override
    public void onNext(BaseResponse<List<OrderPeople>> s) {
        if (s.isSuccess()) {
            List<OrderPeople> people = s.getData();
            ArrayList<OrderPeople> selectablePeople = new ArrayList<>();
            if (people != null && !people.isEmpty()) {
                for (OrderPeople p : people) {
                    // Matching uses the text form of getUserType. For example, a type of 2 matches
                    // a userType of "2" but not "02". A null userType matches nobody.
                    if (String.valueOf(p.getUserType()).equals(userType)) {
                        selectablePeople.add(p);
                    }
                }
            }

            // No matches, whether from a null, empty or fully filtered list, show the
            // order_people_empty string.
            if (selectablePeople.size() > 0) {
                presenter.mRootView.showOrderPeople(selectablePeople, userType);
            } else {
                presenter.mRootView.showMessage(ArmsUtils.getString(presenter.mRootView.getContext(), R.string.order_people_empty));
            }
        } else {
            // A failed response shows errMsg, the field read directly, not getMsg.
            presenter.mRootView.showMessage(s.errMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.showOrderError(ArmsUtils.getString(presenter.mRootView.getContext(), R.string.save_fail));
    }
}
