/*
 * Binds the about screen's five views into the activity's fields by id and clears them again on
 * unbind. Each lookup is required, so a layout missing one of these ids, or holding the wrong view
 * type, fails at bind time instead of leaving a null field.
 */
package com.dorvoro.order.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the view is missing or
    // has the wrong type.
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.update_pwd_back_tv, "field 'mBackTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.about_version_tv, "field 'mVersionTv'", TextView.class);
    target.mVersionNormalTv = Utils.findRequiredViewAsType(source, R.id.about_version_normal_tv, "field 'mVersionNormalTv'", TextView.class);
    target.mNewVersionIv = Utils.findRequiredViewAsType(source, R.id.about_version_iv, "field 'mNewVersionIv'", ImageView.class);
    target.mQrCodeIv = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'mQrCodeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call already set target to null; callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTv = null;
    target.mVersionTv = null;
    target.mVersionNormalTv = null;
    target.mNewVersionIv = null;
    target.mQrCodeIv = null;
  }
}
