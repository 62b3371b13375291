/*
 * Profile tab: shows the current user's account and a job label derived from the user type, and
 * routes five entries by view id to password change, about, help, price settings or logout. Logout
 * is requested from the injected MePresenter. The MeView callback onLoggedOut then clears push
 * notifications and the stored user, finishes every tracked activity and opens the login screen.
 */
package com.dorvoro.order.ui.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.ToastUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.MeView;
import com.dorvoro.order.di.DaggerMeFragmentComponent;
import com.dorvoro.order.di.MeFragmentComponent;
import com.dorvoro.order.mvp.presenter.MePresenter;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.pwd.SendVCodeActivity;

public class MeFragment extends BaseFragment<MePresenter> implements MeView {

    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.job_tv)
    TextView mJobTv;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAccountTv.setText(UserManager.getUser().getAccout());
        // The type checks are tried in order and the first match wins; a user matching none of
        // them leaves the job text as the layout set it.
        if (UserManager.isInstallerType()) {
            mJobTv.setText("安装人员");
        } else if (UserManager.isManagerType()) {
            mJobTv.setText("管理人员");
        } else if (UserManager.isStaffType()) {
            mJobTv.setText("客服人员");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MeFragmentComponent.Builder builder = DaggerMeFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.meModule(this);
        builder.build().inject(this);
    }

    @Override
    public void onLoggedOut() {
        // The login screen is started last, after the stored user is cleared and the tracked
        // activities are finished.
        JPushInterface.clearAllNotifications(mContext);
        UserManager.clearUser();
        ArmsUtils.killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @OnClick({R.id.update_pwd, R.id.update_version, R.id.logout_btn, R.id.video_player, R.id.setting_price})
    public void onClick(View view) {
        Class<?> targetClass;
        // Entries that open a plain screen set targetClass and break to the shared start call;
        // password change and logout return early.
        switch (view.getId()) {
            case R.id.update_pwd:
                // Password change is offered only when the account itself is a phone number,
                // because that account is what the verification-code screen receives; otherwise a
                // toast tells the user to contact an administrator.
                if (UserManager.isPhoneNumber(UserManager.getAccount())) {
                    SendVCodeActivity.start(getActivity(), UserManager.getAccount());
                } else {
                    ToastUtils.showToast("暂无修改权限，请联系管理员!");
                }
                return;
            case R.id.update_version:
                targetClass = AboutActivity.class;
                break;
            case R.id.logout_btn:
                mPresenter.logout();
                return;
            case R.id.video_player:
                targetClass = HelperActivity.class;
                break;
            case R.id.setting_price:
                targetClass = PriceSettingActivity.class;
                break;
            default:
                return;
        }
        ArmsUtils.startActivity(targetClass);
    }

}
