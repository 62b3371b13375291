/*
 * Binds MeFragment's two text fields and attaches one debouncing listener to each of five
 * clickable entries, storing each entry view so unbind can remove its listener. Every listener is
 * built with this binding and the fragment. Lookups are required, so a missing id or a wrong view
 * type fails while binding.
 */
package com.dorvoro.order.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View updatePwdView;

  private View updateVersionView;

  private View logoutView;

  private View videoPlayerView;

  private View settingPriceView;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    View view;
    // The text views are bound by type, so a view of another class under this id throws here
    // rather than later.
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'mJobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_pwd, "method 'onClick'");
    updatePwdView = view;
    // The UpdatePwd, UpdateVersion, Logout and VideoPlayer listeners forward their click to
    // target.onClick, which branches on the view id.
    view.setOnClickListener(new UpdatePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.update_version, "method 'onClick'");
    updateVersionView = view;
    view.setOnClickListener(new UpdateVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.video_player, "method 'onClick'");
    videoPlayerView = view;
    view.setOnClickListener(new VideoPlayerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_price, "method 'onClick'");
    settingPriceView = view;
    // setting_price is wired through SettingPriceClickListener, while each of the others has its own
    // matching named listener.
    view.setOnClickListener(new SettingPriceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Unbinding twice throws, because target was already nulled; the fragment's view fields are
    // cleared before the listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountTv = null;
    target.mJobTv = null;

    // Removing each listener drops the view's hold on the listener, and so on the fragment and
    // this binding.
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    videoPlayerView.setOnClickListener(null);
    videoPlayerView = null;
    settingPriceView.setOnClickListener(null);
    settingPriceView = null;
  }
}
