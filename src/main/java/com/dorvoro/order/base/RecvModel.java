package com.dorvoro.order.base;

import com.jess.arms.mvp.a_2;

/**
 * Marker interface that adds nothing to a_2.
 */
public interface RecvModel extends a_2 {
}
