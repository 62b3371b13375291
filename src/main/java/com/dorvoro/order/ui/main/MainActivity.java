/*
 * Main screen hosting four tab fragments in one container, with tab entries supplied by the
 * presenter. After setting up the tabs it reports the push registration id, when there is one, and
 * asks the presenter to check for an update. A WorkEvent from the event bus switches to the work
 * tab, and Back sends the app to the background instead of closing this screen.
 */
package com.dorvoro.order.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.di.DaggerMainComponent;
import com.dorvoro.order.contract.MainView;
import com.dorvoro.order.event.WorkEvent;
import com.dorvoro.order.mvp.presenter.MainPresenter;
import com.dorvoro.order.ui.ExampleFragment;
import com.dorvoro.order.ui.home.HomeFragment;
import com.dorvoro.order.ui.me.MeFragment;
import com.dorvoro.order.ui.work.main.WorkFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {


    @BindView(R.id.main_fl)
    FrameLayout mFl;
    @BindView(R.id.main_tl)
    CommonTabLayout mTl;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Tabs and fragments are matched by position, so this list must be in the same order as
        // the fragments below.
        ArrayList<CustomTabEntity> tabs = mPresenter.getTabs();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new WorkFragment());
        fragments.add(new ExampleFragment());
        fragments.add(new MeFragment());

        // The tab layout swaps the fragment shown in main_fl when a tab is selected.
        mTl.setTabData(tabs, this, R.id.main_fl, fragments);

        // The registration id can be empty before push registration has finished, so only a
        // non-empty id is uploaded.
        String jpushId = JPushInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(jpushId)) {
            mPresenter.uploadRegistrationId(jpushId);
        }
        mPresenter.checkUpdate();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task to the background instead of finishing, so the activity and its
        // fragments survive.
        moveTaskToBack(true);
    }

    // Switches to the work tab
    @Subscribe
    public void onWorkEvent(WorkEvent event) {
        // Index 1 is WorkFragment in the list built in initData; reordering that list changes
        // which tab this opens.
        mTl.setCurrentTab(1);
    }
}
