/*
 * Keeps one row's VehicleStateBean remark in step with its EditText: after each edit the whole
 * text replaces the remark.
 */
package com.dorvoro.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.order.entity.VehicleStateBean;

/**
 * Writes the typed remark into the state item of its row.
 */
class RemarkTextWatcher implements TextWatcher {
    /**
     * Fixed at construction, so this watcher always writes to this one bean.
     */
    private final VehicleStateBean stateBean;

    RemarkTextWatcher(VehicleExceptionAdapter adapter, VehicleStateBean stateBean) {
        this.stateBean = stateBean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        stateBean.setItemRemark(editable.toString());
    }
}
