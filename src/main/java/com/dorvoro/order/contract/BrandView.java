/*
 * View callback that receives a list of brand entries to display.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;
import com.dorvoro.order.entity.BrandBean;

import java.util.List;

public interface BrandView extends IView {

    void showBrands(List<BrandBean> list);
}
