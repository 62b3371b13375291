/*
 * Detail screen for an order awaiting approval, with approve and reject actions. initData hands
 * the intent's order id to ApproveProcessPresenter.loadDetail, and the presenter answers through
 * showActionOrder. showActionOrder stores the order, fills the labels and lists, and shows the
 * approve bar only for staff users. Approve asks for confirmation before calling
 * presenter.approve, and reject opens ApproveRejectDialog, whose reason arrives in onResult and
 * goes to presenter.reject. closeActions then posts ApproveOverEvent, sets RESULT_OK and finishes
 * the screen.
 */
package com.dorvoro.order.ui.work.over;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.TimeAdapter;
import com.dorvoro.order.adapter.TodoDetailRecvAdapter;
import com.dorvoro.order.common.DateUtils;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderActionsView;
import com.dorvoro.order.event.ApproveOverEvent;
import com.dorvoro.order.di.DaggerApproveProcessDetailComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.mvp.presenter.ApproveProcessPresenter;
import com.dorvoro.order.ui.dialog.ApproveRejectDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ApproveProcessDetailActivity extends BaseActivity<ApproveProcessPresenter> implements OrderActionsView,ApproveRejectDialog.OnResultListener {

	@BindView(R.id.task_detail_order_id_tv)
	TextView mOrderIdTv;
	@BindView(R.id.task_detail_user_option_tv)
	TextView task_detail_user_option_tv;
	@BindView(R.id.task_detail_order_option_tv)
	TextView mOrderOptionTv;
	@BindView(R.id.task_detail_input_option_tv)
	TextView mInputOptionTv;
	@BindView(R.id.task_detail_order_store_name_tv)
	TextView mOrderStoreNameTv;
	@BindView(R.id.task_detail_order_customer_name_tv)
	TextView mOrderCustomerNameTv;
	@BindView(R.id.task_detail_order_time_tv)
	TextView mOrderTimeTv;
	@BindView(R.id.task_detail_order_contact_name_tv)
	TextView mOrderContactNameTv;
	@BindView(R.id.task_detail_order_link_tv)
	TextView mOrderLinkTv;
	@BindView(R.id.task_detail_order_place_address_tv)
	TextView mOrderPlaceAddressTv;
	/**
	 * The bar holding the approve and reject buttons; showActionOrder only ever makes it visible,
	 * and it stays as the layout sets it for non-staff users.
	 */
	@BindView(R.id.approve_ll)
	LinearLayout mApprovell;

	@BindView(R.id.task_detail_device_recv)
	RecyclerView mVehicleRecv;
	@BindView(R.id.remark_tv)
	TextView mRemarkTv;//备注
	@BindView(R.id.task_detail_order_time_really_tv)
	TextView mOrderRealTv;
	@BindView(R.id.task_detail_manager_tv)
	TextView mManagerTv;
	@BindView(R.id.task_detail_normal_tv)
	TextView mNormalTv;
	@BindView(R.id.time_recv)
	RecyclerView mTimeRecv;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerApproveProcessDetailComponent.builder()
				.appComponent(appComponent)
				.approveProcessModule(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_approve_detail;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// A missing extra yields -1, which is passed to the presenter unchecked.
		int orderId = getIntent().getIntExtra("ORDER_ID",-1);
		mPresenter.loadDetail(orderId);
	}

	@Override
	public void showLoading() {
		// Unlike ApproveOverDetailActivity, this screen shows and dismisses its own DialogUtils
		// dialog while loading.
		DialogUtils.showDialog(this, 1,null);
	}

	@Override
	public void hideLoading() {
		DialogUtils.dismissDialog();
	}

	@Override
	public void showMessage(String message) {
	}

	/**
	 * Stays null until showActionOrder runs; both the approve and the reject paths dereference it,
	 * so they rely on the detail having loaded.
	 */
	private OrderBean order;
	@Override
	public void showActionOrder(OrderBean order) {
		this.order = order;
		String status = order.getOrderStatus();
		// The id label shows the external id here, not the task id.
		mOrderIdTv.setText(order.getExternalID());
		// The holder name goes into the user label, which has no "空" fallback, unlike the other
		// text fields.
		task_detail_user_option_tv.setText(order.getHoldName());
		mOrderOptionTv.setText(getString(R.string.work_device,order.getTaskTypeName(),order.getDeviceCount(),order.getWirelessDeviceCount()));
		mInputOptionTv.setText(order.getPlatform() == 0 ? "API":"WEB平台");
		mOrderStoreNameTv.setText(TextUtils.isEmpty(order.getStoreName()) ? "空":order.getStoreName());
		mOrderCustomerNameTv.setText(TextUtils.isEmpty(order.getCustomerName()) ? "空":order.getCustomerName());
		String start = order.getStartTime();
		String end = order.getEndTime();
		String actual_start = order.getActualStartTime();
		String actual_end = order.getActualEndTime();
		SimpleDateFormat df = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
		mOrderTimeTv.setText(getString(R.string.format_data, DateUtils.formatDate(start,df),DateUtils.formatDate(end,df)));
		mOrderRealTv.setText(getString(R.string.format_data, DateUtils.formatDate(actual_start,df),DateUtils.formatDate(actual_end,df)));
		mOrderContactNameTv.setText(TextUtils.isEmpty(order.getContactName()) ? "空":order.getContactName());
		mOrderLinkTv.setText(TextUtils.isEmpty(order.getContactPhone()) ? "空":order.getContactPhone());
		mOrderPlaceAddressTv.setText(TextUtils.isEmpty(order.getContactPlace()) ? "空":order.getContactPlace());
		mRemarkTv.setText(TextUtils.isEmpty(order.getRemark()) ? "空":order.getRemark());
		mManagerTv.setText(TextUtils.isEmpty(order.getChargeName()) ? "空":order.getChargeName());
		mNormalTv.setText(TextUtils.isEmpty(order.getPeopleName()) ? "空":order.getPeopleName());
		mVehicleRecv.setLayoutManager(new LinearLayoutManager(this));
		TodoDetailRecvAdapter detailAdapter = new TodoDetailRecvAdapter(order.getDetail(),status,false);
		mVehicleRecv.setAdapter(detailAdapter);
		detailAdapter.setOnItemClickListener((adapter, view, position) ->{
			OrderDetailBean data = detailAdapter.getData().get(position);
			FormDetailActivity.start(this,data);
		});//设置设备点击
		// Expects a non-null log list; an empty list leaves the log view with no adapter.
		if(!order.getOrderLogs().isEmpty()){
			mTimeRecv.setLayoutManager(new LinearLayoutManager(this));
			TimeAdapter timeAdapter = new TimeAdapter(order.getOrderLogs());
			mTimeRecv.setAdapter(timeAdapter);
		}
		// Visibility is only ever raised to visible, so a later call for a non-staff user would
		// not hide the bar again.
		if(UserManager.isStaffType())
			mApprovell.setVisibility(View.VISIBLE);
	}

	@OnClick({R.id.approve_reject, R.id.approve_pass, R.id.task_detail_order_link_tv})
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.approve_reject:
				// The rejection reason comes back through onResult, which this activity implements
				// as ApproveRejectDialog.OnResultListener.
				new ApproveRejectDialog().show(getSupportFragmentManager(),"");
				break;
			case R.id.approve_pass:
				// Approval is sent only from the positive button, using the stored order's vehicle
				// install order id.
				new AlertDialog.Builder(this)
						.setTitle(R.string.approve_pass_title)
						.setMessage(R.string.approve_pass_content)
						.setPositiveButton(R.string.sure,(dialog1, which) -> mPresenter.approve(this.order.getVehicleInstallOrderID()))
						.setNegativeButton(R.string.cancel2,(dialog12, which) -> dialog12.dismiss())
						.create().show();
				break;
			case R.id.task_detail_order_link_tv:
				// The number is taken from the label's displayed text, not from the order object;
				// the "空" placeholder is no number.
				String phone = mOrderLinkTv.getText().toString();
				if(!TextUtils.isEmpty(phone) && !phone.equals("空")){
					DeviceUtils.openDial(this,phone);
				}
				break;
		}
	}

	@Override
	public void showActionError(String err) {
		// Action errors and action results use the same timed dialog, so the two look alike to the
		// user.
		DialogUtils.showTimedDialog(this, 3, err);
	}

	@Override
	public void showActionResult(String result) {
		DialogUtils.showTimedDialog(this, 3,result);
	}

	@Override
	public void onResult(String reason) {//驳回理由
		// The reason string from the dialog is passed through as given, together with the same
		// order id that approval uses.
		mPresenter.reject(this.order.getVehicleInstallOrderID(),reason);
	}

	@Override
	public void closeActions() {
		// The event is posted before finish so that ApproveOverFragment, which subscribes to it,
		// reloads its list; RESULT_OK informs a caller that started this screen for a result.
		EventBus.getDefault().post(new ApproveOverEvent());
		setResult(RESULT_OK);
		finish();
	}
}
