/*
 * Base adapter over a list of any item type that renders each row as a plain one-line text view.
 * Subclasses only say which text an item shows. MaterialSpinner uses the same getItemText for its
 * own label after a pick.
 */
package com.dorvoro.order.widget.spinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Items of a MaterialSpinner, each shown as one line of getItemText.
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    /**
     * Held as given, not copied, so the caller's list and this adapter see the same items.
     */
    private final List<T> items;

    public BaseSpinnerAdapter(List<T> items) {
        this.items = items;
    }

    public abstract String getItemText(int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views always come from this method, so the cast holds; a new row is inflated
        // only when there is nothing to reuse.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        view.setText(getItemText(position));
        return view;
    }
}
