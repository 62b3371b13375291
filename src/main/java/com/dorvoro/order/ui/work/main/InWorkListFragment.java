/*
 * Shows a paged, refreshable list of in-work orders. Injection fills the adapter and the
 * presenter. The base list fragment passes refresh and load-more to the presenter, and
 * getOrderStatuses supplies the status codes for the current user type. Tapping a row opens the
 * in-work detail screen for a result, and either an OK result or an InWorkEvent refreshes the
 * list. onComplete posts a WorkNumEvent so the parent work screen reloads its status data.
 */
package com.dorvoro.order.ui.work.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.adapter.TodoRecvAdapter;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.event.InWorkEvent;
import com.dorvoro.order.event.WorkNumEvent;
import com.dorvoro.order.base.BaseRecvFragment;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.di.DaggerWorkListComponent;
import com.dorvoro.order.di.WorkListComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.mvp.presenter.WorkListPresenter;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @des 施工的工单列表
 */
public class InWorkListFragment extends BaseRecvFragment<WorkListPresenter, OrderBean> implements WorkListView<OrderBean> {

  /**
   * Set by InWorkListFragmentInjector.injectAdapter, which is why it is package-private. It is
   * null until setupFragmentComponent has injected it, and both getAdapter and onItemClick read
   * it.
   */
  TodoRecvAdapter orderAdapter;

  private final int requestCode = 1004;

  /**
   * Builds the work-list component from the app component and a module made with this fragment as
   * its view, then injects this fragment's fields. getAdapter returns null until this has run.
   */
  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    WorkListComponent.Builder builder = DaggerWorkListComponent.builder();
    builder.appComponent(appComponent);
    builder.workListModule(this);
    builder.build().inject(this);
  }

  @Nullable @Override protected View createContentView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_work_todo, container, false);
  }

  @Override public BaseQuickAdapter<OrderBean, BaseViewHolder> getAdapter() {
    return orderAdapter;
  }

  @Override public void setupRecyclerView() {
    mRecv.setLayoutManager(new LinearLayoutManager(mContext));
    mRecv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
  }

  /**
   * Staff and manager users get both codes {"1", "2"}, and any other user type gets only {"2"}.
   * For example, a user who is neither staff nor manager sees the single code "2".
   */
  @Override public String[] getOrderStatuses() {
    if (!(UserManager.isStaffType() || UserManager.isManagerType())) {
      return new String[] { "2" };
    } else {
      return new String[] { "1", "2" };
    }
  }

  @Override public void onLoadMore() {
    // false asks for the next page and true for a reload. requireNonNull throws a
    // NullPointerException here if mPresenter is unset.
    Objects.requireNonNull(mPresenter).requestOrders(false);
  }

  @Override public void onRefresh() {
    Objects.requireNonNull(mPresenter).requestOrders(true);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both checks are needed, because results for other request codes also reach this fragment and
    // a cancelled detail screen should leave the list untouched.
    if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
      mSmartRfl.autoRefresh();
    }
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
    Intent intent = new Intent(mContext, InWorkDetailActivity.class);
    // The detail screen receives the tapped order's vehicle install order ID under the key
    // ORDER_ID.
    intent.putExtra("ORDER_ID", orderAdapter.getItem(position).getVehicleInstallOrderID());
    startActivityForResult(intent, requestCode);
  }

  @Override public void onComplete() {
    // WorkFragment.onWorkNumEvent takes this event type and calls loadWorkStatus, so each
    // finished load refreshes the status data.
    EventBus.getDefault().post(new WorkNumEvent(getOrderStatuses()));
  }

  /**
   * Any InWorkEvent refreshes the list, and the event's contents are not read.
   */
  @Subscribe public void onInWorkEvent(InWorkEvent event) {
    mSmartRfl.autoRefresh();
  }
}
