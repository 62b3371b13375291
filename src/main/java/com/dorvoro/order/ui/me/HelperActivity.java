/*
 * Help screen with three entries: two open training videos in VideoPlayActivity by URL and title,
 * and one opens a PDF from the app directory. If the PDF is not there yet, it is handed to
 * DownloadActivity instead. Opening the local file uses a FileProvider content URI on API 24 and
 * later and a plain file URI below that.
 */
package com.dorvoro.order.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.AppDirUtils;
import com.dorvoro.order.ui.DownloadActivity;

import java.io.File;

public class HelperActivity extends BaseActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_example;
    }

    @OnClick({R.id.helper_video1_tv, R.id.helper_video2_tv, R.id.helper_document_tv})
    public void onClick(View view) {
        String url, title;
        // The video cases break to the shared start call after the switch; the document case and
        // unknown ids return early, so that call is skipped.
        switch (view.getId()) {
            case R.id.helper_video1_tv:
                url = "http://dl.vendor.example/vedio/转单.mp4";
                title = "转单";
                break;
            case R.id.helper_video2_tv:
                url = "http://dl.vendor.example/vedio/录单.mp4";
                title = "录单";
                break;
            case R.id.helper_document_tv:
                // The PDF is looked up by a fixed name under the app directory, and the same
                // absolute path is what DownloadActivity receives when the file is absent.
                File file = new File(AppDirUtils.getAppDir(), "GPS车辆安装规范201910.pdf");
                if (file.exists()) {
                    openFile(file.getAbsolutePath());
                } else {
                    DownloadActivity.start(this, "GPS车辆安装规范201910.pdf","", file.getAbsolutePath(), R.drawable.pdf);
                }
                return;
            default:
                return;
        }
        VideoPlayActivity.start(this, url, title);
    }

    private void openFile(String path) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(path)) {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            Uri build;
            if (Build.VERSION.SDK_INT >= 24) {
                build = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".provider",
                        new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else {
                build = Uri.fromFile(new File(path));
            }
            intent.setData(build);
            startActivity(intent);
        }
    }

}
