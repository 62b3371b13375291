/*
 * Collects the first step of a vehicle work order: plate number, colour, brand, a vehicle check,
 * one entry per tracker device and site photos, then submits it through the presenter. initData
 * takes the form from the server copy, a local draft or a fresh one built from the order, and
 * sizes the device list from the counts passed to start. Pickers and other screens report back
 * through onItemClick and onActivityResult, which write into form and the shared currentDevice.
 * submitForm validates before upload, showFormSaved marks the form submitted, and onDestroy saves
 * any unsubmitted form as a draft under its vehicle ID.
 */
package com.dorvoro.order.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.DeviceInputAdapter;
import com.dorvoro.order.adapter.PhotoAdapter;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.common.PlateNumberUtils;
import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.di.DaggerDeviceStep1Component;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.entity.OrderDetailBean.FormBean;
import com.dorvoro.order.entity.OrderDetailBean.FormBean.DeviceDetailBean;
import com.dorvoro.order.mvp.presenter.DevicePresenter;
import com.dorvoro.order.ui.dialog.BottomSheetDialog.BottomSheetBuilder;
import com.dorvoro.order.ui.dialog.BottomSheetDialog.BottomSheetBuilder.ItemClickCallback;
import com.dorvoro.order.ui.dialog.BottomSheetDialog.BottomSheetItem;
import com.dorvoro.order.ui.dialog.ExmapleDialog;
import com.dorvoro.order.ui.dialog.ExmapleLongDialog;
import com.dorvoro.order.ui.scan.ScanActivity;
import com.dorvoro.order.widget.TitleBar;
import com.dorvoro.order.widget.photopicker.PhotoPicker;
import com.dorvoro.order.widget.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeviceStep1Activity extends BaseActivity<DevicePresenter> implements FormView,
        PhotoAdapter.OnPhotoItemChildClickListener, BaseQuickAdapter.OnItemChildClickListener, ItemClickCallback {

    /**
     * product sets the number of TrackerType 0 entries and sim the number of TrackerType 1
     * entries, and they count only when the form has no device list yet. orderType 1, 2 or 3 picks
     * the title, and type 2 also ends the flow after saving.
     */
    public static void start(Activity from, OrderDetailBean data, int product, int sim, int orderType, int requestCode) {
        Intent intent = new Intent(from, DeviceStep1Activity.class);
        intent.putExtra("DETAIL_DATA", data);
        intent.putExtra("DEVICE_COUNT", product);
        intent.putExtra("ORDER_TYPE", orderType);
        intent.putExtra("WIRELEASE_DEVICE_COUNT", sim);
        from.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @BindView(R.id.detail_input_recv)
    RecyclerView mDeviceRecv;

    @BindView(R.id.photoRecv)
    RecyclerView mPhotoRecv;

    @BindView(R.id.detail_vin_number_tv)
    TextView mVinNumberTv;

    @BindView(R.id.detail_vehicle_number_et)
    TextView mVehicleNumberTv;


    @BindView(R.id.detail_vehicle_color_tv)
    TextView mColorTv;

    @BindView(R.id.detail_vehicle_brand_tv)
    TextView mBrandTv;

    private PhotoAdapter photoAdapter;
    /**
     * The form being edited: set once in initData, then filled by every picker and result handler,
     * uploaded by submitForm and saved as a draft in onDestroy.
     */
    OrderDetailBean.FormBean form;
    private DeviceInputAdapter deviceAdapter;
    private ArrayList<String> photoPaths;
    private String[] carColors;
    private String orderId;
    /**
     * Tags set on the bottom sheets. onItemClick matches on them to decide which field the chosen
     * item fills.
     */
    private final String colorPickerTag = "VEHICLE_COLOR";
    private final String positionPickerTag = "INSTALL_POSITION";

    //车牌号识别
    private final int scanVehicleRequestCode = 10001;
    //二维码扫描;
    private final int scanCodeRequestCode = 10002;
    /**
     * Request codes must differ from each other and from PhotoPicker's and PhotoPreview's, because the switch in
     * onActivityResult matches on the code alone.
     */
    private final int finishRequestCode = 1003;

    //品牌选择
    private final int brandRequestCode = 1004;

    //车辆异常情况
    private final int stateRequestCode = 1005;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_step1;
    }

    /**
     * Read in initData with a default of 1. Beyond the title, only the value 2 changes behaviour,
     * in showFormSaved.
     */
    private int orderType;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        carColors = ArmsUtils.getStringArray(this, R.array.car_color);
        OrderDetailBean detail = (OrderDetailBean) getIntent().getSerializableExtra("DETAIL_DATA");
        // The DETAIL_DATA extra is required; without it this line throws. orderId keys the
        // vehicle check; the draft is kept per vehicle, under its VehicleID.
        orderId = String.valueOf(detail.getVehicleInstallOrderID());

        // A form from the server wins and marks the screen as submitted, and any saved draft is
        // then ignored. Otherwise the saved draft is used. If there is none, a new form is seeded
        // from the order, with the VIN from the frame number and the first colour.
        form = detail.getForm();
        FormBean tmpForm = (FormBean) DataHelper.getDeviceData(this, String.valueOf(detail.getVehicleID()));
        if (form == null && tmpForm != null) {
            form = tmpForm;
            // The draft keeps its own fields but takes this order's detail ID, replacing the one
            // it was saved with.
            form.setVehicleInstallOrderDetailID(detail.getVehicleInstallOrderDetailID());
            // detail is updated so that the detail.getForm() reads further down see the form
            // chosen here.
            detail.setForm(form);
        } else if (form != null) {
            //服务器已经提交过, 退出时不保存到本地;
            submitted = true;
        } else {
            form = new FormBean();
            form.setVehicleID(detail.getVehicleID());
            form.setVehicleInstallOrderDetailID(detail.getVehicleInstallOrderDetailID());
            form.setVIN(detail.getFrameNo());
            form.setColor(carColors[0]);
            detail.setForm(form);
        }

        orderType = getIntent().getIntExtra("ORDER_TYPE", 1);
        // Any value other than 1, 2 or 3 leaves the title bar unchanged.
        switch (orderType) {
            case 1:
                mTitleBar.setTitle("工单安装信息录入");
                break;
            case 2:
                mTitleBar.setTitle("工单拆除信息录入");
                break;
            case 3:
                mTitleBar.setTitle("工单检修信息录入");
                break;
        }
        // Both counts default to 0. A draft or server form that already has a device list keeps
        // it, and these counts are ignored.
        int deviceCount = getIntent().getIntExtra("DEVICE_COUNT", 0);
        int wireleaseDeviceCount = getIntent().getIntExtra("WIRELEASE_DEVICE_COUNT", 0);

        List<DeviceDetailBean> lists = form.getList();
        // Example: DEVICE_COUNT 2 and WIRELEASE_DEVICE_COUNT 1 give three entries with types 0, 0,
        // 1 in that order, each with a fresh random GUID.
        if(lists == null) {
            lists = new ArrayList<>();
            //无线设备的 TrackerType 为 1, 其余为 0;
            for (int i = 0; i < deviceCount; i++) {
                DeviceDetailBean bean = new DeviceDetailBean();
                bean.setTrackerType(0);
                bean.setGuid(UUID.randomUUID().toString());
                lists.add(bean);
            }
            for (int i = 0; i < wireleaseDeviceCount; i++) {
                DeviceDetailBean bean = new DeviceDetailBean();
                bean.setTrackerType(1);
                bean.setGuid(UUID.randomUUID().toString());
                lists.add(bean);
            }

            form.setList(lists);
        }
        mDeviceRecv.setLayoutManager(new LinearLayoutManager(this));//线性布局管理器
        // currentDevice is later taken from this adapter's data and edited in place, and then the
        // adapter is refreshed.
        deviceAdapter = new DeviceInputAdapter(lists);
        mDeviceRecv.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemChildClickListener(this);

        String photoUrls = form.getPhotoName();
        photoPaths = new ArrayList<>();
        if (!TextUtils.isEmpty(photoUrls)) {
            // split takes a regex, so the bar is escaped. "a.jpg|b.jpg" gives two names, each
            // turned into a server image URL. A form with no photo names starts with an empty
            // list.
            String[] split = photoUrls.split("\\|");
            for (String s : split) {
                String httpUrl = "http://gps.example/api/posts/Image.ashx?name=" + s;
                photoPaths.add(httpUrl);
            }
        }
        // The photo grid shows four per row.
        mPhotoRecv.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new PhotoAdapter(this, photoPaths);
        mPhotoRecv.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoItemChildClickListener(this);

        mVinNumberTv.setText(detail.getFrameNo());
        // In all three branches above, detail.getForm() is the same object as form, so these show
        // the chosen form's values.
        mVehicleNumberTv.setText(detail.getForm().getVehicleNum());
        mColorTv.setText(detail.getForm().getColor());
        mBrandTv.setText(detail.getForm().getVehicleBrandName());
        mVehicleNumberTv.addTextChangedListener(new VehicleNumberWatcher(this));

    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialog(this, 1, null);
    }

    private boolean submitted = false;

    /**
     * Called after a successful submit. Setting submitted makes onDestroy skip DataHelper.saveDeviceData.
     */
    @Override
    public void showFormSaved(FormBean bean) {
        //服务器已经提交过则不需要保存到本地;
        submitted = true;
        // Clears the draft under the same vehicle-ID key that initData reads and onDestroy writes.
        DataHelper.removeSF(this, String.valueOf(bean.getVehicleID()));
        setResult(RESULT_OK);
        // For order type 2 the flow ends here. Other types go on to the second step, and its OK
        // result under finishRequestCode closes this screen too.
        if(orderType ==  2) {
            finish();
        } else {
            DeviceStep2Activity.start(this, bean, finishRequestCode);
        }
    }

    /**
     * The device row last touched in the list. Scan and position results are written to it, so
     * onItemChildClick must set it before those screens or pickers open.
     */
    private DeviceDetailBean currentDevice;

    @Override
    public void showFormError(String message) {
        DialogUtils.showTimedDialog(this, 3, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is dropped, so the vehicle check counts as complete only when
        // VehicleStateActivity returns OK.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // The preview's result replaces the whole photo list, while the picker's appends to it.
            case PhotoPreview.REQUEST_CODE:
                if (data != null) {
                    ArrayList<String> paths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    photoAdapter.setPhotos(paths);
                }
                break;
            case PhotoPicker.REQUEST_CODE:/*照片选择*/
                if (data != null) {
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    photoAdapter.addPhotos(selectedPhotos);
                }
                break;
            case finishRequestCode:
                finish();
                break;
            case scanVehicleRequestCode:/*提取车牌号码*/
                if (data != null) {
                    // On success the method returns at once; without data a scan-failure hint is
                    // shown instead.
                    String vehicle_number = data.getStringExtra("SCAN_VEHICLE_NUMBER");
                    mVehicleNumberTv.setText(vehicle_number);
                    form.setVehicleNum(vehicle_number);
                    return;
                }
                ArmsUtils.makeText(this, getString(R.string.hint_scan_fail));
                break;
            case scanCodeRequestCode:/*二维码扫描完毕*/
                if (data != null) {
                    String simNumber = data.getStringExtra("SCAN_CODE_NUMBER");
                    // The SIM goes to the row that opened the scanner, which onItemChildClick
                    // recorded.
                    currentDevice.setSIM2(simNumber);
                    deviceAdapter.notifyDataSetChanged();
                    return;
                }
                ArmsUtils.makeText(this, getString(R.string.hint_scan_fail));
                break;
            case stateRequestCode:
                // submitForm refuses to submit until this flag is set.
                form.setCheckStateComplete(true);
                break;
            case brandRequestCode:
                if (data != null) {
                    // The brand ID falls back to -1 when the extra is missing.
                    int brandID = data.getIntExtra("BRANDID", -1);
                    String brand = data.getStringExtra("BRAND");
                    form.setVehicleBrandID(brandID);
                    form.setVehicleBrandName(brand);
                    mBrandTv.setText(brand);
                }

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position, String tag) {
        // The tag set in showColorPicker or showPositionPicker decides which field gets the item's
        // title.
        BottomSheetItem item = (BottomSheetItem) adapter.getData().get(position);
        switch (tag) {
            case colorPickerTag:
                form.setColor(item.title);
                mColorTv.setText(item.title);
                break;
            case positionPickerTag:
                currentDevice.setPosition(item.title);
                deviceAdapter.notifyDataSetChanged();

                break;
        }
    }

    private void showColorPicker() {
        BottomSheetBuilder builder = new BottomSheetBuilder(this);
        // The current colour is passed along with the options.
        builder.addItems(mPresenter.buildSelectOptions(carColors, form.getColor()));
        builder.setTag(colorPickerTag);
        builder.setListener(this);
        builder.create().show();
    }

    private void showPositionPicker(String position) {
        String[] locations = ArmsUtils.getStringArray(this, R.array.install_locations);
        BottomSheetBuilder builder = new BottomSheetBuilder(this);
        builder.addItems(mPresenter.buildSelectOptionsMarked(locations, position));
        builder.setTag(positionPickerTag);
        builder.setListener(this);
        builder.create().show();
    }

    @OnClick({R.id.vehicle_scan, R.id.detail_save_btn, R.id.stateView, R.id.brand, R.id.color, R.id.step3_exmpale_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brand:
                BrandActivity.start(this, brandRequestCode);
                break;
            case R.id.color:
                showColorPicker();
                break;
            case R.id.step3_exmpale_tv:
                new ExmapleLongDialog().show(getSupportFragmentManager(), "");
                break;
            case R.id.vehicle_scan:/*车牌号码识别*/
                ScanActivity.start(this, "SCAN_OCR", scanVehicleRequestCode);
                break;
            case R.id.detail_save_btn:/*保存按钮*/
                submitForm();
                break;
            case R.id.stateView:
                VehicleStateActivity.start(this, orderId, true, stateRequestCode);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a snackbar: plate, vehicle
     * check, each device's SIM2 and then position, then photo count. An empty plate passes, but a
     * non-empty one must satisfy PlateNumberUtils.isPlateNumber.
     */
    private void submitForm() {
        String carNum = form.getVehicleNum();
        if (!TextUtils.isEmpty(carNum) && !PlateNumberUtils.isPlateNumber(carNum)) {
            ArmsUtils.snackbarText("请输入正确的车牌号");
            return;
        }

        if (!form.isCheckStateComplete()) {
            ArmsUtils.snackbarText("请检查车辆异常情况");
            return;
        }

        for (DeviceDetailBean device : form.getList()) {
            if (TextUtils.isEmpty(device.getSIM2())) {
                ArmsUtils.snackbarText("请输入设备号");
                return;
            }
            if (TextUtils.isEmpty(device.getPosition())) {
                ArmsUtils.snackbarText("请选择安装位置");
                return;
            }
        }
        // At least four photos are needed; with three the upload is refused.
        if (photoAdapter.getData().size() < 4) {
            ArmsUtils.snackbarText("请最少上传4张现场照片");
            return;
        }

        mPresenter.uploadPhotos(form, photoAdapter.getData());
    }

    /**
     * 照片添加, 查看
     */
    @Override
    public void onPhotoItemChildClick(PhotoAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.add_iv:
                PhotoPicker.Builder builder = PhotoPicker.builder();
                // The picker is capped so the total stays at 9: with 4 photos already added, up to
                // 5 more may be chosen.
                builder.setMaxCount(9 - photoAdapter.getData().size());
                builder.setShowCamera(true);
                builder.setPreviewEnabled(true);
                builder.start(this);
                break;
            case R.id.iv_photo:
                PhotoPreview.Builder previewBuilder = PhotoPreview.builder();
                // The preview gets the whole list and opens at the tapped photo. Its result
                // replaces the list in onActivityResult.
                previewBuilder.setPhotos(photoAdapter.getData());
                previewBuilder.setCurrentItem(position);
                previewBuilder.start(this);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceStep1Component.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * form is passed to DataHelper.saveDeviceData on every exit until a submit succeeds or a server form was loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //保存本地编辑车辆信息;
        if (!submitted) {
            // The draft is written even if nothing changed, and initData restores it on the next
            // visit for the same vehicle.
            DataHelper.saveDeviceData(this, String.valueOf(form.getVehicleID()), form);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This is set before the switch, so every child click updates currentDevice, including the
        // one that opens the example dialog.
        currentDevice = (DeviceDetailBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.work_device_exmpale_tv:
                new ExmapleDialog().show(getSupportFragmentManager(), null);
                break;
            case R.id.device_scan_iv:
                ScanActivity.start(this, "SCAN_CODE", scanCodeRequestCode);
                break;
            case R.id.location:
                showPositionPicker(currentDevice.getPosition());
                break;
        }
    }
}
