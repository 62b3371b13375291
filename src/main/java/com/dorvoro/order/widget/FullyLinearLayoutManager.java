/*
 * LinearLayoutManager with the default vertical orientation that refuses vertical scrolling.
 */
package com.dorvoro.order.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * For a list inside a scroll view: the list takes the height of all its rows (auto-measure) and
 * leaves the scrolling to the scroll view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // With false the RecyclerView does not scroll its rows vertically itself, so vertical
        // drags are left to any scrolling parent.
        return false;
    }
}
