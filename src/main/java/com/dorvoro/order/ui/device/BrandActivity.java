/*
 * Lets the user pick a vehicle brand from an alphabetically indexed list and hands the choice back
 * to the caller as an activity result. start opens it for a result, and initData asks the
 * presenter to load brands. The brand list then arrives in showBrands, which builds the list, its
 * sticky headers, dividers and the side index bar, all over the same brand list. Tapping a row
 * puts the brand's id and name in the result as BRANDID and BRAND and closes the screen;
 * DeviceStep1Activity reads those two extras.
 */
package com.dorvoro.order.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dorvoro.order.adapter.BrandAdapter;
import com.dorvoro.order.common.DialogUtils;
import com.dorvoro.order.contract.BrandView;
import com.dorvoro.order.di.DaggerBrandComponent;
import com.dorvoro.order.entity.BrandBean;
import com.dorvoro.order.mvp.presenter.BrandPresenter;
import com.dorvoro.order.widget.DividerItemDecoration;

import java.util.List;

public class BrandActivity extends BaseActivity<BrandPresenter> implements BrandView {

    /**
     * The caller gets the choice in onActivityResult under requestCode, with BRANDID as an int and
     * BRAND as a String.
     */
    public static void start(Activity from, int requestCode) {
        Intent intent = new Intent(from, BrandActivity.class);
        from.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.recv)
    RecyclerView mRecv;

    @BindView(R.id.indexBar)
    IndexBar mIndexBar;

    @BindView(R.id.indexTv)
    TextView mIndexTv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_brand;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is shown yet; the list appears only once showBrands is called with the brands.
        mPresenter.loadBrands();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBrandComponent.builder()
                .appComponent(appComponent)
                .brandModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtils.showTimedDialog(this, 3, message);
    }

    private SuspensionDecoration suspensionDecoration;

    @Override
    public void showBrands(List<BrandBean> brands) {
        // The same layout manager goes to the index bar below, so the list and the bar work on the
        // same positions.
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecv.setLayoutManager(mManager);
        BrandAdapter adapter = new BrandAdapter(this, brands);
        mRecv.setAdapter(adapter);
        // The field keeps the decoration so its data can be set again just below; both it and the
        // index bar read the same brands list.
        mRecv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, brands));
        mRecv.addItemDecoration(new DividerItemDecoration(this, 1));
        mIndexBar.setmPressedShowTextView(mIndexTv)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(brands)
                .invalidate();
        suspensionDecoration.setmDatas(brands);
        // Only a tap returns RESULT_OK. Leaving with back gives the default cancelled result,
        // which DeviceStep1Activity drops.
        adapter.setOnItemClickListener((position, brand) -> {
            Intent intent = new Intent();
            intent.putExtra("BRANDID", brand.id);
            intent.putExtra("BRAND", brand.name);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


}
