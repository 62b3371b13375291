/*
 * View callbacks for history performance results: a list, an empty state, or an error without
 * details.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.HistoryPerfBean;

import java.util.List;

public interface HistoryPerfView extends IView {

    void showHistoryError();

    void showHistoryPerf(List<HistoryPerfBean> list);

    void showHistoryEmpty();
}
