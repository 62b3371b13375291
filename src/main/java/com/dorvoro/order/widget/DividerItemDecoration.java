/*
 * Adds nothing to the support library's DividerItemDecoration; the constructor passes context and
 * orientation straight through.
 */
package com.dorvoro.order.widget;

import android.content.Context;

/**
 * 分割线: a line between list rows; orientation 1 = vertical list.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
