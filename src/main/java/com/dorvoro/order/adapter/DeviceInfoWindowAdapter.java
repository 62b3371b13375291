/*
 * Supplies the AMap info window for a device marker. One view is inflated in the constructor and
 * its text fields are bound by ButterKnife. Each time the map asks for the window, the device
 * object attached to the marker fills the fields, next to the vehicle number and VIN fixed at
 * construction.
 */
package com.dorvoro.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.jry.order.R;
import com.dorvoro.order.entity.OrderDetailBean;

public class DeviceInfoWindowAdapter implements AMap.InfoWindowAdapter {
    @BindView(R.id.info_device_vehicleNum)
    TextView mVehicleNumTv;
    @BindView(R.id.info_device_id_tv)
    TextView mSIMTv;
    @BindView(R.id.info_device_vin_tv)
    TextView mVinTv;
    @BindView(R.id.info_device_install_location_tv)
    TextView mInstallLocationTv;
    @BindView(R.id.info_device_location_tv)
    TextView mLocationTv;
    @BindView(R.id.info_device_rcv_time_tv)
    TextView mRcvTimeTv;
    @BindView(R.id.info_device_status_des_tv)
    TextView mStatusTv;

    /**
     * A single view is shared by every marker, so it always shows the device from the latest
     * getInfoWindow call.
     */
    private final View rootView;
    private String vehicleNum, vin;

    public DeviceInfoWindowAdapter(Context ctx, String vnum, String vin) {
        // No parent is passed because the view is handed to the map, not attached to a layout
        // here.
        rootView = LayoutInflater.from(ctx).inflate(R.layout.info_window_device_info, null);
        this.vehicleNum = vnum;
        this.vin = vin;
        // Binding has to follow the inflate because the fields are looked up inside rootView.
        // Until this runs, the fields are null.
        ButterKnife.bind(this, rootView);
    }

    public void fillInfo(final OrderDetailBean.FormBean.DeviceDetailBean dev) {
        mVehicleNumTv.setText(vehicleNum);
        mSIMTv.setText(dev.getSIM());
        mVinTv.setText(vin);
        mInstallLocationTv.setText(dev.getPosition());
        mLocationTv.setText(dev.getAddress());
        mRcvTimeTv.setText(dev.getRcvTime());
        mStatusTv.setText(dev.getStatusDes());
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker's object must be a DeviceDetailBean, or this cast throws ClassCastException.
        fillInfo((OrderDetailBean.FormBean.DeviceDetailBean) marker.getObject());
        return rootView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns the shared view as last filled, without reading this marker's object.
        return rootView;
    }
}
