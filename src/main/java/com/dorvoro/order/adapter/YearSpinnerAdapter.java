/*
 * Labels each integer in the spinner by appending 年, so a value n shows as n年, and gives every
 * item the same id, -1.
 */
package com.dorvoro.order.adapter;

import com.dorvoro.order.widget.spinner.BaseSpinnerAdapter;

import java.util.List;

public class YearSpinnerAdapter extends BaseSpinnerAdapter<Integer> {

    public YearSpinnerAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public String getItemText(int position) {
        return getItem(position) + "年";
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

}
