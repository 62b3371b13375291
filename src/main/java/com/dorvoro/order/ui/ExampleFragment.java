/*
 * Screen with two video links and a help-document link. The layout is inflated without attaching
 * it to the container, and the three clickable views, wired by ExampleFragment_ViewBinding, all
 * lead to onClick, which tells them apart by view id.
 */
package com.dorvoro.order.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.ui.dialog.HelpDocumentDialog;
import com.dorvoro.order.ui.me.VideoPlayActivity;

public class ExampleFragment extends BaseFragment {

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_example, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.helper_video1_tv, R.id.helper_video2_tv, R.id.helper_document_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each video case starts VideoPlayActivity with a media URL and a title.
            case R.id.helper_video1_tv:
                VideoPlayActivity.start(mContext, "http://media.example/dl/vedio/转单.mp4", "转单");
                break;
            case R.id.helper_video2_tv:
                VideoPlayActivity.start(mContext, "http://media.example/dl/vedio/录单.mp4", "录单");
                break;
            case R.id.helper_document_tv:
                HelpDocumentDialog dialog = new HelpDocumentDialog();
                // The child fragment manager ties the dialog to this fragment rather than to the
                // host activity.
                dialog.show(getChildFragmentManager(), "");
                break;
        }
    }
}
