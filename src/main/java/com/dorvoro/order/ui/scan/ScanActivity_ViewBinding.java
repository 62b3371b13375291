/*
 * Binds ScanActivity's scanner view from the inflated layout and clears it on unbind; binding
 * throws if R.id.scanner_view is missing or is not a ScannerView.
 */
package com.dorvoro.order.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.dorvoro.mylibrary.ScannerView;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        target.mScanView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScanView'", ScannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScanView = null;
    }
}
