/*
 * Shows a refreshable list of orders whose status is "3" and opens the approval detail screen for
 * a tapped order. A Dagger component built from the app component injects this fragment. Refresh
 * and load more both ask the presenter for orders and differ only in the boolean flag. The list
 * refreshes itself when the detail screen returns RESULT_OK for this fragment's request code, or
 * when an ApproveOverEvent is posted. Each completed load posts a WorkNumEvent carrying the same
 * status array.
 */
package com.dorvoro.order.ui.work.over;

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
import com.dorvoro.order.di.DaggerWorkListComponent;
import com.dorvoro.order.di.WorkListComponent;
import com.dorvoro.order.base.BaseRecvFragment;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.event.ApproveOverEvent;
import com.dorvoro.order.event.WorkNumEvent;
import com.dorvoro.order.mvp.presenter.WorkListPresenter;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApproveProcessFragment extends BaseRecvFragment<WorkListPresenter, OrderBean> implements WorkListView<OrderBean> {


    /**
     * Package-private so ApproveProcessFragmentInjector can set it; getAdapter and onItemClick
     * both read it, so it must be set before the list is used.
     */
    TodoRecvAdapter orderAdapter;


    /**
     * Uses this fragment as the module's view, then injects into it; fields filled by injection
     * stay unset until this runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WorkListComponent.Builder builder = DaggerWorkListComponent.builder();
        builder.appComponent(appComponent);
        builder.workListModule(this);
        builder.build().inject(this);
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_todo, viewGroup, false);
    }

    @Override
    public BaseQuickAdapter<OrderBean, BaseViewHolder> getAdapter() {
        return orderAdapter;
    }

    @Override
    public void setupRecyclerView() {
        mRecv.setLayoutManager(new LinearLayoutManager(mContext));
        mRecv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    }

    /**
     * A new one-element array on each call, so a caller that changes it does not affect later
     * calls; onComplete sends the same value.
     */
    @Override
    public String[] getOrderStatuses() {
        return new String[]{"3"};
    }

    @Override
    public void onLoadMore() {
        // requireNonNull fails at once if mPresenter is not set yet. The flag is the only difference from
        // refresh.
        Objects.requireNonNull(mPresenter).requestOrders(false);
    }

    @Override
    public void onRefresh() {
        Objects.requireNonNull(mPresenter).requestOrders(true);
    }

    /**
     * Both the result code and this fragment's request code must match; a cancelled detail screen
     * or another request leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            mSmartRfl.autoRefresh();
        }
    }

    /**
     * Shared by startActivityForResult in onItemClick and the check in onActivityResult, so the
     * two must use this same value.
     */
    private final int requestCode = 1005;

    /**
     * EventBus delivers this only while the fragment is registered with the default bus; any
     * posted ApproveOverEvent triggers a refresh.
     */
    @Subscribe
    public void onApproveProcessEvent(ApproveOverEvent event) {
        mSmartRfl.autoRefresh();
    }

    /**
     * Tells other EventBus subscribers which statuses this list just loaded, through a new
     * WorkNumEvent built from getOrderStatuses.
     */
    @Override
    public void onComplete() {
        EventBus.getDefault().post(new WorkNumEvent(getOrderStatuses()));
    }

    /**
     * The position indexes orderAdapter; the order id travels as the "ORDER_ID" extra, and the
     * screen is started for a result so onActivityResult can refresh.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean orderBean = orderAdapter.getItem(position);
        Intent intent = new Intent(mContext, ApproveProcessDetailActivity.class);
        intent.putExtra("ORDER_ID", orderBean.getVehicleInstallOrderID());
        startActivityForResult(intent, requestCode);
    }
}
