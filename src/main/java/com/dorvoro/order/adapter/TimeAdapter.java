/*
 * Binds order log entries into timeline rows: title, body text, and the creation time split into a
 * day part and a clock part.
 */
package com.dorvoro.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.common.DateUtils;
import com.dorvoro.order.entity.OrderLogBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TimeAdapter extends BaseQuickAdapter<OrderLogBean, BaseViewHolder> {
    public TimeAdapter(@Nullable List<OrderLogBean> data) {
        super(R.layout.item_time_line_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogBean item) {
        helper.setText(R.id.tv_log_title, item.getLogTitle());
        // An empty log text clears the content a recycled row showed. The title is always set.
        if (!TextUtils.isEmpty(item.getLogText())) {
            helper.setText(R.id.tv_log_content, item.getLogText());
        } else {
            helper.setText(R.id.tv_log_content, "");
        }

        // The same createTime string is formatted twice through DateUtils. The first pass gives
        // year/month/day and the second gives 24-hour hours:minutes:seconds, both in the device's
        // default locale.
        String s = item.getCreateTime();
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        helper.setText(R.id.tv_log_day, DateUtils.formatDate(s, SDF));

        // The variable is reused for the second pattern, and new formatters are built on every
        // bind.
        SDF = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        helper.setText(R.id.tv_log_time, DateUtils.formatDate(s, SDF));
    }
}
