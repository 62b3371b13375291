/*
 * Relays a debounced tap on the input-video entry to ExampleFragment.onClick, passing the tapped
 * view as is, so the fragment's one handler serves this entry; the listener keeps no click state
 * of its own.
 */
package com.dorvoro.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second tap within the same frame is dropped by the debounce. The view is passed on for the
 * switch.
 */
class InputVideoClickListener extends DebouncingOnClickListener {

    final ExampleFragment_ViewBinding binding;
    final ExampleFragment fragment;

    InputVideoClickListener(ExampleFragment_ViewBinding binding, ExampleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
