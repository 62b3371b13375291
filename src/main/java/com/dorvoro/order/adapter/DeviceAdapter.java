/*
 * Binds each device of an order form to a read-only row. The row shows a numbered title, a wired
 * or wireless label chosen by tracker type, the SIM2 value and the install position.
 */
package com.dorvoro.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.OrderDetailBean;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<OrderDetailBean.FormBean.DeviceDetailBean, BaseViewHolder> {

    public DeviceAdapter(List<OrderDetailBean.FormBean.DeviceDetailBean> data) {
        super(R.layout.item_device_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.FormBean.DeviceDetailBean item) {
        // The layout position is zero-based, so the first row fills the placeholder with 1.
        String str = mContext.getString(R.string.device_line_ph
                , helper.getLayoutPosition() + 1);
        helper.setText(R.id.item_work_detail_title, str);
        // Tracker type 0 is wired and 1 is wireless. Any other value leaves the type text as it
        // was.
        if (item.getTrackerType() == 0)
            helper.setText(R.id.device_type_tv, R.string.device_line);
        else if (item.getTrackerType() == 1)
            helper.setText(R.id.device_type_tv, R.string.device_wireless);
        helper.setText(R.id.device_id_tv, item.getSIM2());
        helper.setText(R.id.device_install_loation_tv, item.getPosition());
    }
}
