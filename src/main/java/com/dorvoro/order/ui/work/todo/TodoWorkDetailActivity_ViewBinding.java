/*
 * Connects the layout's views to the activity's fields and wires four clickable views to its
 * onClick, then undoes both in unbind. The constructor looks up each view by id under the source
 * root, and the lookup throws when a view is missing or of the wrong type, naming the field in the
 * message. The clickable views are also kept in private fields so unbind can detach their
 * listeners. Binding is one-shot: after unbind clears the target, a second unbind throws.
 */
package com.dorvoro.order.ui.work.todo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodoWorkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag, because unbind sets it to null and checks it on entry.
     */
    private TodoWorkDetailActivity target;

    /**
     * Held only so unbind can remove the click listeners these four views carry.
     */
    private View orderLinkView;
    private View submitView;
    private View managerUpdateView;
    private View normalUpdateView;

    @UiThread
    public TodoWorkDetailActivity_ViewBinding(final TodoWorkDetailActivity target, View source) {
        this.target = target;

        View view;
        // A failed required lookup throws, so a layout missing any of these ids fails at bind time
        // rather than later with a null field.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_id_tv, "field 'mOrderIdTv'", TextView.class);
        target.mOrderOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_option_tv, "field 'mOrderOptionTv'", TextView.class);
        target.mInputOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_input_option_tv, "field 'mInputOptionTv'", TextView.class);
        target.mOrderStoreNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_store_name_tv, "field 'mOrderStoreNameTv'", TextView.class);
        target.mOrderCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_customer_name_tv, "field 'mOrderCustomerNameTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_tv, "field 'mOrderTimeTv'", TextView.class);
        target.mOrderContactNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_contact_name_tv, "field 'mOrderContactNameTv'", TextView.class);
        // Views that both fill a field and take a click are found once and then cast, so the same
        // instance is stored, remembered and given the listener.
        view = Utils.findRequiredView(source, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv' and method 'onClick'");
        target.mOrderLinkTv = Utils.castView(view, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv'", TextView.class);
        orderLinkView = view;
        // Each listener receives both this binding and the target, and forwards the click to
        // target.onClick, which tells the views apart by id.
        view.setOnClickListener(new OrderLinkClickListener(this, target));
        target.mOrderPlaceAddressTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_place_address_tv, "field 'mOrderPlaceAddressTv'", TextView.class);
        target.mVehicleRecv = Utils.findRequiredViewAsType(source, R.id.task_detail_device_recv, "field 'mVehicleRecv'", RecyclerView.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
        target.mOrderRealTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_really_tv, "field 'mOrderRealTv'", TextView.class);
        target.mManagerTv = Utils.findRequiredViewAsType(source, R.id.task_detail_manager_tv, "field 'mManagerTv'", TextView.class);
        target.mNormalTv = Utils.findRequiredViewAsType(source, R.id.task_detail_normal_tv, "field 'mNormalTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_submit, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.detail_submit, "field 'mSubmitBtn'", Button.class);
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.mTimeRecv = Utils.findRequiredViewAsType(source, R.id.time_recv, "field 'mTimeRecv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.task_detail_manager_update_tv, "field 'mManagerUpdateTv' and method 'onClick'");
        target.mManagerUpdateTv = Utils.castView(view, R.id.task_detail_manager_update_tv, "field 'mManagerUpdateTv'", TextView.class);
        managerUpdateView = view;
        view.setOnClickListener(new ManagerUpdateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.task_detail_normal_update_tv, "field 'mNormalUpdateTv' and method 'onClick'");
        target.mNormalUpdateTv = Utils.castView(view, R.id.task_detail_normal_update_tv, "field 'mNormalUpdateTv'", TextView.class);
        normalUpdateView = view;
        view.setOnClickListener(new NormalUpdateClickListener(this, target));
        target.task_detail_user_option_tv = Utils.findRequiredViewAsType(source, R.id.task_detail_user_option_tv, "field 'task_detail_user_option_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied before the field is nulled, so its view fields can still be cleared
        // below.
        TodoWorkDetailActivity target = this.target;
        // A repeated unbind, after the target has been cleared, fails here instead of hitting null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views.
        target.mRefresh = null;
        target.mOrderIdTv = null;
        target.mOrderOptionTv = null;
        target.mInputOptionTv = null;
        target.mOrderStoreNameTv = null;
        target.mOrderCustomerNameTv = null;
        target.mOrderTimeTv = null;
        target.mOrderContactNameTv = null;
        target.mOrderLinkTv = null;
        target.mOrderPlaceAddressTv = null;
        target.mVehicleRecv = null;
        target.mRemarkTv = null;
        target.mOrderRealTv = null;
        target.mManagerTv = null;
        target.mNormalTv = null;
        target.mSubmitBtn = null;
        target.mTimeRecv = null;
        target.mManagerUpdateTv = null;
        target.mNormalUpdateTv = null;
        target.task_detail_user_option_tv = null;

        // Removing the listeners matters because each one holds this binding and the activity.
        // After this, clicks on these views no longer reach onClick.
        orderLinkView.setOnClickListener(null);
        orderLinkView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        managerUpdateView.setOnClickListener(null);
        managerUpdateView = null;
        normalUpdateView.setOnClickListener(null);
        normalUpdateView = null;
    }
}
