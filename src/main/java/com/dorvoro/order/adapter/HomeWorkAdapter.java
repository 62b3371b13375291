/*
 * Binds home-screen entries to rows of an icon, a count and a text, read directly from the bean's
 * resId, count and content fields.
 */
package com.dorvoro.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.HomeRecvBean;

import java.util.List;

public class HomeWorkAdapter extends BaseQuickAdapter<HomeRecvBean, BaseViewHolder> {
    public HomeWorkAdapter(@Nullable List<HomeRecvBean> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecvBean item) {
        helper.setImageResource(R.id.item_iv, item.resId);
        // The count is converted to text so it is shown as a number and not used as a string
        // resource id.
        helper.setText(R.id.item_count, String.valueOf(item.count));
        helper.setText(R.id.item_content, item.content);
    }
}
