/*
 * Order search screen. Typing in the search box drives SearchTextWatcher, which sends the query
 * and the filter strings given to start() to SearchPresenter. The presenter answers through the
 * OrderListView callbacks, which fill or empty the result list. Tapping a result saves the query
 * to history and opens the detail screen chosen by the order's status. Stored history is loaded
 * once at startup and shown as tags; tapping a tag refills the search box.
 */
package com.dorvoro.order.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.SearchResultAdapter;
import com.dorvoro.order.adapter.SearchTagAdapter;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderListView;
import com.dorvoro.order.di.DaggerSearchComponent;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.SearchBean;
import com.dorvoro.order.mvp.presenter.SearchPresenter;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;
import com.dorvoro.order.ui.work.over.ApproveOverDetailActivity;
import com.dorvoro.order.ui.work.over.ApproveProcessDetailActivity;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements OrderListView {

    /**
     * args travels as a string array extra and is passed unchanged to every search request.
     */
    public static void start(Context context, String[] args) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("SEARCH_EXTRA", args);
        ArmsUtils.startActivity(intent);
    }

    @BindView(R.id.search_edit)
    EditText mSearchEdit;     //搜索内容
    @BindView(R.id.search_clear)
    ImageView mSearchClearIv;     //清空内容
    @BindView(R.id.search_cancel)
    TextView mSearchCancelTv;     //取消搜索
    @BindView(R.id.search_history_clear)
    ImageView mHistoryClearIv;    //清空搜索历史
    @BindView(R.id.search_flow)
    TagFlowLayout mTagFlowLayout;     //搜索历史
    @BindView(R.id.search_result_rv)
    RecyclerView mResultRecv;     //搜索结果
    @BindView(R.id.group)
    Group mGroup;
    @BindView(R.id.error_btn)
    Button mErrorBtn;

    private SearchTagAdapter historyAdapter;
    SearchResultAdapter resultAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which initData, the click handler and SearchTextWatcher all call.
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_layout;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each time a layout is set, the status bar gets the background colour and light mode.
        super.setContentView(layoutResID);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bgColor));
        StatusBarUtils.setStatusBarLightMode(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[] extras = getIntent().getStringArrayExtra("SEARCH_EXTRA");
        mResultRecv.setLayoutManager(new LinearLayoutManager(this));
        mResultRecv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        resultAdapter = new SearchResultAdapter();
        mResultRecv.setAdapter(resultAdapter);
        // The current query is saved to history only when a result is opened, not on each
        // keystroke.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPresenter.saveSearchHistory(mSearchEdit.getText().toString().trim());
            // Items are cast to OrderBean; showOrders is the only method here that loads data into
            // this adapter.
            OrderBean bean = (OrderBean) resultAdapter.getData().get(position);
            String status = bean.getOrderStatus();
            int orderId = bean.getVehicleInstallOrderID();
            Intent intent = new Intent();
            // Status picks the detail screen: "0" to-do, "1" depends on role, "2" in-work, "3"
            // approval process, "9" approval over; each listed case passes the order id as
            // ORDER_ID.
            switch (status) {
                case "0":
                    intent.setClass(this, TodoWorkDetailActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    break;
                case "1":
                    // Users who are neither manager nor staff get the to-do detail; managers and
                    // staff get the in-work detail.
                    if (!UserManager.isManagerType() && !UserManager.isStaffType())
                        intent.setClass(this, TodoWorkDetailActivity.class);
                    else
                        intent.setClass(this, InWorkDetailActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    break;
                case "2":
                    intent.setClass(this, InWorkDetailActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    break;
                case "3":
                    intent.setClass(this, ApproveProcessDetailActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    break;
                case "9":
                    intent.setClass(this, ApproveOverDetailActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    break;

            }
            startActivity(intent);
        });
        // Added after the list and adapter are set up, so the watcher's hide-and-clear branch has
        // an adapter to empty.
        mSearchEdit.addTextChangedListener(new SearchTextWatcher(this, extras));
        // The answer arrives through showSearchHistory.
        mPresenter.loadSearchHistory();
    }


    @OnClick({R.id.search_cancel, R.id.search_clear, R.id.search_history_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel:
                finish();
                break;

            case R.id.search_clear:
                // Clearing the text fires SearchTextWatcher, which hides and empties the result
                // list.
                mSearchEdit.getText().clear();
                break;

            case R.id.search_history_clear:
                // historyAdapter exists only after history has been shown once, so with no history
                // shown this tap neither clears tags nor asks the presenter to clear stored
                // history.
                if (historyAdapter != null) {
                    historyAdapter.clearItems();
                    mPresenter.clearSearchHistory();
                }
                break;
        }
    }


    @Override
    public void showOrders(List<OrderBean> list) {
        resultAdapter.setNewData(list);
        mResultRecv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchError() {
        // The backing list is emptied before the empty view is set, so the error layout replaces
        // any earlier results.
        resultAdapter.getData().clear();
        resultAdapter.setEmptyView(R.layout.layout_error, (ViewGroup) mResultRecv.getParent());
        resultAdapter.notifyDataSetChanged();
        mResultRecv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyOrders() {
        // Same sequence as showSearchError, but with the empty layout for a search that matched
        // nothing.
        resultAdapter.getData().clear();
        resultAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) mResultRecv.getParent());
        resultAdapter.notifyDataSetChanged();
        mResultRecv.setVisibility(View.VISIBLE);
    }


    @Override
    public void showSearchHistory(List<SearchBean> names) {
        // Null or empty history hides mGroup and leaves the tag adapter untouched.
        if (names == null || names.isEmpty()) {
            mGroup.setVisibility(View.GONE);
            return;
        }
        mGroup.setVisibility(View.VISIBLE);
        // The adapter and tag listener are created once; later calls only swap the items.
        if (historyAdapter == null) {
            historyAdapter = new SearchTagAdapter(this, names);
            mTagFlowLayout.setAdapter(historyAdapter);
            mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // Setting the text fires SearchTextWatcher, so tapping a tag runs that search at
                // once.
                mSearchEdit.setText(names.get(position).title);
                return true;
            });
        } else {
            historyAdapter.setItems(names);
        }
    }

}
