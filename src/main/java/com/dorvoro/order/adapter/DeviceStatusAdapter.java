/*
 * Shows each device's connection state. The row has a title made of the row number, SIM2 and a
 * wired or wireless tag, an online or offline icon, and a status line whose text colour follows
 * the online flag.
 */
package com.dorvoro.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.OrderDetailBean;

import java.util.List;

public class DeviceStatusAdapter extends BaseQuickAdapter<OrderDetailBean.FormBean.DeviceDetailBean, BaseViewHolder> {


    public DeviceStatusAdapter(List<OrderDetailBean.FormBean.DeviceDetailBean> data) {
        super(R.layout.item_device_status, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.FormBean.DeviceDetailBean item) {
        boolean online = item.isIsOnline();
        // Stays empty for tracker types other than 0 and 1, so no tag appears in the title.
        String deviceStr = "";
        if (item.getTrackerType() == 0)
            deviceStr = "(有线)";
        else if (item.getTrackerType() == 1)
            deviceStr = "(无线)";
        String statusStr = item.isIsOnline() ? mContext.getString(R.string.device_online) :
                mContext.getString(R.string.device_unline);
        // The status line is the online text followed directly by this GPS text, with nothing in
        // between.
        String gpsStr = item.isGps() ? "定位" : "无定位";

        // The placeholder receives three values: the 1-based row number, SIM2 and the type tag.
        helper.setText(R.id.device_status_title_tv,
                mContext.getString(R.string.device_sim2_ph,helper.getLayoutPosition() + 1, item.getSIM2(), deviceStr));
        helper.setImageResource(R.id.device_status_iv, online ? R.drawable.device_online : R.drawable.device_unline);
        helper.setText(R.id.device_status_line_tv, statusStr + gpsStr);
        helper.setTextColor(R.id.device_status_line_tv
                , mContext.getResources().getColor(online ? R.color.colorPrimary : R.color.textcolor_666));
    }
}
