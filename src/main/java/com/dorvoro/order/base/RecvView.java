/*
 * View contract for paged lists: the presenter fills or extends the data, shows empty or error
 * states, and ends a refresh or a load-more.
 */
package com.dorvoro.order.base;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * A list screen fed page by page: a refresh replaces the data, a load-more appends to it.
 */
public interface RecvView<T> extends IView {

    void setData(List<T> data);

    void addData(List<T> data);

    void showEmpty();

    void showError();

    void finishRefresh();

    void finishLoadMore();

    void setNoMoreData();

    void onComplete();
}
