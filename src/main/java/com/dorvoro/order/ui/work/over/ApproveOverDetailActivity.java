/*
 * Shows a read-only detail screen for one order. initData takes the order id from the launching
 * intent and asks ApproveOverDetailPresenter to load it. The presenter answers through the
 * OrderQueryView callbacks: showOrderInfo on success and showOrderError on failure. showOrderInfo
 * fills the bound labels, putting the placeholder "空" in place of empty text fields, and formats
 * the planned and actual time ranges. It then lists the order's detail rows and log entries in two
 * RecyclerViews, and tapping a detail row opens FormDetailActivity for that row.
 */
package com.dorvoro.order.ui.work.over;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.TimeAdapter;
import com.dorvoro.order.adapter.TodoDetailRecvAdapter;
import com.dorvoro.order.common.DateUtils;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.contract.OrderQueryView;
import com.dorvoro.order.di.DaggerApproveOverDetailComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.mvp.presenter.ApproveOverDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ApproveOverDetailActivity extends BaseActivity<ApproveOverDetailPresenter> implements OrderQueryView {

	@BindView(R.id.task_detail_order_id_tv)
	TextView mOrderIdTv;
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
		DaggerApproveOverDetailComponent.builder()
				.appComponent(appComponent)
				.module(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_approve_over_detail;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// A missing "ORDER_ID" extra yields -1, which is passed to the presenter unchecked;
		// ApproveOverFragment writes this key when it starts the screen.
		int orderId = getIntent().getIntExtra("ORDER_ID",-1);
		mPresenter.loadDetail(orderId);
	}

	@Override
	public void showLoading() {
		// Loading state is left to OrderQueryView's default methods, so this screen adds no dialog
		// of its own.
		OrderQueryView.super.showLoading();
	}

	@Override
	public void hideLoading() {
		OrderQueryView.super.hideLoading();
	}

	@Override
	public void showMessage(String message) {
	}

	@Override
	public void showOrderError(String err) {
		// The error text is shown in DialogUtils' timed dialog rather than inline on the screen.
		DialogUtils.showTimedDialog(this, 3, err);
	}

	@Override
	public void showOrderInfo(OrderBean order) {
		// The order status is not shown as text; it is handed to the detail adapter below.
		String status = order.getOrderStatus();
		// The header shows the task id, whereas ApproveProcessDetailActivity shows the external id
		// in the same label.
		mOrderIdTv.setText(order.getTaskID());
		// R.string.work_device takes three arguments in this order: the task type name, the device
		// count and the wireless device count.
		mOrderOptionTv.setText(getString(R.string.work_device,order.getTaskTypeName(),order.getDeviceCount(),order.getWirelessDeviceCount()));
		// Platform 0 is labelled "API", and every other value is labelled as the web platform.
		mInputOptionTv.setText(order.getPlatform() == 0 ? "API":"WEB平台");
		mOrderStoreNameTv.setText(TextUtils.isEmpty(order.getStoreName()) ? "空":order.getStoreName());
		mOrderCustomerNameTv.setText(TextUtils.isEmpty(order.getCustomerName()) ? "空":order.getCustomerName());
		String start = order.getStartTime();
		String end = order.getEndTime();
		String actual_start = order.getActualStartTime();
		String actual_end = order.getActualEndTime();
		// A new formatter is built on each call and shared by all four timestamps, so planned and
		// actual ranges use the same month/day hour:minute pattern.
		SimpleDateFormat df = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
		// R.string.format_data joins a start and an end string; each is converted through
		// DateUtils.formatDate with the formatter above.
		mOrderTimeTv.setText(getString(R.string.format_data, DateUtils.formatDate(start,df),DateUtils.formatDate(end,df)));
		mOrderRealTv.setText(getString(R.string.format_data, DateUtils.formatDate(actual_start,df),DateUtils.formatDate(actual_end,df)));
		mOrderContactNameTv.setText(TextUtils.isEmpty(order.getContactName()) ? "空":order.getContactName());
		mOrderLinkTv.setText(TextUtils.isEmpty(order.getContactPhone()) ? "空":order.getContactPhone());
		mOrderPlaceAddressTv.setText(TextUtils.isEmpty(order.getContactPlace()) ? "空":order.getContactPlace());
		mRemarkTv.setText(TextUtils.isEmpty(order.getRemark()) ? "空":order.getRemark());
		mManagerTv.setText(TextUtils.isEmpty(order.getChargeName()) ? "空":order.getChargeName());
		mNormalTv.setText(TextUtils.isEmpty(order.getPeopleName()) ? "空":order.getPeopleName());
		mVehicleRecv.setLayoutManager(new LinearLayoutManager(this));
		// The adapter gets the detail list, the status and false; the listener below reads rows
		// back from this same adapter.
		TodoDetailRecvAdapter detailAdapter = new TodoDetailRecvAdapter(order.getDetail(),status,false);
		mVehicleRecv.setAdapter(detailAdapter);
		detailAdapter.setOnItemClickListener((adapter, view, position) ->{
			// The row is looked up in the adapter's current data by the clicked position, so it
			// matches what is on screen.
			OrderDetailBean data = detailAdapter.getData().get(position);
			FormDetailActivity.start(this,data);
		});//设置设备点击
		// Expects a non-null log list; when the list is empty, mTimeRecv gets no layout manager or
		// adapter and stays blank.
		if(!order.getOrderLogs().isEmpty()){
			TimeAdapter timeAdapter = new TimeAdapter(order.getOrderLogs());
			LinearLayoutManager manager = new LinearLayoutManager(this);
			manager.setOrientation(LinearLayoutManager.VERTICAL);
			mTimeRecv.setLayoutManager(manager);
			mTimeRecv.setAdapter(timeAdapter);
		}
	}
}
