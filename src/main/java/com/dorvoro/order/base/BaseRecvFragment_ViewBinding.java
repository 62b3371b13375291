/*
 * Butter Knife binding for BaseRecvFragment: the constructor finds the refresh layout and the
 * RecyclerView in the inflated view and writes them into the fragment's fields, and unbind nulls
 * those fields again. findRequiredViewAsType throws when an id is missing or has another view
 * type.
 */
package com.dorvoro.order.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseRecvFragment_ViewBinding implements Unbinder {
    private BaseRecvFragment target;

    @UiThread
    public BaseRecvFragment_ViewBinding(BaseRecvFragment target, View source) {
        this.target = target;

        target.mSmartRfl = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRfl'", SmartRefreshLayout.class);
        target.mRecv = Utils.findRequiredViewAsType(source, R.id.recv, "field 'mRecv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRecvFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRfl = null;
        target.mRecv = null;
    }
}
