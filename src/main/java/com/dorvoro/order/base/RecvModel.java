package com.dorvoro.order.base;

import com.jess.arms.mvp.IModel;

/**
 * Marker interface that adds nothing to IModel.
 */
public interface RecvModel extends IModel {
}
