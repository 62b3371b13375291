/*
 * Binds work orders into list rows: external ID, holder name, a task line built from the task type
 * and device counts, store, time window and contact place. A missing store or contact place shows
 * the placeholder 空.
 */
package com.dorvoro.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.common.DateUtils;
import com.dorvoro.order.entity.OrderBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TodoRecvAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public TodoRecvAdapter() {
        super(R.layout.item_work_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.item_work_order_id_desc, item.getExternalID());
        helper.setText(R.id.item_work_order_user_desc, item.getHoldName());
        // work_device receives three arguments: the task type name, the device count and the
        // wireless device count.
        helper.setText(R.id.item_work_order_option_desc, mContext.getString(R.string.work_device, item.getTaskTypeName(), item.getDeviceCount(), item.getWirelessDeviceCount()));
        helper.setText(R.id.item_work_order_place_desc, TextUtils.isEmpty(item.getStoreName()) ? "空" : item.getStoreName());

        String start = item.getStartTime();
        String stop = item.getEndTime();
        // Start and end are each rendered as month/day hours:minutes in the default locale, then
        // joined through the format_data string.
        SimpleDateFormat SDF = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        helper.setText(R.id.item_work_order_time_desc, mContext.getString(R.string.format_data, DateUtils.formatDate(start, SDF), DateUtils.formatDate(stop, SDF)));
        helper.setText(R.id.item_work_order_address_desc, !TextUtils.isEmpty(item.getContactPlace()) ? item.getContactPlace() : "空");
    }

}
