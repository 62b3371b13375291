/*
 * Shows one installation order, lets the user pick a different person in charge or installer
 * depending on role, and then accepts or saves it. initData asks the presenter to load the order
 * by the id in the intent, and the presenter answers through showOrderDetail, which stores the
 * order and fills the views. The update views ask the presenter for candidates, which come back
 * through showOrderPeople as a bottom sheet that edits the stored order in place. Submit hands the
 * order or its id to the presenter, whose closeAcceptedOrder or closeDetail callback finishes with
 * RESULT_OK. Every click path dereferences the order field, so it assumes showOrderDetail has
 * already run.
 */
package com.dorvoro.order.ui.work.todo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvoro.order.adapter.TimeAdapter;
import com.dorvoro.order.adapter.TodoDetailRecvAdapter;
import com.dorvoro.order.common.DateUtils;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderDetailView;
import com.dorvoro.order.di.DaggerTodoWorkDetailComponent;
import com.dorvoro.order.di.TodoWorkDetailComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderPeople;
import com.dorvoro.order.mvp.presenter.TodoDetailPresenter;
import com.dorvoro.order.ui.dialog.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TodoWorkDetailActivity extends BaseActivity<TodoDetailPresenter> implements OrderDetailView {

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
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.detail_submit)
    Button mSubmitBtn;
    @BindView(R.id.time_recv)
    RecyclerView mTimeRecv;
    @BindView(R.id.task_detail_manager_update_tv)
    TextView mManagerUpdateTv;
    @BindView(R.id.task_detail_normal_update_tv)
    TextView mNormalUpdateTv;
    @BindView(R.id.task_detail_user_option_tv)
    TextView task_detail_user_option_tv;

    /**
     * Null until showOrderDetail runs. Picks from the bottom sheet change this object directly,
     * and saveOrder sends it whole, so local edits reach the server only on submit.
     */
    private OrderBean order;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component plus this activity as the module's
        // view, and inject fills mPresenter, which initData requires to be non-null.
        TodoWorkDetailComponent.Builder componentBuilder = DaggerTodoWorkDetailComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.todoWorkDetailModule(this);
        componentBuilder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loads with the intent's ORDER_ID extra, or -1 when it is absent. Pull-to-refresh repeats
        // the same load, and the presenter stops the spinner through finishRefresh.
        Objects.requireNonNull(mPresenter).loadOrderWithLogs(getIntent().getIntExtra("ORDER_ID", -1));
        mRefresh.setOnRefreshListener(refreshLayout ->
                Objects.requireNonNull(mPresenter).loadOrderWithLogs(getIntent().getIntExtra("ORDER_ID", -1)));
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialog(this, 1, null);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the same timed dialog style as showOrderError, so general messages and order errors
        // look alike.
        DialogUtils.showTimedDialog(this, 3, message);
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void showOrderDetail(OrderBean order) {
        // Stored first, because onClick and the bottom-sheet listener read this field after the
        // views are filled.
        this.order = order;
        String currentStatus = order.getOrderStatus();

        mOrderIdTv.setText(order.getExternalID());
        task_detail_user_option_tv.setText(order.getHoldName());
        // The work_device string is formatted with three arguments in order: task type name,
        // device count, wireless device count.
        mOrderOptionTv.setText(getString(R.string.work_device, order.getTaskTypeName(),
                order.getDeviceCount(), order.getWirelessDeviceCount()));
        // Platform 0 shows API, and any other value, including unknown codes, shows the web
        // platform label.
        mInputOptionTv.setText(order.getPlatform() == 0 ? "API" : "WEB平台");

        // TextUtils.isEmpty is true for both null and "", so a missing store name shows the same
        // placeholder as a blank one.
        mOrderStoreNameTv.setText(TextUtils.isEmpty(order.getStoreName()) ? "空" : order.getStoreName());
        mOrderCustomerNameTv.setText(TextUtils.isEmpty(order.getCustomerName()) ? "空" : order.getCustomerName());

        String startTimeStr = order.getStartTime();
        String endTimeStr = order.getEndTime();
        String actualStartTimeStr = order.getActualStartTime();
        String actualEndTimeStr = order.getActualEndTime();
        // One month/day hour:minute formatter in the device locale serves both the planned and
        // actual ranges. DateUtils.formatDate turns each raw time string into that form.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        mOrderTimeTv.setText(getString(R.string.format_data, DateUtils.formatDate(startTimeStr, format), DateUtils.formatDate(endTimeStr, format)));
        mOrderRealTv.setText(getString(R.string.format_data, DateUtils.formatDate(actualStartTimeStr, format), DateUtils.formatDate(actualEndTimeStr, format)));

        mOrderContactNameTv.setText(TextUtils.isEmpty(order.getContactName()) ? "空" : order.getContactName());
        mOrderLinkTv.setText(TextUtils.isEmpty(order.getContactPhone()) ? "空" : order.getContactPhone());
        mOrderPlaceAddressTv.setText(TextUtils.isEmpty(order.getContactPlace()) ? "空" : order.getContactPlace());

        mRemarkTv.setText(TextUtils.isEmpty(order.getRemark()) ? "空" : order.getRemark());
        mManagerTv.setText(TextUtils.isEmpty(order.getChargeName()) ? "空" : order.getChargeName());
        mNormalTv.setText(TextUtils.isEmpty(order.getPeopleName()) ? "空" : order.getPeopleName());

        // The layout manager and a new adapter are set on every call, so a refresh replaces the
        // device list instead of appending to it.
        mVehicleRecv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the order status along with the detail rows, so rows can render
        // differently per status.
        TodoDetailRecvAdapter vehicleAdapter = new TodoDetailRecvAdapter(order.getDetail(), currentStatus, true);
        mVehicleRecv.setAdapter(vehicleAdapter);

        // The timeline is set up only when logs exist. If a refresh returns no logs, the previous
        // adapter stays in place. getOrderLogs must not return null here.
        if (!order.getOrderLogs().isEmpty()) {
            TimeAdapter timeAdapter = new TimeAdapter(order.getOrderLogs());
            LinearLayoutManager lm = new LinearLayoutManager(this);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            mTimeRecv.setLayoutManager(lm);
            mTimeRecv.setAdapter(timeAdapter);
        }

        // The submit button and the editable assignees depend on the user's role
        if (UserManager.isInstallerType()) {
            mSubmitBtn.setText(R.string.accept_order);
        } else if (UserManager.isManagerType()) {
            // Manager type reveals only the installer update view. Views are only made visible
            // here and never hidden, so their starting visibility comes from the layout.
            mNormalUpdateTv.setVisibility(View.VISIBLE);
            mSubmitBtn.setText(R.string.save);
        } else if (UserManager.isStaffType()) {
            // Staff type can change both the person in charge and the installer. A user matching
            // none of the three types keeps the layout's submit text.
            mManagerUpdateTv.setVisibility(View.VISIBLE);
            mNormalUpdateTv.setVisibility(View.VISIBLE);
            mSubmitBtn.setText(R.string.save);
        }

    }

    @Override
    public void showOrderPeople(List<OrderPeople> list, String from) {
        // Converts the candidate list into bottom-sheet rows, taking the id for each row from a
        // different field depending on which role the list was requested for.
        List<BottomSheetDialog.BottomSheetItem> items = new ArrayList<>();
        BottomSheetDialog.BottomSheetItem item;
        // "962" picks the person in charge, "961" the installer
        for (OrderPeople people : list) {
            if (from.equals("962")) {

                item = new BottomSheetDialog.BottomSheetItem();
                item.value = String.valueOf(people.getUserID());
                item.title = people.getPeopleName();
                item.subtitle = people.getMobile();
                // Selection is compared only when the order already has a person in charge.
                // Otherwise the item keeps its default selected value.
                if (order.getChargeUserID() != null) {
                    item.selected = order.getChargeUserID() == people.getUserID();
                }
                items.add(item);

            } else if (from.equals("961")) {

                item = new BottomSheetDialog.BottomSheetItem();
                // Installer rows carry getInstallPeopleID, not getUserID, so the value later
                // written to setPeopleID is an installer id.
                item.value = String.valueOf(people.getInstallPeopleID());
                item.title = people.getPeopleName();
                item.subtitle = people.getMobile();
                if (order.getPeopleID() != null) {
                    item.selected = order.getPeopleID() == people.getInstallPeopleID();
                }
                items.add(item);

            }
        }

        // Items end up empty either when the list is empty or when from matches neither code, and
        // both cases show the empty-data toast instead of a sheet.
        if (items.isEmpty()) {
            ToastUtils.showToast(getString(R.string.data_empty));
        } else {
            BottomSheetDialog.BottomSheetBuilder builder = new BottomSheetDialog.BottomSheetBuilder(this);
            builder.addItems(items);
            // The listener reads the tag set by setTag(from), so a pick always updates the role
            // the list was loaded for. The value string is parsed back with Integer.valueOf.
            builder.setListener((adapter, view, position, tag) -> {
                BottomSheetDialog.BottomSheetItem bsItem = (BottomSheetDialog.BottomSheetItem) adapter.getData().get(position);
                if (tag.equals("962")) {
                    // Only the local order and the on-screen name change, and nothing is sent
                    // until submit calls saveOrder.
                    order.setChargeName(bsItem.title);
                    order.setChargeUserID(Integer.valueOf(bsItem.value));
                    order.setChargeMobile(bsItem.subtitle);
                    mManagerTv.setText(bsItem.title);
                } else if (tag.equals("961")) {
                    order.setPeopleName(bsItem.title);
                    order.setPeopleID(Integer.valueOf(bsItem.value));
                    order.setPeopleMobile(bsItem.subtitle);
                    mNormalTv.setText(bsItem.title);
                }
            });
            builder.setTag(from);
            builder.create().show();
        }
    }

    @OnClick({R.id.task_detail_order_link_tv, R.id.detail_submit,
            R.id.task_detail_manager_update_tv, R.id.task_detail_normal_update_tv})
    public void onClick(View view) {
        // One handler serves all four bound views, and the branch is chosen by the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.task_detail_normal_update_tv:
                // Requests installer candidates for this order, and the result arrives
                // asynchronously in showOrderPeople with "961" as from.
                mPresenter.loadPeople(order.getVehicleInstallOrderID(), "961");
                break;
            case R.id.task_detail_manager_update_tv:
                // When bothPresent returns true for the current installer and charge ids, the hint
                // snackbar is shown instead of loading the person-in-charge list.
                if (!mPresenter.bothPresent(order.getPeopleID(), order.getChargeUserID())) {
                    mPresenter.loadPeople(order.getVehicleInstallOrderID(), "962");
                } else {
                    ArmsUtils.snackbarText(getString(R.string.work_update_hint));
                }
                break;
            case R.id.task_detail_order_link_tv:
                // Reads the displayed text, which after showOrderDetail is the phone number or the
                // "空" placeholder, which is not dialled.
                String phoneStr = mOrderLinkTv.getText().toString();
                if (!TextUtils.isEmpty(phoneStr) && !phoneStr.equals("空")) {
                    DeviceUtils.openDial(this, phoneStr);
                }
                break;
            case R.id.detail_submit:
                // Type 961 users see the accept button and accept the order by id. Everyone else
                // saves the locally edited order, including picks from the bottom sheet.
                if (UserManager.isInstallerType()) {
                    mPresenter.acceptOrder(order.getVehicleInstallOrderID());
                } else {
                    mPresenter.saveOrder(order);
                }
                break;
        }
    }

    @Override
    public void showOrderError(String error) {
        DialogUtils.showTimedDialog(this, 3, error);
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh animation started by the listener set in initData.
        mRefresh.finishRefresh();
    }

    @Override
    public void closeAcceptedOrder() {
        // Accepting finishes silently with RESULT_OK. closeDetail does the same after a
        // save-success toast.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void closeDetail() {
        ToastUtils.showToast(getString(R.string.save_suc));
        setResult(RESULT_OK);
        finish();
    }

}
