/*
 * Looks up MainActivity's frame container and tab layout, stores them in its fields, and clears
 * them on unbind; a second unbind throws.
 */
package com.dorvoro.order.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jry.order.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;

        target.mFl = Utils.findRequiredViewAsType(view, R.id.main_fl, "field 'mFl'", FrameLayout.class);
        target.mTl = Utils.findRequiredViewAsType(view, R.id.main_tl, "field 'mTl'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local and cleared before the fields are nulled, so a second call hits the
        // guard.
        MainActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references so they are not used after unbind.
        target.mFl = null;
        target.mTl = null;
    }
}
