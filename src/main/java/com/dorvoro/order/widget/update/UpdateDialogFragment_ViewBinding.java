/*
 * Finds UpdateDialogFragment's title, content and close-group views in the inflated layout. It
 * attaches debounced listeners to the OK and close buttons that call the fragment's onClick.
 * unbind undoes all of this exactly once. The findRequiredView calls throw if an id is absent, so
 * the layout must contain all five ids.
 */
package com.dorvoro.order.widget.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; null after unbind.
     */
    private UpdateDialogFragment target;

    private View okView;
    private View closeView;

    @UiThread
    public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.app_update_title_iv, "field 'mTitleTextView'", TextView.class);
        target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.app_update_info_iv, "field 'mContentTextView'", TextView.class);
        target.mCloseGroup = Utils.findRequiredViewAsType(source, R.id.closeGroup, "field 'mCloseGroup'", Group.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView = view;
        view.setOnClickListener(new OkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialogFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mContentTextView = null;
        target.mCloseGroup = null;

        // Removing the listeners drops the views' references to the fragment through the listener
        // objects.
        okView.setOnClickListener(null);
        okView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
