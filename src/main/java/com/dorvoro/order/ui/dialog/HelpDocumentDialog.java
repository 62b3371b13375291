/*
 * Shows one large drawable in a zoomable, pannable image view inside a frameless dialog fragment;
 * a tap on the image closes it.
 */
package com.dorvoro.order.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jess.arms.utils.ArmsUtils;
import com.jry.order.R;

/**
 * Same layout and behavior as ExmapleLongDialog. It differs only in the drawable,
 * R.drawable.exmaple_1.
 */
public class HelpDocumentDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built; STYLE_NO_FRAME
        // leaves out the frame around the content.
        setStyle(STYLE_NO_FRAME, R.style.ExmapleStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = ArmsUtils.inflate(getContext(), R.layout.dialog_exmaple_long);
        final SubsamplingScaleImageView exmapleLongIv = view.findViewById(R.id.exmaple_long_iv);
        // Scales the image to cover the view, anchored at the top-left, so a tall image opens at
        // its top.
        exmapleLongIv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        exmapleLongIv.setImage(ImageSource.resource(R.drawable.exmaple_1));
        // A single tap anywhere on the image dismisses; zoom and pan gestures stay with the image
        // view.
        exmapleLongIv.setOnClickListener(view1 -> dismiss());
        return view;
    }
}
