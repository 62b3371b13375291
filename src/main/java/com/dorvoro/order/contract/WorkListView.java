/*
 * A view contract that extends RecvView<T> and also supplies the order status labels as a string
 * array.
 */
package com.dorvoro.order.contract;

import com.dorvoro.order.base.RecvView;

/**
 * Extends RecvView<T>, so implementers take on that view contract for type T.
 */
public interface WorkListView<T> extends RecvView<T>{

    String[] getOrderStatuses();
}
