/*
 * Copies the plate field's text into the activity's form after every edit; the two earlier
 * TextWatcher callbacks are left empty.
 */
package com.dorvoro.order.ui.device;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the form's plate number in step with the plate field.
 */
class VehicleNumberWatcher implements TextWatcher {
    private final DeviceStep1Activity activity;

    VehicleNumberWatcher(DeviceStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The whole text is copied each time, not only the changed part, so typing, pasting and
        // deleting are handled alike; activity.form must already exist when the field first
        // changes.
        activity.form.setVehicleNum(editable.toString());
    }
}
