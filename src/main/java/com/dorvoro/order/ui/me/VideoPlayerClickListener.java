/*
 * Forwards a debounced click to MeFragment.onClick; for the video_player entry, that opens
 * HelperActivity with its training videos and document.
 */
package com.dorvoro.order.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayerClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment target;

  VideoPlayerClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
