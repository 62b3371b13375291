/*
 * Supplies a new, empty ArrayList on every call, so each caller gets its own list rather than a
 * shared one.
 */
package com.dorvoro.order.mvp.presenter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class EmptyListCallable implements Callable<ArrayList<String>> {

    final DevicePresenter presenter;

    EmptyListCallable(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ArrayList<String> call() throws Exception {
        return new ArrayList<>();
    }
}
