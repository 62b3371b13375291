/*
 * Adds nothing to AppCompatTextView and has only the XML-inflation constructor, so it is created
 * from a layout.
 */
package com.dorvoro.order.widget.marqueen;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 跑马灯: a line of notice text on the home screen.
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
