/*
 * Binds each device of an order form to an editable row. The row shows a numbered title, a type
 * label, the install position and the SIM2 value in an edit field. Taps on the scan, location,
 * wrap and example views are registered as child clicks of this adapter. Every bind gives the edit
 * field a new SimTextWatcher built from this adapter and the current holder.
 */
package com.dorvoro.order.adapter;

import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.OrderDetailBean;

import java.util.List;

public class DeviceInputAdapter extends BaseQuickAdapter<OrderDetailBean.FormBean.DeviceDetailBean, BaseViewHolder> {


    public DeviceInputAdapter(List<OrderDetailBean.FormBean.DeviceDetailBean> data) {
        super(R.layout.item_device_info_input, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.FormBean.DeviceDetailBean item) {
        String str = mContext.getString(R.string.device_line_ph
                , helper.getLayoutPosition() + 1);
        // Only type 0 is shown as wired; every other value, including unknown ones, is shown as
        // wireless.
        helper.setText(R.id.work_device_type_tv,
                item.getTrackerType() == 0 ? mContext.getString(R.string.device_line)
                        : mContext.getString(R.string.device_wireless));
        helper.setText(R.id.item_work_detail_title, str);
        helper.setText(R.id.device_install_loation_tv, item.getPosition());
        // Registered ids reach the adapter's item child click listener, which tells the taps apart
        // by view id.
        helper.addOnClickListener(R.id.device_scan_iv);
        helper.addOnClickListener(R.id.location);
        helper.addOnClickListener(R.id.wrap_content);
        helper.addOnClickListener(R.id.work_device_exmpale_tv);
        final EditText deivceEdt = helper.getView(R.id.device_id_et);
        deivceEdt.setText(item.getSIM2());
        // the previous watcher is kept in the tag so a recycled view does not stack watchers
        if (deivceEdt.getTag() != null)
            deivceEdt.removeTextChangedListener((TextWatcher) deivceEdt.getTag());
        // A new watcher is created on each bind, with the holder this row is now bound to.
        SimTextWatcher deviceIDTextWatcher = new SimTextWatcher(this, helper);
        deivceEdt.addTextChangedListener(deviceIDTextWatcher);
        deivceEdt.setTag(deviceIDTextWatcher);
    }
}
