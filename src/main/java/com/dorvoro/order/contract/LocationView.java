package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface LocationView extends IView {

    /**
     * Longitude comes first, then latitude; swapped arguments still compile because both are
     * doubles.
     */
    void showLocation(double longitude, double latitude);

    void showPoint(int index, int value, String text);

    void showArea(int first, int second, int third, int fourth);
}
