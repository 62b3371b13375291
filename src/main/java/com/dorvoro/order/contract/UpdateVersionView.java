/*
 * Empty view marker for version updates that declares nothing beyond IView.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface UpdateVersionView extends IView {
}
