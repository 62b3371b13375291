/*
 * View contract for the home screen: income, pass statistics with the pass-once rate given as
 * text, and work-order counts by stage.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface HomeView extends IView {

    /**
     * This month's income comes first, then its change against last month; swapped arguments
     * still compile because both are doubles.
     */
    void showIncome(double income, double change);

    void showPassStats(int total, int passed, String passOnceRate);

    void showWorkCounts(int todo, int installing, int inReview, int finished);
}
