/*
 * View contract for the main screen, exposing its host Activity.
 */
package com.dorvoro.order.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {

    /**
     * Hands out the host Activity through the view contract.
     */
    Activity getActivity();
}
