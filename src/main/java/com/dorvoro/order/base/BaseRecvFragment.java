/*
 * Base for list screens that puts a RecyclerView inside a SmartRefreshLayout and implements
 * RecvView, so a presenter can push pages, empty states and error states into the list. Subclasses
 * may supply their own content view, and must supply the adapter, the RecyclerView setup and the
 * refresh and load-more actions. lazyLoad starts an automatic refresh, which fires onRefresh.
 * Results come back through setData, addData, showEmpty or showError, along with finishRefresh or
 * finishLoadMore. Item and child clicks reach empty handlers here for subclasses to override.
 */
package com.dorvoro.order.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvoro.order.app.base.BaseLazyLoadFragment;

import java.util.List;

/**
 * List screen base class. The adapter exists only after initData runs, so setData, addData,
 * showEmpty and showError must not be called before it.
 */
public abstract class BaseRecvFragment<P extends BaseRecvPresenter, T> extends BaseLazyLoadFragment<P>
        implements RecvView<T>, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refresh)
    protected SmartRefreshLayout mSmartRfl;
    @BindView(R.id.recv)
    protected RecyclerView mRecv;
    /**
     * Set once in initData from getAdapter(); every RecvView method below reads it.
     */
    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null view from the subclass wins; null falls back to the shared layout, which must
        // hold the ids refresh and recv for binding.
        View view = createContentView(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        }
        return inflater.inflate(R.layout.common_recycleview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read the overridable switches before any listener is attached.
        mSmartRfl.setEnableLoadMore(isLoadMoreEnabled());
        mSmartRfl.setEnableRefresh(isRefreshEnabled());
        // Runs before the adapter is attached, so the subclass can set a layout manager first.
        setupRecyclerView();
        adapter = getAdapter();
        mRecv.setAdapter(adapter);
        mSmartRfl.setOnRefreshListener(layout -> {
            onRefresh();
        });
        // Both listeners only forward to the subclass hooks; the hooks are expected to call the
        // presenter's requestList.
        mSmartRfl.setOnLoadMoreListener(layout -> onLoadMore());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    protected abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void setupRecyclerView();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    /**
     * A null list throws here. Fewer than 20 items ends the refresh layout's load-more for good.
     */
    @Override
    public void setData(List<T> data) {
        adapter.setNewData(data);
        if (data.size() < 20){
            mSmartRfl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void addData(List<T> data) {
        adapter.addData(data);
        // Same page-size rule as setData: a page of 1 to 19 items switches load-more off.
        if (data.size() < 20){
            mSmartRfl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showEmpty() {
        // Clearing the backing list and setting the empty layout, then notifying, makes the
        // adapter draw the empty view in place of rows.
        adapter.getData().clear();
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) mRecv.getParent());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh shows the refresh header and fires the refresh listener, so the first load
        // goes through onRefresh.
        mSmartRfl.autoRefresh();
    }

    @Override
    public void finishLoadMore() {
        mSmartRfl.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSmartRfl.finishRefresh();
    }

    @Override
    public void showError() {
        adapter.getData().clear();
        adapter.setEmptyView(R.layout.layout_error, (ViewGroup) mRecv.getParent());
        adapter.notifyDataSetChanged();
        // After an error, load-more stays off until a later setData or refresh re-enables it in
        // the layout.
        mSmartRfl.finishLoadMoreWithNoMoreData();
        //重试按钮，重新加载
        View errorRetry = adapter.getEmptyView().findViewById(R.id.error_btn);
        errorRetry.setOnClickListener((v) -> mSmartRfl.autoRefresh());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void setNoMoreData() {
        // Turns off only automatic load-more on scroll-to-end, unlike
        // finishLoadMoreWithNoMoreData.
        mSmartRfl.setEnableAutoLoadMore(false);
    }

    /**
     * Override to change the value passed to setEnableLoadMore() during setup.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

}
