/*
 * Text view that fixes centred text, text size and padding in its constructor.
 */
package com.dorvoro.order.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 标题栏: one centred line of title text.
 */
public class TitleBar extends AppCompatTextView {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied the XML attributes, so these override any gravity, size or
        // padding given in the layout.
        setGravity(Gravity.CENTER);
        // The unit is sp, TextView's default for this call.
        setTextSize(18);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
