/*
 * Shows the detail of an installation form that is passed in through the intent: vehicle
 * identifiers, brand, colour, a device list and a grid of photos. start packs an OrderDetailBean
 * as the "DETAIL_DATA" extra. initData reads it back, fills the bound text views and builds
 * adapters for both lists. Tapping a photo opens a preview of the whole photo list with no delete
 * button. onClick opens VehicleStateActivity for the stored order id, or shows an
 * ExmapleLongDialog for the example view.
 */
package com.dorvoro.order.ui.work.over;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.DeviceAdapter;
import com.dorvoro.order.adapter.PhotoAdapter;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.ui.device.VehicleStateActivity;
import com.dorvoro.order.ui.dialog.ExmapleLongDialog;
import com.dorvoro.order.widget.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class FormDetailActivity extends BaseActivity {

  @BindView(R.id.detail_vin_number_tv)
  TextView mVinNumberTv;
  @BindView(R.id.detail_vehicle_number_tv)
  TextView mVehicleNumberTv;
  @BindView(R.id.device_detail_recv)
  RecyclerView mRecv;
  @BindView(R.id.detail_vehicle_brand_tv)
  TextView mBrandTv;
  @BindView(R.id.detail_vehicle_color_tv)
  TextView mColorTv;
  @BindView(R.id.photoRecv)
  RecyclerView mPhotoRecv;
  @BindView(R.id.photo_cl)
  ConstraintLayout mPhotoCl;
  /**
   * Kept from initData so onClick can pass it, as a string, to VehicleStateActivity.
   */
  private Integer vehicleInstallOrderId;

  /**
   * The bean must be Serializable, because initData reads it back with getSerializableExtra.
   */
  public static void start(Context context, OrderDetailBean orderDetailBean) {
    Intent intent = new Intent(context, FormDetailActivity.class);
    intent.putExtra("DETAIL_DATA", orderDetailBean);
    context.startActivity(intent);
  }

  /**
   * Injects nothing; the fields here are filled by view binding and initData.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_form_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Assumes the screen was opened through start: without the extra, the cast yields null and the
    // next line throws a NullPointerException.
    OrderDetailBean orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("DETAIL_DATA");
    vehicleInstallOrderId = orderDetailBean.getVehicleInstallOrderID();
    mVinNumberTv.setText(orderDetailBean.getFrameNo());
    mVehicleNumberTv.setText(orderDetailBean.getVehicleName());
    // getForm must be non-null, since it is called five times in this method and none of the
    // results is checked.
    mBrandTv.setText(orderDetailBean.getForm().getVehicleBrandName());
    mColorTv.setText(orderDetailBean.getForm().getColor());
    List<OrderDetailBean.FormBean.DeviceDetailBean> deviceDetailBeans = orderDetailBean.getForm().getList();
    // A null device list leaves mRecv with no layout manager or adapter, so nothing shows; an
    // empty list still gets an adapter.
    if (deviceDetailBeans != null) {
      mRecv.setLayoutManager(new LinearLayoutManager(this));
      DeviceAdapter adapter = new DeviceAdapter(deviceDetailBeans);
      mRecv.setAdapter(adapter);
    }
    ArrayList<String> photos = new ArrayList<>();
    String photoNames = orderDetailBean.getForm().getPhotoName();
    // A null or empty name string hides the whole photo section, yet the grid below is still set
    // up with an empty list.
    if (!TextUtils.isEmpty(photoNames)) {
      // photo names are joined with '|'
      for (String photo : photoNames.split("\\|")) {
        // Each name becomes a full image address by appending it to a fixed prefix; for example,
        // "a|b" yields two addresses, ending in name=a and name=b.
        photos.add("http://photos.example/api/posts/Image.ashx?name=" + photo);
      }
    }else {
      mPhotoCl.setVisibility(View.GONE);
    }
    mPhotoRecv.setLayoutManager(new GridLayoutManager(this, 4));
    PhotoAdapter photoAdapter = new PhotoAdapter(this, photos, false);
    mPhotoRecv.setAdapter(photoAdapter);
    // The lambda captures photos, so the preview shows the same addresses the adapter displays and
    // opens at the tapped position.
    photoAdapter.setOnPhotoItemChildClickListener((adapter, view, position) -> {
      PhotoPreview.Builder builder = PhotoPreview.builder();
      builder.setPhotos(photos);
      builder.setCurrentItem(position);
      builder.setShowDeleteButton(false);
      builder.start(this);
    });
  }


  /**
   * Both ids arrive through the debouncing listeners set in FormDetailActivity_ViewBinding, so a
   * rapid double tap is filtered before it gets here.
   */
  @OnClick({R.id.stateView, R.id.step3_exmpale_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.stateView:
        VehicleStateActivity.start(this, String.valueOf(vehicleInstallOrderId), false, -1);
        break;
      case R.id.step3_exmpale_tv:
        new ExmapleLongDialog().show(getSupportFragmentManager(), null);
        break;
      default:
        break;
    }
  }

}
