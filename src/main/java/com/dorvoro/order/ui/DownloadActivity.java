/*
 * Screen that shows a title, text and image passed in through an Intent and lets the user download
 * a file with a progress button. start packs the extras, and initData reads them back and wires
 * the button to DownloadButtonListener, which asks mPresenter to download. The presenter reports
 * back through the DownloadView methods: showProgress moves the button, and showDownloaded
 * finishes it, opens the file in another app and closes this screen. The injection in
 * setupActivityComponent supplies the presenter that the button listener calls.
 */
package com.dorvoro.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.StatusBarUtils;
import com.dorvoro.order.di.DaggerDownloadComponent;
import com.dorvoro.order.di.DownloadComponent;
import com.dorvoro.order.contract.DownloadView;
import com.dorvoro.order.mvp.presenter.DownLoadPresenter;
import com.dorvoro.order.widget.DownloadProgressButton;

import java.io.File;

public class DownloadActivity extends BaseActivity<DownLoadPresenter> implements DownloadView {

    /**
     * These four views are filled by DownloadActivity_ViewBinding and set to null again in its
     * unbind.
     */
    @BindView(R.id.download_iv)
    ImageView mDownloadIv;
    @BindView(R.id.download_title)
    TextView mDownLoadTitle;
    @BindView(R.id.download_content)
    TextView mDownloadContent;
    @BindView(R.id.download_btn)
    DownloadProgressButton mBtn;

    /**
     * The extra keys used here must match those read back in initData.
     */
    public static void start(Activity context, String title, String content, String filePath, @DrawableRes int resourceId) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", content);
        intent.putExtra("PATH", filePath);
        intent.putExtra("DRAWABLE_ID", resourceId);
        // Takes an Activity, so the new screen starts in the caller's task without needing
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    /**
     * Hands the file at filePath to whichever app handles ACTION_VIEW; a null or empty path does
     * nothing.
     */
    private void openFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept a plain file Uri.
            uri = Uri.fromFile(new File(filePath));
        }
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onDownloadFailed() {

    }

    @Override
    public void showProgress(int progress, long total) {
        mBtn.setProgress(progress);
    }

    @Override
    public void showDownloaded(File file) {
        // Order matters: the button is finished and the viewer is started before finish() closes
        // this activity, so the opened file takes this screen's place.
        mBtn.finish();
        openFile(file.getAbsolutePath());
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The keys mirror those written in start; a screen opened without DRAWABLE_ID gets -1.
        String title = getIntent().getStringExtra("TITLE");
        String content = getIntent().getStringExtra("CONTENT");
        String path = getIntent().getStringExtra("PATH");
        int drawableId = getIntent().getIntExtra("DRAWABLE_ID", -1);

        mDownLoadTitle.setText(title);
        mDownloadContent.setText(content);
        mDownloadIv.setImageResource(drawableId);

        // The back icon only finishes this activity.
        findViewById(R.id.update_pwd_back_iv).setOnClickListener(v -> finish());

        // The listener keeps path and title as final fields, captured from the intent at this
        // point.
        mBtn.setOnDownLoadClickListener(new DownloadButtonListener(this, path, title));
        // DownloadButtonListener's pause and resume handlers do nothing in any case.
        mBtn.setEnablePause(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the download component from the app component, with this activity as the module
        // argument, then injects this activity.
        DownloadComponent.Builder builder = DaggerDownloadComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The status bar is recolored to white and switched to light mode right after each layout
        // is set.
        super.setContentView(layoutResID);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtils.setStatusBarLightMode(this);
    }
}
