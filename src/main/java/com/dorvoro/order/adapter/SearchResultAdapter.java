/*
 * Lists order search results, one row each, whose only text is the order's external ID formatted
 * through the work_search_task_id string resource.
 */
package com.dorvoro.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.OrderBean;

public class SearchResultAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public SearchResultAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.item_search_tv, mContext.getString(R.string.work_search_task_id, item.getExternalID()));
    }
}
