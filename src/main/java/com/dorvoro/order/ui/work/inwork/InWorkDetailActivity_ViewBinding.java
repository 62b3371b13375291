/*
 * Connects InWorkDetailActivity's view fields to the views in its layout and routes five clickable
 * views to its onClick. The constructor finds each view by id in source and casts it to the
 * field's type. It throws if a view is missing, naming the quoted field in the error. Each
 * clickable view is also kept in a field here so unbind can detach its listener. unbind clears the
 * activity's fields and these listeners, and it may run only once.
 */
package com.dorvoro.order.ui.work.inwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InWorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private InWorkDetailActivity target;

  /**
   * The five click-bound views are held only so unbind can remove their listeners.
   */
  private View linkView;

  private View submitView;

  private View managerUpdateView;

  private View normalUpdateView;

  private View reallyUpdateView;

  @UiThread
  public InWorkDetailActivity_ViewBinding(final InWorkDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view across the lookup, the cast and the listener
    // setup.
    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_id_tv, "field 'mOrderIdTv'", TextView.class);
    target.mOrderOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_option_tv, "field 'mOrderOptionTv'", TextView.class);
    target.mInputOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_input_option_tv, "field 'mInputOptionTv'", TextView.class);
    target.mOrderStoreNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_store_name_tv, "field 'mOrderStoreNameTv'", TextView.class);
    target.mOrderCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_customer_name_tv, "field 'mOrderCustomerNameTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mOrderContactNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_contact_name_tv, "field 'mOrderContactNameTv'", TextView.class);
    // A clickable view is first found untyped, so the same instance can be cast into the field,
    // stored for unbind and given a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv' and method 'onClick'");
    target.mOrderLinkTv = Utils.castView(view, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv'", TextView.class);
    linkView = view;
    // Each listener gets both this binding and the activity; its doClick calls only the activity's
    // onClick.
    view.setOnClickListener(new LinkClickListener(this, target));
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
    target.mFormRemarkEt = Utils.findRequiredViewAsType(source, R.id.form_remark_et, "field 'mFormRemarkEt'", EditText.class);
    target.mFormGroup = Utils.findRequiredViewAsType(source, R.id.form_group, "field 'mFormGroup'", Group.class);
    target.mTimeRecv = Utils.findRequiredViewAsType(source, R.id.time_recv, "field 'mTimeRecv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.task_detail_manager_update_tv, "field 'mManagerUpdateTv' and method 'onClick'");
    target.mManagerUpdateTv = Utils.castView(view, R.id.task_detail_manager_update_tv, "field 'mManagerUpdateTv'", TextView.class);
    managerUpdateView = view;
    view.setOnClickListener(new ManagerUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_detail_normal_update_tv, "field 'mNormalUpdateTv' and method 'onClick'");
    target.mNormalUpdateTv = Utils.castView(view, R.id.task_detail_normal_update_tv, "field 'mNormalUpdateTv'", TextView.class);
    normalUpdateView = view;
    view.setOnClickListener(new NormalUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_detail_order_time__really_update_tv, "field 'mUpdateOrderDetailReallyTv' and method 'onClick'");
    target.mUpdateOrderDetailReallyTv = Utils.castView(view, R.id.task_detail_order_time__really_update_tv, "field 'mUpdateOrderDetailReallyTv'", TextView.class);
    reallyUpdateView = view;
    view.setOnClickListener(new ReallyUpdateClickListener(this, target));
    target.task_detail_user_option_tv = Utils.findRequiredViewAsType(source, R.id.task_detail_user_option_tv, "field 'task_detail_user_option_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InWorkDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a null target marks that unbind has already run.
    this.target = null;

    // Every bound field becomes null, so any later use of these fields in the activity sees null.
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
    target.mFormRemarkEt = null;
    target.mFormGroup = null;
    target.mTimeRecv = null;
    target.mManagerUpdateTv = null;
    target.mNormalUpdateTv = null;
    target.mUpdateOrderDetailReallyTv = null;
    target.task_detail_user_option_tv = null;

    // Removing the listeners drops the views' references to the listeners and, through them, to
    // the activity.
    linkView.setOnClickListener(null);
    linkView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    managerUpdateView.setOnClickListener(null);
    managerUpdateView = null;
    normalUpdateView.setOnClickListener(null);
    normalUpdateView = null;
    reallyUpdateView.setOnClickListener(null);
    reallyUpdateView = null;
  }
}
