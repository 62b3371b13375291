/*
 * View callbacks for vehicle states: show the list, report load and submit failures separately,
 * report a successful submit, and expose a Context.
 */
package com.dorvoro.order.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.VehicleStateBean;

import java.util.List;

public interface VehicleStateView extends IView {

    void showVehicleStates(List<VehicleStateBean> list);

    void showLoadFailed();

    void showSubmitFailed();

    void showSubmitted();

    Context getContext();
}
