/*
 * Shows one installation order, chosen by the ORDER_ID extra of the launching intent, and lets the
 * user change its assignees and actual work time before submitting or saving it. initData asks the
 * presenter to load the order, and the presenter answers through the OrderInfoView callbacks. The
 * main callback is showOrder, which fills the views, keeps the OrderBean in the order field and
 * decides which controls the current user type sees. Clicks go through onClick to presenter calls.
 * Assignee picks made in showPeople edit that same in-memory order before saveOrder sends it. A
 * successful child screen or a new intent starts a pull-to-refresh that reloads the order.
 */
package com.dorvoro.order.ui.work.inwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvoro.order.contract.OrderInfoView;
import com.dorvoro.order.event.InWorkEvent;
import com.dorvoro.order.common.DateUtils;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.TimePickerUtils;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.di.DaggerInWorkDetailComponent;
import com.dorvoro.order.adapter.InWorkDetailRecvAdapter;
import com.dorvoro.order.adapter.TimeAdapter;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.entity.OrderPeople;
import com.dorvoro.order.mvp.presenter.InWorkDetailPresenter;
import com.dorvoro.order.ui.device.DeviceStep1Activity;
import com.dorvoro.order.ui.dialog.BottomSheetDialog;
import com.dorvoro.order.ui.dialog.DelayReasonDialog;
import com.dorvoro.order.widget.FullyLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class InWorkDetailActivity extends BaseActivity<InWorkDetailPresenter> implements OrderInfoView {

  @BindView(R.id.refresh)
  SmartRefreshLayout mRefresh;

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
  TextView mRemarkTv;

  @BindView(R.id.task_detail_order_time_really_tv)
  TextView mOrderRealTv;

  @BindView(R.id.task_detail_manager_tv)
  TextView mManagerTv;

  @BindView(R.id.task_detail_normal_tv)
  TextView mNormalTv;

  @BindView(R.id.detail_submit)
  Button mSubmitBtn;

  @BindView(R.id.form_remark_et)
  EditText mFormRemarkEt;

  @BindView(R.id.form_group)
  Group mFormGroup;

  @BindView(R.id.time_recv)
  RecyclerView mTimeRecv;

  @BindView(R.id.task_detail_manager_update_tv)
  TextView mManagerUpdateTv;

  @BindView(R.id.task_detail_normal_update_tv)
  TextView mNormalUpdateTv;

  @BindView(R.id.task_detail_order_time__really_update_tv)
  TextView mUpdateOrderDetailReallyTv;

  @BindView(R.id.task_detail_user_option_tv)
  TextView task_detail_user_option_tv;
  /**
   * Passed to DeviceStep1Activity.start when a device row is tapped; onActivityResult refreshes on
   * RESULT_OK without checking which request code returned.
   */
  private final int requestCode = 1004;
  /**
   * Read from the ORDER_ID extra, -1 when the extra is absent, and reused by every reload.
   */
  private int orderId;
  /**
   * Set by showOrder and null until the first load arrives; onClick, showPeople and the dialogs
   * all read and mutate this object.
   */
  private OrderBean order;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_order_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The first load is requested directly, and the same call is bound to pull-to-refresh, so a
    // later autoRefresh reloads the same id.
    orderId = getIntent().getIntExtra("ORDER_ID", -1);
    mPresenter.loadDetail(orderId);
    mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.loadDetail(orderId));

  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this activity as the module argument and injects fields
    // such as mPresenter.
    DaggerInWorkDetailComponent.builder()
            .appComponent(appComponent)
            .module(this)
            .build().inject(this);
  }

  @Override
  public void hideLoading() {
    DialogUtils.dismissDialog();
  }

  @Override
  public void showInfoError(String message) {
    DialogUtils.showTimedDialog(this, 3, message);
  }

  @Override
  public void showLoading() {
    DialogUtils.showDialog(this, 1, null);
  }

  @Override
  public void showMessage(@NonNull String message) {
    DialogUtils.showTimedDialog(this, 3, message);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void showOrder(final OrderBean order) {
    this.order = order;
    mOrderIdTv.setText(order.getExternalID());
    task_detail_user_option_tv.setText(order.getHoldName());
    mOrderOptionTv.setText(getString(R.string.work_device,
            order.getTaskTypeName(), order.getDeviceCount(), order.getWirelessDeviceCount()));

    // Platform code 0 shows API; any other value shows the web label.
    mInputOptionTv.setText(order.getPlatform() == 0 ? "API" : "WEB平台");
    // Empty text fields show the placeholder 空; the phone click handler checks for that
    // placeholder.
    mOrderStoreNameTv.setText(TextUtils.isEmpty(order.getStoreName()) ? "空" : order.getStoreName());
    mOrderCustomerNameTv.setText(TextUtils.isEmpty(order.getCustomerName()) ? "空" : order.getCustomerName());

    String start = order.getStartTime();
    String end = order.getEndTime();
    String actualStart = order.getActualStartTime();
    String actualEnd = order.getActualEndTime();

    // Both ranges use month/day and 24-hour time, e.g. 03/07 14:30, and format_data takes the
    // formatted start and end as its two arguments.
    final SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
    final String time = getString(R.string.format_data,
            DateUtils.formatDate(start, format),
            DateUtils.formatDate(end, format));
    mOrderTimeTv.setText(time);
    final String timeReally = getString(R.string.format_data,
            DateUtils.formatDate(actualStart, format),
            DateUtils.formatDate(actualEnd, format));
    mOrderRealTv.setText(timeReally);

    String person = TextUtils.isEmpty(order.getContactName()) ? "空" : order.getContactName();
    mOrderContactNameTv.setText(person);
    String link = TextUtils.isEmpty(order.getContactPhone()) ? "空" : order.getContactPhone();
    mOrderLinkTv.setText(link);

    String address = TextUtils.isEmpty(order.getContactPlace()) ? "空" : order.getContactPlace();
    mOrderPlaceAddressTv.setText(address);
    String remark = TextUtils.isEmpty(order.getRemark()) ? "空" : order.getRemark();
    mRemarkTv.setText(remark);
    String manager = TextUtils.isEmpty(order.getChargeName()) ? "空" : order.getChargeName();
    mManagerTv.setText(manager);
    String normal = TextUtils.isEmpty(order.getPeopleName()) ? "空" : order.getPeopleName();
    mNormalTv.setText(normal);

    //订单日志
    if (!order.getOrderLogs().isEmpty()) {
      final TimeAdapter adapter = new TimeAdapter(order.getOrderLogs());
      mTimeRecv.setLayoutManager(new FullyLinearLayoutManager(this));
      mTimeRecv.setAdapter(adapter);
    }


    final int taskValue = order.getTaskValue();

    mVehicleRecv.setLayoutManager(new FullyLinearLayoutManager(this));
    final List<OrderDetailBean> detail = order.getDetail();

    // The non-installer text set here is set again at the end of the user-type section below.
    if (UserManager.isInstallerType()) {
      mSubmitBtn.setText(R.string.work_approve);
    } else {
      mSubmitBtn.setText(R.string.save);
    }
    // Tapping a child view in a row opens DeviceStep1Activity for that row, passing the order's
    // device counts and task value; a RESULT_OK return reloads this screen.
    final InWorkDetailRecvAdapter adapter = new InWorkDetailRecvAdapter(detail, taskValue);
    mVehicleRecv.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        DeviceStep1Activity.start(InWorkDetailActivity.this,
                adapter.getItem(position),
                InWorkDetailActivity.this.order.getDeviceCount(),
                InWorkDetailActivity.this.order.getWirelessDeviceCount(),
                InWorkDetailActivity.this.order.getTaskValue(),
                requestCode);
      }
    });

    // Starts true and is cleared by the first row or device that fails a check; only installers
    // see its effect, on the submit button.
    boolean enable = true;
    // With no detail list the method returns here, so the user-type section below is skipped and
    // the visibility of the update links is left unchanged.
    if (detail == null) {
      return;
    }
    for (OrderDetailBean orderDetailBean : detail) {
      OrderDetailBean.FormBean bean = orderDetailBean.getForm();
      // A row blocks submission if it has no form, its form has no device list, or its check state
      // is not complete.
      if (bean == null || bean.getList() == null || !bean.isCheckStateComplete()) {
        enable = false;
        break;
      }

      // Task value 2 skips the device check; otherwise every device must have both isIsOnline and
      // isGps true. For example, with task value 1 and one offline device, enable becomes false.
      // The inner break ends only the device loop, but enable stays false.
      if (order.getTaskValue() != 2) {
        for (OrderDetailBean.FormBean.DeviceDetailBean deviceDetailBean : bean.getList()) {
          if (!deviceDetailBean.isIsOnline() || !deviceDetailBean.isGps()) {
            enable = false;
            break;
          }
        }
      }
    }

    if (UserManager.isInstallerType()) {
      //可修改时间
      mUpdateOrderDetailReallyTv.setVisibility(View.VISIBLE);
      //只有所有设备信息录入完 可以提交
      mSubmitBtn.setEnabled(enable);
      // Reveals the remark input whose text submitOrder sends.
      mFormGroup.setVisibility(View.VISIBLE);
    } else {
      // Managers get only the normal-assignee link. Staff who are not managers get both update
      // links. Any other type returns with neither link shown.
      if (!UserManager.isManagerType()) {
        if (!UserManager.isStaffType()) {
          return;
        }
        mManagerUpdateTv.setVisibility(View.VISIBLE);
      }
      mNormalUpdateTv.setVisibility(View.VISIBLE);
      mSubmitBtn.setText(R.string.save);
    }
  }

  /**
   * 输入备注后更新实际工作时间
   */
  private void showTimePicker(final long start, final long end) {

    // start and end are epoch millis from the date picker; they are shown formatted with this
    // pattern and sent through DateUtils.formatMillis.
    SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
    final String startText = format.format(new Date(start));
    final String endText = format.format(new Date(end));

    final DelayReasonDialog dialog = new DelayReasonDialog(this);
    dialog.show();
    // Nothing changes unless the reason dialog is confirmed. On confirm the label is updated
    // before the presenter's update call, and the typed reason is passed as its last argument.
    dialog.setListener(new DelayReasonDialog.ReasonListener() {
      @Override
      public void onConfirm(String value) {
        mOrderRealTv.setText(getString(R.string.format_data,
                startText, endText));
        mPresenter.updateWorkTime(order.getVehicleInstallOrderID(),
                DateUtils.formatMillis(start),
                DateUtils.formatMillis(end),
                value);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any non-OK result, including a cancel, leaves the screen as it is; OK starts the refresh
    // listener, which reloads orderId.
    if (resultCode != RESULT_OK) {
      return;
    }
    mRefresh.autoRefresh();
  }

  @OnClick({R.id.task_detail_order_link_tv,
          R.id.detail_submit,
          R.id.task_detail_order_time__really_update_tv,
          R.id.task_detail_manager_update_tv,
          R.id.task_detail_normal_update_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.task_detail_order_link_tv:
        // This reads the displayed text, which is "空" when no phone was given; that is not
        // dialled.
        final String s = mOrderLinkTv.getText().toString();
        // A non-empty phone number other than the placeholder opens the dialler with that number.
        if (!TextUtils.isEmpty(s) && !s.equals("空")) {
          DeviceUtils.openDial(this, s);
        }
        break;

      case R.id.detail_submit:
        // Type 961 sends the typed remark with the order id. Other users save the whole order
        // object.
        if (UserManager.isInstallerType()) {
          //审批
          mPresenter.submitOrder(order.getVehicleInstallOrderID(), mFormRemarkEt.getText().toString());
        } else {
          mPresenter.saveOrder(order);
        }
        break;

      case R.id.task_detail_order_time__really_update_tv://更新工作时长
        //结束时间为开始后4小时
        final TimePickerDialog dialog = TimePickerUtils.showDatePicker(this,
                (timePickerView, millSeconds) -> showTimePicker(millSeconds, millSeconds + 14400000L));
        dialog.show(getSupportFragmentManager(), null);

        break;

      case R.id.task_detail_manager_update_tv:
        // The string passed here comes back as info in showPeople and decides which order fields
        // the pick updates.
        mPresenter.loadPeople(order.getVehicleInstallOrderID(), "962");

        break;

      case R.id.task_detail_normal_update_tv:
        mPresenter.loadPeople(order.getVehicleInstallOrderID(), "961");

        break;
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reloads the stored orderId; the new intent's extras are not read.
    mRefresh.autoRefresh();
  }

  @Override
  public void showPeople(final List<OrderPeople> list, String info) {

    List<BottomSheetDialog.BottomSheetItem> items = new ArrayList<>();

    // A person becomes a sheet item only when info is 962 or 961; any other info, or an empty
    // list, leaves items empty and ends at the toast.
    for (OrderPeople orderPeople : list) {
      if (info.equals("962")) {//更新962
        final BottomSheetDialog.BottomSheetItem item = new BottomSheetDialog.BottomSheetItem();
        // For 962 the item value is the user id, and the item is pre-selected when it equals the
        // order's charge user id.
        item.value = String.valueOf(orderPeople.getUserID());
        item.title = orderPeople.getPeopleName();
        item.subtitle = orderPeople.getMobile();
        if (order.getChargeUserID() != null) {
          item.selected = order.getChargeUserID().intValue() == orderPeople.getUserID();
        }
        items.add(item);
      } else if (info.equals("961")) {//更新961
        final BottomSheetDialog.BottomSheetItem item = new BottomSheetDialog.BottomSheetItem();
        // For 961 the install-people id is used instead and compared with the order's people id.
        item.value = String.valueOf(orderPeople.getInstallPeopleID());
        item.title = orderPeople.getPeopleName();
        item.subtitle = orderPeople.getMobile();
        if (order.getPeopleID() != null) {
          item.selected = order.getPeopleID().intValue() == orderPeople.getInstallPeopleID();
        }
        items.add(item);
      }
    }

    if (items.isEmpty()) {
      ToastUtils.showToast(getString(R.string.data_empty));
      return;
    }

    final BottomSheetDialog.BottomSheetBuilder peopleBuilder =
            new BottomSheetDialog.BottomSheetBuilder(this);
    peopleBuilder.addItems(items);
    peopleBuilder.setListener(new BottomSheetDialog.BottomSheetBuilder.ItemClickCallback() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position, String tag) {
        final BottomSheetDialog.BottomSheetItem item =
                (BottomSheetDialog.BottomSheetItem) adapter.getData().get(position);
        // Writes the pick only into the in-memory order and the label; nothing is sent until
        // saveOrder runs from the submit button. item.value is parsed back to an Integer.
        if (tag.equals("962")) {//更新962
          order.setChargeName(item.title);
          order.setChargeUserID(Integer.valueOf(item.value));
          order.setChargeMobile(item.subtitle);
          mManagerTv.setText(item.title);
        } else if (tag.equals("961")) {//更新961
          order.setPeopleName(item.title);
          order.setPeopleID(Integer.valueOf(item.value));
          order.setPeopleMobile(item.subtitle);
          mNormalTv.setText(item.title);
        }
      }
    });
    //tag 区分
    peopleBuilder.setTag(info);
    final BottomSheetDialog sheet = peopleBuilder.create();
    sheet.show();
  }

  @Override
  public void closeOrder() {
    // RESULT_OK lets the calling screen's result handler treat the order as done.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showOrderError(String error) {
    DialogUtils.showTimedDialog(this, 3, error);
  }

  @Override
  public void closeSubmittedOrder() {
    // Unlike closeOrder, this also posts InWorkEvent before finishing, so the in-work list
    // reloads.
    EventBus.getDefault().post(new InWorkEvent());
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void finishRefresh() {
    // Stops the pull-to-refresh indicator once a load has finished.
    mRefresh.finishRefresh();
  }
}
