/*
 * Lists orders through BaseRecvFragment and WorkListPresenter. Pull-to-refresh calls
 * requestOrders(true) and load-more calls requestOrders(false). When loading completes, the
 * fragment posts a WorkNumEvent carrying its statuses on EventBus. It reloads itself when an
 * ApproveOverEvent arrives, which ApproveProcessDetailActivity posts from closeActions.
 */
package com.dorvoro.order.ui.work.over;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.TodoRecvAdapter;
import com.dorvoro.order.base.BaseRecvFragment;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.event.ApproveOverEvent;
import com.dorvoro.order.event.WorkNumEvent;
import com.dorvoro.order.di.DaggerWorkListComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.mvp.presenter.WorkListPresenter;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * List of orders in the statuses given by getOrderStatuses. Tapping a row opens
 * ApproveOverDetailActivity for that order.
 */
public class ApproveOverFragment extends BaseRecvFragment<WorkListPresenter,OrderBean> implements WorkListView<OrderBean> {


	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerWorkListComponent.builder()
				.appComponent(appComponent)
				.workListModule(this)
				.build()
				.inject(this);
	}
	@Override
	protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_work_todo,container,false);
	}

	@Override
	public String[] getOrderStatuses() {
		// A single status, "9"; the same array is also sent in WorkNumEvent, so the count and the
		// list refer to the same status.
		return new String[]{"9"};
	}

	@Override
	public BaseQuickAdapter<OrderBean, BaseViewHolder> getAdapter() {
		return orderAdapter;
	}

	@Override
	public void setupRecyclerView() {
		// A vertical divider is drawn between rows; this method supplies only the layout and the
		// decoration, not the adapter.
		mRecv.setLayoutManager(new LinearLayoutManager(mContext));
		mRecv.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
	}

	@Override
	public void onRefresh() {
		// requireNonNull throws at once if injection has not set mPresenter, instead of failing
		// later inside the call.
		Objects.requireNonNull(mPresenter).requestOrders(true);
	}

	@Override
	public void onLoadMore() {
		// false is passed to the presenter here, and true is passed on refresh.
		Objects.requireNonNull(mPresenter).requestOrders(false);
	}

	TodoRecvAdapter orderAdapter;

	@Subscribe
	public void onApproveOverEvent(ApproveOverEvent event){
		// Starts mSmartRfl's refresh so the list reloads after an order has been approved or
		// rejected on the detail screen.
		mSmartRfl.autoRefresh();
	}

	@Override
	public void onComplete(){
		// Posted after each load, so listeners can update the count shown for status "9".
		EventBus.getDefault().post(new WorkNumEvent(getOrderStatuses()));
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		OrderBean data = orderAdapter.getItem(position);
		Intent intent = new Intent(mContext, ApproveOverDetailActivity.class);
		// The extra key must match the "ORDER_ID" that ApproveOverDetailActivity reads with
		// getIntExtra.
		intent.putExtra("ORDER_ID",data.getVehicleInstallOrderID());
		startActivity(intent);
	}
}
