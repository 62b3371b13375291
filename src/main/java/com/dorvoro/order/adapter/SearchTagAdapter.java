/*
 * Feeds a flow layout with one tag per SearchBean, each a TextView showing the bean's title. The
 * list given to the constructor is also handed to the superclass. setItems and clearItems
 * therefore change that one list in place and then call notifyDataChanged to redraw the tags.
 */
package com.dorvoro.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jry.order.R;
import com.dorvoro.order.entity.SearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagAdapter extends TagAdapter<SearchBean> {

    private Context context;
    private List<SearchBean> items;

    public SearchTagAdapter(Context context, List<SearchBean> items) {
        super(items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchBean item) {
        // Inflated afresh for every tag, with the flow layout as the parent but not attached to
        // it.
        TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.item_default_flow_tag, parent, false);
        text.setText(item.title);
        return text;
    }

    /**
     * Refills the list the superclass shows the tags from.
     */
    public void setItems(List<SearchBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataChanged();
    }

}
