/*
 * Loads the vehicle inspection items of one order, lists them under three section titles, and lets
 * the user submit them when the screen is opened as editable. initData reads the order ID and
 * editable flag from the intent and asks the presenter to load. showVehicleStates then builds the
 * adapter, and submit validates the items before sending. Photos for exception items come back
 * through onActivityResult into the same adapter, and a successful submit returns RESULT_OK.
 */
package com.dorvoro.order.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.VehicleExceptionAdapter;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.contract.VehicleStateView;
import com.dorvoro.order.di.DaggerVehicleStateComponent;
import com.dorvoro.order.entity.VehicleStateBean;
import com.dorvoro.order.mvp.presenter.VehicleStatePresenter;
import com.dorvoro.order.widget.photopicker.PhotoPicker;
import com.dorvoro.order.widget.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class VehicleStateActivity extends BaseActivity<VehicleStatePresenter> implements VehicleStateView {

    @BindView(R.id.recv)
    RecyclerView mRecv;
    @BindView(R.id.detail_save_btn)
    Button mSubmitBtn;

    /**
     * Null until showVehicleStates runs; submit and onActivityResult both read it.
     */
    private VehicleExceptionAdapter adapter;
    private String orderId;
    /**
     * Read in initData before the load is requested, so it is set by the time showVehicleStates
     * hands it to the adapter.
     */
    private boolean editable;

    /**
     * If the EDIT extra is missing, the screen opens read-only, since initData defaults the flag
     * to false.
     */
    public static void start(Activity from, String orderId, boolean editable, int requestCode) {
        Intent intent = new Intent(from, VehicleStateActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("EDIT", editable);
        from.startActivityForResult(intent, requestCode);
    }

    private void submit() {
        List<VehicleStateBean> states = adapter.getVehicleStates();
        // Any item with a non-zero check value counts as an exception and needs both a remark and
        // a photo. The first item missing either stops the submit with a toast, and nothing is
        // sent.
        for (VehicleStateBean bean : states) {
            if (bean.getItemCheck() != 0) {
                if (TextUtils.isEmpty(bean.getItemRemark())) {
                    ToastUtils.showToast("请输入备注信息");
                    return;
                }
                // A null photo list and an empty one both count as missing.
                if (bean.getImagePath() == null || bean.getImagePath().isEmpty()) {
                    ToastUtils.showToast("请上传现场异常照片");
                    return;
                }
            }
        }
        // Reached only when every exception item passes. The whole list is sent, including items
        // whose check value is zero.
        mPresenter.submitItems(orderId, states);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vehicle_state;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("ORDER_ID");
        editable = getIntent().getBooleanExtra("EDIT", false);
        mPresenter.loadVehicleState(orderId);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVehicleStateComponent
                .builder()
                .appComponent(appComponent)
                .vehicleStateModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showSubmitted() {
        ToastUtils.showToast("提交成功");
        // RESULT_OK is set before finish so the caller receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLoadFailed() {
        ToastUtils.showToast("数据加载失败");
    }

    @Override
    public void showSubmitFailed() {
        ToastUtils.showToast("提交失败");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or preview results are ignored, and the current photos stay as they
        // are.
        if (resultCode != RESULT_OK) return;
        ArrayList<String> images;
        switch (requestCode) {
            // The picker's result appends the picked photos, while the preview's replaces the current set.
            case PhotoPicker.REQUEST_CODE:
                if (data != null) {
                    images = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    adapter.addImages(images);
                }
                break;
            case PhotoPreview.REQUEST_CODE:
                if (data != null) {
                    images = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    adapter.setImages(images);
                }
                break;

        }
    }

    @Override
    public void showVehicleStates(List<VehicleStateBean> list) {
        // The three section titles are passed to the adapter in this order, together with the
        // loaded items.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("车身灯光及油漆检查:");
        titles.add("车辆内饰检查:");
        titles.add("车载设备功能及仪表盘故障码检查:");
        mRecv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VehicleExceptionAdapter(titles, list, editable);
        mRecv.setAdapter(adapter);
        // A read-only screen hides the button, so submit runs only in editable mode.
        mSubmitBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Set on each load. Each load replaces the previous listener, so one tap submits once.
        mSubmitBtn.setOnClickListener(v -> submit());
    }
}
