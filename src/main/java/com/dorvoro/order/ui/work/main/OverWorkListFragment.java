/*
 * Hosts two child list pages in a ViewPager under a two-segment tab bar, and keeps the two in step
 * both ways. Selecting a segment moves the pager, and swiping the pager highlights the matching
 * segment. initData builds the page list, so it must run before getOrderStatuses, which reads that
 * list and returns the status codes of whichever page is showing. Nothing is injected into this
 * fragment.
 */
package com.dorvoro.order.ui.work.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.ApprovePageAdapter;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.ui.work.over.ApproveOverFragment;
import com.dorvoro.order.ui.work.over.ApproveProcessFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 已完成的工单列表
 */
public class OverWorkListFragment extends BaseFragment {
  /**
   * Bound by OverWorkListFragment_ViewBinding; both fields are null again after unbind.
   */
  @BindView(R.id.over_work_stbl) SegmentTabLayout mStbl;
  @BindView(R.id.over_work_vp) ViewPager mVp;

  /**
   * getOrderStatuses casts the current entry, so every entry must be a WorkListView.
   */
  private List<Fragment> fragments;

  @Nullable @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_over_work, container, false);
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Pages and segment titles share order: awaiting approval, then finished.
    fragments = new ArrayList<>();
    fragments.add(new ApproveProcessFragment());
    fragments.add(new ApproveOverFragment());
    // The child fragment manager is used because the pages live inside this fragment.
    mVp.setAdapter(new ApprovePageAdapter(getChildFragmentManager(), fragments));
    mStbl.setTabData(new String[]{"待审批", "已完成"});
    mStbl.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabSelect(int position) {
        // The segment index equals the page index, because titles and pages share the same order.
        mVp.setCurrentItem(position);
      }

      // Reselecting the segment already shown does nothing.
      @Override public void onTabReselect(int position) {

      }
    });
    mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        // Keeps the segment highlight on the page the user swiped to.
        mStbl.setCurrentTab(position);
      }
    });
  }

  /**
   * For example, with the finished segment showing, getCurrentItem is 1, so the codes come from
   * ApproveOverFragment. Called before initData, fragments is still null and this throws a
   * NullPointerException.
   */
  public String[] getOrderStatuses() {
    return ((WorkListView)fragments.get(mVp.getCurrentItem())).getOrderStatuses();
  }
}
