/*
 * Shows a tall example drawable in a frameless dialog styled by ExmapleStyle. It uses a
 * SubsamplingScaleImageView, so the image can be zoomed and panned, and a tap on the image
 * dismisses the dialog.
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

public class ExmapleLongDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created from it.
        setStyle(STYLE_NO_FRAME, R.style.ExmapleStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = ArmsUtils.inflate(getContext(), R.layout.dialog_exmaple_long);
        final SubsamplingScaleImageView exmapleLongIv = view.findViewById(R.id.exmaple_long_iv);
        // Selects the library's start scale type as the minimum scale, so the long image is
        // anchored at its start rather than centred.
        exmapleLongIv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        exmapleLongIv.setImage(ImageSource.resource(R.drawable.example_install));
        // Tapping the image closes the dialog.
        exmapleLongIv.setOnClickListener(view1 -> dismiss());
        return view;
    }
}
