/*
 * Forwards clicks on the OK button to UpdateDialogFragment.onClick; the DebouncingOnClickListener
 * base filters rapid repeat clicks before doClick runs.
 */
package com.dorvoro.order.widget.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {
    final UpdateDialogFragment_ViewBinding binding;
    final UpdateDialogFragment fragment;

    OkClickListener(UpdateDialogFragment_ViewBinding binding, UpdateDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

}
