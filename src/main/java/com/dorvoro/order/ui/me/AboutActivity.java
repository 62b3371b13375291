/*
 * Shows the about screen: the installed version name formatted into a string resource, a back
 * control that finishes the activity, and one of three QR-code images picked by comparing the
 * app-name string resource. The Dagger component injects this activity's fields, with this
 * activity passed to the module as its UpdateVersionView. setContentView styles the status bar
 * right after the layout is applied.
 */
package com.dorvoro.order.ui.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.contract.UpdateVersionView;
import com.dorvoro.order.di.AboutComponent;
import com.dorvoro.order.di.DaggerAboutComponent;
import com.dorvoro.order.mvp.presenter.UpdateVersionPresenter;

public class AboutActivity extends BaseActivity<UpdateVersionPresenter> implements UpdateVersionView {

    @BindView(R.id.update_pwd_back_tv)
    TextView mBackTv;
    @BindView(R.id.about_version_tv)
    TextView mVersionTv;
    @BindView(R.id.about_version_normal_tv)
    TextView mVersionNormalTv;
    @BindView(R.id.about_version_iv)
    ImageView mNewVersionIv;
    @BindView(R.id.about_img)
    ImageView mQrCodeIv;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The version name comes from the installed package and is passed as the format argument
        // of the app_version string.
        String appVersion = DeviceUtils.getVersionName(AboutActivity.this);
        mVersionTv.setText(getString(R.string.app_version, appVersion));
        mBackTv.setOnClickListener(view -> finish());
        // The QR code shown depends on which app build this is, told apart by its name
        String app_name = getString(R.string.app_name);
        // This is exact string equality against two fixed names; any other app name, including a
        // localized one, falls through to the default QR image.
        if (app_name.equals("聚装")) {
            mQrCodeIv.setImageResource(R.drawable.qr_code_jr);
        } else if (app_name.equals("拓连安装")) {
            mQrCodeIv.setImageResource(R.drawable.qr_code_tl);
        } else {
            mQrCodeIv.setImageResource(R.drawable.qr_code);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the shared app component plus this activity as the module's
        // view, then injects this activity's injectable fields.
        AboutComponent.Builder builder = DaggerAboutComponent.builder();
        builder.appComponent(appComponent);
        builder.aboutModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Styling runs after super.setContentView, so every layout set through this method gets
        // the same background color and transparent status bar.
        super.setContentView(layoutResID);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bgColor));
        StatusBarUtils.setTransparent(this);
    }
}
