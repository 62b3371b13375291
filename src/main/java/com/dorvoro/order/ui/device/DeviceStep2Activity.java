/*
 * Shows the devices of one install order as a list and as markers on an AMap map, and lets the
 * user reload the order or close the screen with an OK result. The form comes in through the
 * intent from start, and each reload replaces it through showDevices or showDevicesNotReady.
 * setupDeviceList builds the adapter and decides whether the submit button shows, then refreshMap
 * redraws the markers. The markers map ties each list row to its marker by object ID, so tapping a
 * row can open that marker's info window.
 */
package com.dorvoro.order.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvoro.order.adapter.DeviceInfoWindowAdapter;
import com.dorvoro.order.adapter.DeviceStatusAdapter;
import com.dorvoro.order.contract.DeviceDetailView;
import com.dorvoro.order.di.DaggerDeviceStep2Component;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.mvp.presenter.DeviceDetailPresenter;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceStep2Activity extends BaseActivity<DeviceDetailPresenter> implements DeviceDetailView {

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.device_step2_btn)
    Button mSubmitBtn;
    @BindView(R.id.device_recv)
    RecyclerView mRecv;
    @BindView(R.id.device_step2_tip_tv)
    TextView mTipTv;
    /**
     * Null until refreshMap finds the map fragment. While it is null, a row tap falls through to
     * the offline hint even for an online device.
     */
    private AMap map;
    /**
     * The order being shown, replaced as a whole by showDevices and read by the refresh listener
     * for the ID to reload.
     */
    private OrderDetailBean.FormBean form;
    /**
     * Created only when the form has a list. showDevices uses its null state to choose between
     * building the list and swapping its data.
     */
    private DeviceStatusAdapter adapter;

    /**
     * Passes the form as a Serializable extra under DETAIL_DATA, which initData reads back. The
     * caller gets RESULT_OK when the finish link in the tip is tapped.
     */
    public static void start(Activity from, OrderDetailBean.FormBean data, int requestCode) {
        Intent intent = new Intent(from, DeviceStep2Activity.class);
        intent.putExtra("DETAIL_DATA", data);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens InWorkDetailActivity without extras and leaves this screen open underneath. The view
     * binding wires this method to the button through a debounced listener.
     */
    @OnClick(R.id.device_step2_btn)
    public void onClick(View view) {
        ArmsUtils.startActivity(InWorkDetailActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects it
        // before initData runs.
        DaggerDeviceStep2Component
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_step2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires the DETAIL_DATA extra from start, because form is used below without a null
        // check.
        form = (OrderDetailBean.FormBean) getIntent().getSerializableExtra("DETAIL_DATA");
        // Reads form when the refresh fires, so after a reload the next refresh uses the replaced
        // form's detail ID.
        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.loadDetail(form.getVehicleInstallOrderDetailID()));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.device_tip));
        RefreshClickSpan refreshClickSpan = new RefreshClickSpan(DeviceStep2Activity.this);
        FinishClickSpan finishClickSpan = new FinishClickSpan(DeviceStep2Activity.this);
        // The offsets index into the device_tip text, so the clickable ranges [26,28) and [36,38)
        // must stay in step with that string in every locale. A text shorter than 38 characters
        // makes setSpan throw.
        builder.setSpan(refreshClickSpan, 26, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(finishClickSpan, 36, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipTv.setText(builder);
        int color = ArmsUtils.getColor(this, R.color.colorPrimary);
        // The same two ranges get the primary colour, so the links stand out from the rest of the
        // tip.
        builder.setSpan(new ForegroundColorSpan(color), 26, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), 36, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to the ClickableSpans. Without it the two
        // links would not respond.
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the colour spans are added, so the view shows them.
        mTipTv.setText(builder);
        setupDeviceList();
    }

    private void setupDeviceList() {
        // A form with no list gets no adapter and leaves the button as the layout has it. The map
        // is still refreshed below.
        if (form.getList() != null) {
            List<OrderDetailBean.FormBean.DeviceDetailBean> data = form.getList();
            adapter = new DeviceStatusAdapter(data);
            mRecv.setLayoutManager(new LinearLayoutManager(DeviceStep2Activity.this));
            mRecv.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads this.adapter because the lambda's own adapter parameter shadows the field.
                // Position indexes the adapter's current data, which showDevices may have
                // replaced.
                OrderDetailBean.FormBean.DeviceDetailBean item = this.adapter.getData().get(position);
                // Only online rows act on the map. Offline rows, and any tap before the map
                // exists, show the offline hint instead.
                if (map != null && item.isIsOnline()) {
                    // Online devices without coordinates get no marker, so this lookup can return
                    // null, and the camera stays where it is.
                    Marker marker = markers.get(item.getObjectID());
                    if (marker != null)
                        marker.showInfoWindow();
                    // The camera moves only when both coordinates are present.
                    if (item.getLat() != null && item.getLon() != null)
                        map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(item.getLat(), item.getLon())));
                } else {
                    ArmsUtils.snackbarText(getString(R.string.device_unline_hint));
                }
            });
            // The button shows only when every device is both online and has GPS, and a single
            // failing device hides it. An empty list leaves allOnline true, so the button shows.
            boolean allOnline = true;
            for (OrderDetailBean.FormBean.DeviceDetailBean bean : data) {
                if (!bean.isIsOnline() || !bean.isGps()) {
                    allOnline = false;
                    break;
                }
            }
            mSubmitBtn.setVisibility(allOnline ? View.VISIBLE : View.GONE);
        }
        // Runs even without a list, so the first setup still looks up the map fragment.
        refreshMap();
    }

    /**
     * Maps each drawn device's object ID to its marker and is rebuilt alongside the map's markers.
     * If two devices share an ID, only the last one's marker is kept.
     */
    private Map<Integer, Marker> markers = new HashMap<>();

    /**
     * 刷新地图视窗,缩放所有设备到视野内
     */
    private void refreshMap() {
        if (map == null) {
            // Looked up once. After this, map stays set and later calls go straight to redrawing.
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (fragment != null) {
                map = fragment.getMap();
                // UI settings and the info window adapter wait for the map's load callback. The
                // adapter takes the vehicle number and VIN of the form current at that moment, so
                // a later form swap does not change them.
                map.setOnMapLoadedListener(() -> {
                    UiSettings uiSettings = map.getUiSettings();
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setLogoBottomMargin(-50);
                    map.setInfoWindowAdapter(new DeviceInfoWindowAdapter(DeviceStep2Activity.this,form.getVehicleNum(),form.getVIN()));
                });
            }
        }
        // Markers are redrawn only when the map, the form and its list all exist.
        if (map != null && form != null && form.getList() != null) {
            List<OrderDetailBean.FormBean.DeviceDetailBean> data = form.getList();
            // Clearing first keeps repeated calls, such as the one from onResume, from stacking
            // duplicate markers, and rows from finding the markers of devices no longer drawn.
            map.clear();
            markers.clear();
            List<LatLng> points = new ArrayList<>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (OrderDetailBean.FormBean.DeviceDetailBean bean : data) {
                // Offline devices, and those lacking either coordinate, are skipped, so they get
                // no marker and no entry in markers.
                if (!bean.isIsOnline() || bean.getLat() == null || bean.getLon() == null)
                    continue;
                ImageView imageView = new ImageView(DeviceStep2Activity.this);
                LatLng point = new LatLng(bean.getLat(), bean.getLon());
                MarkerOptions options = new MarkerOptions()
                        .position(point)
                        .title(bean.getSIM2())
                        .icon(BitmapDescriptorFactory.fromView(imageView));
                Marker marker = map.addMarker(options);
                marker.setObject(bean);
                // Keyed by object ID so the row tap handler can find this marker.
                markers.put(bean.getObjectID(), marker);
                points.add(point);
                builder.include(point);
            }
            // With no drawable device, the camera jumps to a fixed coordinate without animation.
            // Otherwise it animates to the bounds of all points with 300 pixels of padding; a
            // single point gives zero-size bounds centred on it.
            if (points.isEmpty()) {
                map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.552100, 114.067856)));
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
            }
        }
    }


    @Override
    public void showDevicesNotReady(OrderDetailBean.FormBean form) {
        // Reuses showDevices for the list and the map, then hides the submit button that
        // showDevices has just shown. This order of calls is what leaves it hidden.
        showDevices(form);
        mSubmitBtn.setVisibility(View.GONE);
    }

    @Override
    public void showDevices(OrderDetailBean.FormBean form) {
        // This replaces the form with the reloaded one. A form opened without a list has no
        // adapter yet, so the list is set up as at the start.
        this.form = form;
        if (adapter == null) {
            setupDeviceList();
        } else {
            adapter.setNewData(form.getList());
        }
        // The map is redrawn after the list update, so the markers match the new form.
        refreshMap();
        // Shown as it is: the presenter sends here only forms whose devices are all online with
        // GPS, and showDevicesNotReady hides it again for the others.
        mSubmitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshing() {
        // Ends the refresh animation, whether it was started by a pull or by the refresh link.
        mRefresh.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on every resume. This also retries the map lookup if the fragment was not
        // available during initData.
        refreshMap();
    }
}
