/*
 * Finds HomeFragment's seven bound views by id in a source view and assigns them, then wires the
 * more view's click to HomeFragment.onClick through a debouncing listener. unbind reverses this:
 * it nulls every field and detaches the click listener, and it may run only once.
 */
package com.dorvoro.order.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jry.order.R;
import com.dorvoro.order.widget.marqueen.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View moreView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mWorkRecv = Utils.findRequiredViewAsType(source, R.id.home_work_recv, "field 'mWorkRecv'", RecyclerView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTotalTv'", TextView.class);
    target.mPassTv = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mPassTv'", TextView.class);
    target.mPassOnceTv = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mPassOnceTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.home_count, "field 'mMoneyTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDesTv'", TextView.class);
    // findRequiredView fails if home_moreTv is absent, and the method description goes into that
    // error.
    view = Utils.findRequiredView(source, R.id.home_moreTv, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new HomeMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorkRecv = null;
    target.mMarqueeView = null;
    target.mTotalTv = null;
    target.mPassTv = null;
    target.mPassOnceTv = null;
    target.mMoneyTv = null;
    target.mDesTv = null;

    // Removing the listener drops the listener's references to this binding and to the fragment.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
