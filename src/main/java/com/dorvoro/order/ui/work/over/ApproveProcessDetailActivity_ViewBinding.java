/*
 * Connects an ApproveProcessDetailActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches debouncing click listeners
 * to the order link, reject and pass views. Each of those listeners forwards to the activity's
 * onClick. The three clickable views are also kept in this object, so unbind can later detach
 * their listeners after it has nulled the activity's view fields.
 */
package com.dorvoro.order.ui.work.over;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class ApproveProcessDetailActivity_ViewBinding implements Unbinder {
  private ApproveProcessDetailActivity target;

  /**
   * Kept so unbind can remove this view's listener; the activity's own mOrderLinkTv field is
   * cleared separately.
   */
  private View orderLinkView;

  /**
   * Held only here, because the activity has no field for the reject view; unbind uses it to
   * detach the listener.
   */
  private View rejectView;

  private View passView;

  @UiThread
  public ApproveProcessDetailActivity_ViewBinding(final ApproveProcessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class, so a layout missing any of these views fails at bind time rather than later.
    target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_id_tv, "field 'mOrderIdTv'", TextView.class);
    target.mOrderOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_option_tv, "field 'mOrderOptionTv'", TextView.class);
    target.mInputOptionTv = Utils.findRequiredViewAsType(source, R.id.task_detail_input_option_tv, "field 'mInputOptionTv'", TextView.class);
    target.mOrderStoreNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_store_name_tv, "field 'mOrderStoreNameTv'", TextView.class);
    target.mOrderCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_customer_name_tv, "field 'mOrderCustomerNameTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mOrderContactNameTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_contact_name_tv, "field 'mOrderContactNameTv'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view both fills mOrderLinkTv
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv' and method 'onClick'");
    target.mOrderLinkTv = Utils.castView(view, R.id.task_detail_order_link_tv, "field 'mOrderLinkTv'", TextView.class);
    orderLinkView = view;
    view.setOnClickListener(new OrderLinkClickListener(this, target));
    target.mOrderPlaceAddressTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_place_address_tv, "field 'mOrderPlaceAddressTv'", TextView.class);
    target.mVehicleRecv = Utils.findRequiredViewAsType(source, R.id.task_detail_device_recv, "field 'mVehicleRecv'", RecyclerView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
    target.mOrderRealTv = Utils.findRequiredViewAsType(source, R.id.task_detail_order_time_really_tv, "field 'mOrderRealTv'", TextView.class);
    target.mManagerTv = Utils.findRequiredViewAsType(source, R.id.task_detail_manager_tv, "field 'mManagerTv'", TextView.class);
    target.mNormalTv = Utils.findRequiredViewAsType(source, R.id.task_detail_normal_tv, "field 'mNormalTv'", TextView.class);
    target.mApprovell = Utils.findRequiredViewAsType(source, R.id.approve_ll, "field 'mApprovell'", LinearLayout.class);
    target.mTimeRecv = Utils.findRequiredViewAsType(source, R.id.time_recv, "field 'mTimeRecv'", RecyclerView.class);
    target.task_detail_user_option_tv = Utils.findRequiredViewAsType(source, R.id.task_detail_user_option_tv, "field 'task_detail_user_option_tv'", TextView.class);
    // No activity field here; the reject and pass views are only wired to onClick.
    view = Utils.findRequiredView(source, R.id.approve_reject, "method 'onClick'");
    rejectView = view;
    view.setOnClickListener(new RejectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.approve_pass, "method 'onClick'");
    passView = view;
    view.setOnClickListener(new PassClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveProcessDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mApprovell = null;
    target.mTimeRecv = null;
    target.task_detail_user_option_tv = null;

    // The listeners hold the activity, so removing them breaks the view-to-activity chain even if
    // a view outlives the screen.
    orderLinkView.setOnClickListener(null);
    orderLinkView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
