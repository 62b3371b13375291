/*
 * View callback that receives the tab entries for a tab layout to show.
 */
package com.dorvoro.order.contract;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface TabView extends IView {

    void setTabs(ArrayList<CustomTabEntity> tabs);
}
