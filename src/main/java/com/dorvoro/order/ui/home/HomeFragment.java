/*
 * Shows income with its change, four work-order counts in a grid, and pass statistics. initData
 * reads the stored unit prices, or uses 50 for each, and asks the presenter to load. The presenter
 * reports back through showIncome, showWorkCounts and showPassStats. Tapping any count cell except
 * the last posts a WorkEvent with that cell's position on the default EventBus, and the more view
 * opens HistoryPerfActivity.
 */
package com.dorvoro.order.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.adapter.HomeWorkAdapter;
import com.dorvoro.order.contract.HomeView;
import com.dorvoro.order.event.WorkEvent;
import com.dorvoro.order.di.HomeComponent;
import com.dorvoro.order.di.DaggerHomeComponent;
import com.dorvoro.order.entity.HomeRecvBean;
import com.dorvoro.order.mvp.presenter.HomePresenter;
import com.dorvoro.order.widget.marqueen.MarqueeView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.home_work_recv)
    RecyclerView mWorkRecv;
    @BindView(R.id.home_marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.tv1)
    TextView mTotalTv;
    @BindView(R.id.tv2)
    TextView mPassTv;
    @BindView(R.id.tv3)
    TextView mPassOnceTv;
    @BindView(R.id.home_count)
    TextView mMoneyTv;
    @BindView(R.id.des)
    TextView mDesTv;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void showIncome(double income, double change) {
        // Uses Java's default double text, so an income of 1200 appears as 1200.0.
        mMoneyTv.setText(String.valueOf(income));
        // Only a strictly positive difference uses the increase text; zero or less uses the
        // decrease text, followed by the amount.
        if (change > 0) {
            mDesTv.setText("同比上月增加收入" + change + "元");
        } else {
            // Math.abs keeps the sign out of the decrease text, so a change of -35.5 shows 35.5
            // and a change of 0 shows 0.0.
            mDesTv.setText("同比上月减少收入" + Math.abs(change) + "元");
        }
    }

    @Override
    public void showWorkCounts(int todo, int install, int check, int finish) {
        // This order fixes each cell's position (0 to-do, 1 installing, 2 under review, 3
        // finished), and the click handler below depends on it.
        List<HomeRecvBean> beans = new ArrayList<>();
        beans.add(new HomeRecvBean(R.drawable.ic_home_todo, todo, "待接单"));
        beans.add(new HomeRecvBean(R.drawable.ic_home_install, install, "安装中"));
        beans.add(new HomeRecvBean(R.drawable.ic_home_approve, check, "审核中"));
        beans.add(new HomeRecvBean(R.drawable.ic_home_finish, finish, "已完成"));

        // A new layout manager and adapter are set on every call, so repeated results replace the
        // grid rather than update it, and a span count of 4 puts all four cells in one row.
        mWorkRecv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HomeWorkAdapter adapter = new HomeWorkAdapter(beans);
        mWorkRecv.setAdapter(adapter);

        // The last item ("finished") does not post an event
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // With four cells, positions 0, 1 and 2 post a WorkEvent with that position, and
            // position 3 fails this check.
            if (position != adapter.getData().size() - 1) {
                EventBus.getDefault().post(new WorkEvent(position));
            }
        });
    }

    @Override
    public void showPassStats(int total, int passed, String passOnceRate) {
        mTotalTv.setText(String.valueOf(total));
        mPassTv.setText(String.valueOf(passed));
        mPassOnceTv.setText(passOnceRate);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String unitPriceStr = DataHelper.getStringSF(getActivity(), "UNIT_PRICE");
        if (!TextUtils.isEmpty(unitPriceStr)) {
            String[] unitPrices = unitPriceStr.split(",");
            // Uses the same stored "a,b,c" format as the history screen, so "40,60,80" gives
            // loadHome(40, 60, 80).
            mPresenter.loadHome(Integer.valueOf(unitPrices[0]),
                    Integer.valueOf(unitPrices[1]),
                    Integer.valueOf(unitPrices[2]));
        } else {
            mPresenter.loadHome(50, 50, 50);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.home_moreTv})
    public void onClick(View view) {
        // The id check limits this handler to the more view, the only id listed in @OnClick.
        if(view.getId()==R.id.home_moreTv){
            ArmsUtils.startActivity(HistoryPerfActivity.class);
        }
    }
}
