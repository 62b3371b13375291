/*
 * Copies each finished edit of a device field into the SIM2 of the adapter's data item for that
 * row.
 */
package com.dorvoro.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Writes the typed device number into the SIM2 of the row the field belongs to.
 */
class SimTextWatcher implements TextWatcher {
    private final DeviceInputAdapter adapter;
    private final BaseViewHolder helper;

    SimTextWatcher(DeviceInputAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The position is read at each change rather than at bind time, so a reused holder writes
        // to the item it shows now; a holder with no position gives -1, and get then throws
        // IndexOutOfBoundsException.
        adapter.getData().get(helper.getLayoutPosition()).setSIM2(editable.toString());
    }
}
