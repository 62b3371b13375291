/*
 * Shows a fixed example drawable in a frameless dialog styled by ExmapleStyle, and closes when the
 * image is tapped.
 */
package com.dorvoro.order.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.jry.order.R;

public class ExmapleDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created from it.
        setStyle(STYLE_NO_FRAME, R.style.ExmapleStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar before the content view is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = ArmsUtils.inflate(getContext(), R.layout.dialog_exmaple_img);
        final ImageView touchIv = view.findViewById(R.id.touch_iv);
        touchIv.setImageResource(R.drawable.example);
        // A tap on the image is the way out that the code itself provides.
        touchIv.setOnClickListener(view1 -> dismiss());
        return view;
    }
}
