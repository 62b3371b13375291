/*
 * Butter Knife binding for ApproveOverDetailActivity. The constructor finds each of the fifteen
 * views named by the activity's @BindView fields under the source view and stores it in the
 * matching field. unbind clears the same fifteen fields, and it may be called only once per
 * binding.
 */
package com.dorvoro.order.ui.work.over;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class ApproveOverDetailActivity_ViewBinding implements Unbinder {

	/**
	 * Held until unbind; null marks the binding as already cleared.
	 */
	private ApproveOverDetailActivity target;

	@UiThread
	public ApproveOverDetailActivity_ViewBinding(ApproveOverDetailActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception when the id is absent or the view has
		// another type; the quoted field name is used in that exception's message.
		target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_id_tv, "field 'mOrderIdTv'", TextView.class);
		target.mOrderOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_option_tv, "field 'mOrderOptionTv'", TextView.class);
		target.mInputOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_input_option_tv, "field 'mInputOptionTv'", TextView.class);
		target.mOrderStoreNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_store_name_tv, "field 'mOrderStoreNameTv'", TextView.class);
		target.mOrderCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_customer_name_tv, "field 'mOrderCustomerNameTv'", TextView.class);
		target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_tv, "field 'mOrderTimeTv'", TextView.class);
		target.mOrderContactNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_contact_name_tv, "field 'mOrderContactNameTv'", TextView.class);
		target.mOrderLinkTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv'", TextView.class);
		target.mOrderPlaceAddressTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_place_address_tv, "field 'mOrderPlaceAddressTv'", TextView.class);
		// The device list and the log list are bound as RecyclerView; every other field is bound
		// as a TextView.
		target.mVehicleRecv = Utils.findRequiredViewAsType(source, R.id.task_detail_device_recv, "field 'mVehicleRecv'", RecyclerView.class);
		target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
		target.mOrderRealTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_really_tv, "field 'mOrderRealTv'", TextView.class);
		target.mManagerTv = Utils.findRequiredViewAsType(source, R.id.task_detail_manager_tv, "field 'mManagerTv'", TextView.class);
		target.mNormalTv = Utils.findRequiredViewAsType(source, R.id.task_detail_normal_tv, "field 'mNormalTv'", TextView.class);
		target.mTimeRecv = Utils.findRequiredViewAsType(source, R.id.time_recv, "field 'mTimeRecv'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ApproveOverDetailActivity target = this.target;
		// A second unbind call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The binding drops its own reference first, so a later call hits the check above.
		this.target = null;

		// Nulling each field means the activity keeps no reference to its views after unbind; any
		// later access to a field sees null.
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
		target.mTimeRecv = null;
	}
}
