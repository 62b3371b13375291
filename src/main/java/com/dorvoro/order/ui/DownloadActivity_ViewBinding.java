/*
 * Binds DownloadActivity's four view fields from a source view by id, then clears them again. The
 * constructor looks up each required view and checks its type, and unbind sets those fields and
 * the stored target to null.
 */
package com.dorvoro.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.dorvoro.order.widget.DownloadProgressButton;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or if the view found there
    // has a different type.
    target.mDownloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'mDownloadIv'", ImageView.class);
    target.mDownLoadTitle = Utils.findRequiredViewAsType(source, R.id.download_title, "field 'mDownLoadTitle'", TextView.class);
    target.mDownloadContent = Utils.findRequiredViewAsType(source, R.id.download_content, "field 'mDownloadContent'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'mBtn'", DownloadProgressButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadIv = null;
    target.mDownLoadTitle = null;
    target.mDownloadContent = null;
    target.mBtn = null;
  }
}
