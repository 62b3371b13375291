/*
 * Hosts the main work screen, a ViewPager of three order lists (to-do, in-work, finished) under a
 * tab bar whose titles come from the presenter. Tab taps move the pager through
 * WorkTabSelectListener, and a WorkPageChangeListener watches page changes. The search button
 * opens SearchActivity with the status codes of the page on show. EventBus events either switch
 * pages or make the presenter reload the work status.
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
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.WorkPageAdapter;
import com.dorvoro.order.contract.TabView;
import com.dorvoro.order.event.WorkEvent;
import com.dorvoro.order.event.WorkNumEvent;
import com.dorvoro.order.di.DaggerWorkMainComponent;
import com.dorvoro.order.di.WorkMainComponent;
import com.dorvoro.order.entity.TabBean;
import com.dorvoro.order.mvp.presenter.WorkMainPresenter;
import com.dorvoro.order.ui.search.SearchActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class WorkFragment extends BaseFragment<WorkMainPresenter> implements TabView {

  @BindView(R.id.work_vp) ViewPager mVp;
  @BindView(R.id.work_tl) CommonTabLayout mTl;

  /**
   * The page order is fixed in initData, and both onClick and onWorkEvent index into this list by
   * pager position.
   */
  private ArrayList<Fragment> fragments;

  @Nullable @Override public View initView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.activity_work, container, false);
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // The titles come from the presenter, so injection must have run before this. The same array
    // labels the pager pages and builds one tab per title.
    String[] titles = mPresenter.getMenuTitles();

    fragments = new ArrayList<>();
    fragments.add(new TodoWorkListFragment());
    fragments.add(new InWorkListFragment());
    fragments.add(new OverWorkListFragment());

    // The child fragment manager is used because the three list pages are nested inside this
    // fragment.
    mVp.setAdapter(new WorkPageAdapter(getChildFragmentManager(), fragments, titles));

    ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs = new ArrayList<>();
    for (String title: titles) {
      tabs.add(new TabBean(title));
    }
    mTl.setTabData(tabs);
    mTl.setOnTabSelectListener(new WorkTabSelectListener(this));
    mVp.addOnPageChangeListener(new WorkPageChangeListener(this));
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    WorkMainComponent.Builder builder = DaggerWorkMainComponent.builder();
    builder.appComponent(appComponent);
    builder.workModule(this);
    builder.build().inject(this);
  }

  /**
   * Replaces every tab entry; the pager's pages stay as initData built them.
   */
  @Override public void setTabs(ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs) {
    mTl.setTabData(tabs);
  }

  /**
   * Each list type declares its own getOrderStatuses, so the page is cast to its class. Because
   * fragments holds only these three types, one branch matches once initData has run; otherwise
   * status stays null when passed on.
   */
  @OnClick(R.id.work_search_view) public void onClick() {
    String[] status = null;
    Fragment fragment = fragments.get(mVp.getCurrentItem());
    if (fragment instanceof TodoWorkListFragment) {
      status = ((TodoWorkListFragment) fragment).getOrderStatuses();
    } else if (fragment instanceof InWorkListFragment) {
      status = ((InWorkListFragment) fragment).getOrderStatuses();
    } else if (fragment instanceof OverWorkListFragment) {
      status = ((OverWorkListFragment) fragment).getOrderStatuses();
    }
    SearchActivity.start(getContext(), status);
  }

  @Subscribe public void onWorkEvent(WorkEvent event) {
    // The event's value is a page index into fragments, so it must follow the order set up above.
    mVp.setCurrentItem(event.getValue());
  }

  @Subscribe public void onWorkNumEvent(WorkNumEvent event) {
    // The event's contents are ignored; any posted status array triggers a reload.
    mPresenter.loadWorkStatus();
  }
}
