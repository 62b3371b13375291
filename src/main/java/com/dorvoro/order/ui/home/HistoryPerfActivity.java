/*
 * Shows a year-by-year performance history, where a spinner of years from the presenter drives a
 * list of performance entries. Setup creates an empty list adapter before any data is requested.
 * Each year selection or error retry calls the same loader, which passes the chosen year and three
 * unit prices to the presenter. The presenter answers through one of three callbacks: fill the
 * list, show an empty layout, or show an error layout with a retry button.
 */
package com.dorvoro.order.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.HistoryPerfAdapter;
import com.dorvoro.order.adapter.YearSpinnerAdapter;
import com.dorvoro.order.contract.HistoryPerfView;
import com.dorvoro.order.common.SpeechUtils;
import com.dorvoro.order.di.HistoryPerfComponent;
import com.dorvoro.order.di.DaggerHistoryPerfComponent;
import com.dorvoro.order.entity.HistoryPerfBean;
import com.dorvoro.order.mvp.presenter.HistoryPerfPresenter;
import com.dorvoro.order.widget.spinner.MaterialSpinner;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史绩效
 */
public class HistoryPerfActivity extends BaseActivity<HistoryPerfPresenter> implements HistoryPerfView {
    @BindView(R.id.spinner)
    MaterialSpinner mSpinner;
    @BindView(R.id.recv)
    RecyclerView mRecv;

    private HistoryPerfAdapter historyAdapter;

    private List<Integer> spinnerValues;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Joins the app-wide component with a module built from this activity, then injects this
        // activity's fields.
        HistoryPerfComponent.Builder builder = DaggerHistoryPerfComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.actiivty_history_perf;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecv.setLayoutManager(new LinearLayoutManager(HistoryPerfActivity.this));
        // The adapter starts with an empty list so the list view exists before the first load, and
        // later results replace its data.
        historyAdapter = new HistoryPerfAdapter(HistoryPerfActivity.this, new ArrayList<>());
        mRecv.setAdapter(historyAdapter);

        // loadSelectedYear maps the spinner's selected index back to a year through this list, so
        // it and the spinner adapter must share indices.
        spinnerValues = mPresenter.getRecentYears();
        mSpinner.setAdapter(new YearSpinnerAdapter(spinnerValues));
        mSpinner.setOnItemSelectedListener((view, position) -> {
            loadSelectedYear();
        });
        // Loads the year selected at start, and the listener above covers later changes.
        loadSelectedYear();

        SpeechUtils.speak(this, "你好啊你好");
    }

    // Unit prices are stored as "a,b,c"; falls back to 50 each when nothing is stored
    private void loadSelectedYear() {
        String unitPriceStr = DataHelper.getStringSF(this, "UNIT_PRICE");
        if (!TextUtils.isEmpty(unitPriceStr)) {
            String[] unitPrices = unitPriceStr.split(",");
            // The three comma-separated values are read as integers in order, so a stored
            // "40,60,80" calls loadHistory(year, 40, 60, 80).
            mPresenter.loadHistory(spinnerValues.get(mSpinner.getmSelectedIndex()),
                    Integer.valueOf(unitPrices[0]),
                    Integer.valueOf(unitPrices[1]),
                    Integer.valueOf(unitPrices[2])
            );
        } else {
            mPresenter.loadHistory(spinnerValues.get(mSpinner.getmSelectedIndex()), 50, 50, 50);
        }
    }


    @Override
    public void showHistoryPerf(List<HistoryPerfBean> perfBeans) {
        historyAdapter.setNewData(perfBeans);
    }

    @Override
    public void showHistoryEmpty() {
        // Clearing the rows first lets the adapter show the empty layout once it is notified.
        historyAdapter.getData().clear();
        historyAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) mRecv.getParent());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHistoryError() {
        historyAdapter.getData().clear();
        historyAdapter.setEmptyView(R.layout.layout_error, (ViewGroup) mRecv.getParent());
        historyAdapter.notifyDataSetChanged();
        // The retry button lives in the error layout just set, so its listener is attached after
        // setEmptyView, and it reloads the currently selected year.
        historyAdapter.getEmptyView().findViewById(R.id.error_btn)
                .setOnClickListener(v -> loadSelectedYear());
    }
}
