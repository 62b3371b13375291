/*
 * Shows a numbered checklist where each row's title comes from the string list and its answer
 * lives in a VehicleStateBean at the same index. Choosing exception in a row's radio pair reveals
 * a remark field and a nested PhotoAdapter grid over that bean's image list. A tap inside a photo
 * grid records which row and grid were touched, then opens the photo picker or the preview.
 * addImages and setImages later apply the result to that recorded row, so they need a prior tap.
 * Edits are written straight into the beans, which getVehicleStates returns.
 */
package com.dorvoro.order.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.VehicleStateBean;
import com.dorvoro.order.widget.photopicker.PhotoPicker;
import com.dorvoro.order.widget.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class VehicleExceptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<VehicleStateBean> vehicleStates;
    /**
     * Row index and photo grid of the most recent tap in any row's photo grid. Only that click
     * handler sets them.
     */
    private int currentPosition;
    private PhotoAdapter currentPhotoAdapter;
    /**
     * Controls the radio buttons, the remark field, and the photo grid's add cell and delete
     * button alike.
     */
    private boolean editable;

    public VehicleExceptionAdapter(@Nullable List<String> data, @Nullable List<VehicleStateBean> items, boolean editable) {
        super(R.layout.item_vehicle_excpetion, data);
        this.vehicleStates = items;
        this.editable = editable;
    }

    public List<VehicleStateBean> getVehicleStates() {
        return vehicleStates;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.position, String.valueOf(position + 1));
        helper.setText(R.id.title, item);
        final VehicleStateBean stateBean;
        // A missing state is created by appending, which puts it at index position only when the
        // list holds exactly position entries, as when rows first bind in order from the top.
        if (vehicleStates.size() < position + 1) {
            stateBean = new VehicleStateBean();
            vehicleStates.add(stateBean);
        } else {
            stateBean = vehicleStates.get(position);
        }
        Group group = helper.getView(R.id.group);
        RadioGroup rgp = helper.getView(R.id.rgp);
        for (int i = 0; i < rgp.getChildCount(); i++) {
            rgp.getChildAt(i).setEnabled(editable);
        }
        EditText et = helper.getView(R.id.remark_et);
        // A recycled row still holds the watcher of the row it showed before.
        et.removeTextChangedListener((TextWatcher) et.getTag());
        RecyclerView recyclerView = helper.getView(R.id.photoRecv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        String remark = stateBean.getItemRemark();
        // Read before the listener runs, so the remark is restored from the bean rather than from
        // the field.
        boolean isNormal = stateBean.getItemCheck() == 0;
        rgp.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                case R.id.rbtn_normal:
                    stateBean.setItemCheck(0);
                    group.setVisibility(View.GONE);
                    break;
                case R.id.rbtn_exception:
                    stateBean.setItemCheck(1);
                    et.setText(remark);
                    et.setEnabled(editable);
                    // Built over the bean's own list, so photos added through this grid land in
                    // the bean.
                    PhotoAdapter adapter = new PhotoAdapter(mContext, stateBean.getImagePath(), editable);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnPhotoItemChildClickListener((adapter1, view, pos) -> {
                        currentPosition = position;
                        currentPhotoAdapter = adapter;
                        switch (view.getId()) {
                            case R.id.add_iv:
                                PhotoPicker.Builder picker = PhotoPicker.builder();
                                // Keeps the row at nine photos in total, matching the grid's cap.
                                // With 4 photos the picker allows 5 more.
                                picker.setMaxCount(9 - adapter1.getData().size());
                                picker.setShowCamera(true);
                                picker.setCrop(true);
                                picker.start((Activity) mContext);
                                break;
                            case R.id.iv_photo:
                                PhotoPreview.Builder photoPreview = PhotoPreview.builder();
                                photoPreview.setPhotos(adapter1.getData());
                                photoPreview.setCurrentItem(pos);
                                photoPreview.setShowDeleteButton(editable);
                                photoPreview.start((Activity) mContext);
                                break;
                            default:
                                break;
                        }
                    });
                    group.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        // Cleared first, as check() reports no change for the button a recycled row has checked.
        rgp.clearCheck();
        rgp.check(isNormal ? R.id.rbtn_normal : R.id.rbtn_exception);
        // Attached only after check() has run the listener, so the setText of the saved remark
        // does not pass through the new watcher. The tag lets the next bind remove this watcher.
        RemarkTextWatcher watcher = new RemarkTextWatcher(this, stateBean);
        et.setTag(watcher);
        et.addTextChangedListener(watcher);
    }

    public void addImages(ArrayList<String> imgs) {
        // Appends to the image list of the last tapped row and hands that same list to its grid.
        vehicleStates.get(currentPosition).getImagePath().addAll(imgs);
        currentPhotoAdapter.setPhotos(vehicleStates.get(currentPosition).getImagePath());
        currentPhotoAdapter.notifyItemChanged(currentPosition);
    }

    public void setImages(ArrayList<String> images) {
        // Replaces the last tapped row's image list with the given list and shows it in that row's
        // grid.
        vehicleStates.get(currentPosition).setImagePath(images);
        currentPhotoAdapter.setPhotos(vehicleStates.get(currentPosition).getImagePath());
        currentPhotoAdapter.notifyItemChanged(currentPosition);
    }

}
