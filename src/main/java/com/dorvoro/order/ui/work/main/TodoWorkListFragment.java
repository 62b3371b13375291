/*
 * Shows the paged, refreshable list of to-do orders. Injection fills the adapter and the
 * presenter. The base list fragment passes refresh and load-more to the presenter, and
 * getOrderStatuses supplies one status code chosen by user type. Tapping a row opens the to-do
 * detail screen for a result, and an OK result refreshes the list. onComplete posts a WorkNumEvent
 * so the parent work screen reloads its status data.
 */
package com.dorvoro.order.ui.work.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.adapter.TodoRecvAdapter;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.event.WorkNumEvent;
import com.dorvoro.order.base.BaseRecvFragment;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.di.DaggerWorkListComponent;
import com.dorvoro.order.di.WorkListComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.mvp.presenter.WorkListPresenter;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 待办的工单列表
 */
public class TodoWorkListFragment extends BaseRecvFragment<WorkListPresenter, OrderBean>
    implements WorkListView<OrderBean> {

  TodoRecvAdapter orderAdapter;
  /**
   * Differs from InWorkListFragment's 1004, so each list refreshes only for results from its own
   * detail screen.
   */
  private final int requestCode = 1003;

  /**
   * Builds the shared work-list component with this fragment as the module's view, then injects
   * this fragment's fields, including orderAdapter.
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
   * Always returns a one-element array: installers get {"1"}, and every other user type gets
   * {"0"}.
   */
  @Override public String[] getOrderStatuses() {
    return new String[] { UserManager.isInstallerType() ? "1" : "0" };
  }

  @Override public void onLoadMore() {
    // false asks for the next page and true for a reload. requireNonNull throws a
    // NullPointerException if mPresenter is unset.
    Objects.requireNonNull(mPresenter).requestOrders(false);
  }

  @Override public void onRefresh() {
    Objects.requireNonNull(mPresenter).requestOrders(true);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result from the detail screen started in onItemClick reloads the list; a
    // cancelled screen leaves it as it is.
    if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
      mSmartRfl.autoRefresh();
    }
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
    Intent intent = new Intent(mContext, TodoWorkDetailActivity.class);
    // getItem looks up the order at the tapped row's adapter position.
    intent.putExtra("ORDER_ID", orderAdapter.getItem(position).getVehicleInstallOrderID());
    startActivityForResult(intent, requestCode);
  }

  @Override public void onComplete() {
    // WorkFragment.onWorkNumEvent handles this event type and reloads the work status.
    EventBus.getDefault().post(new WorkNumEvent(getOrderStatuses()));
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Log.e("hidden", "" + hidden);
  }
}
