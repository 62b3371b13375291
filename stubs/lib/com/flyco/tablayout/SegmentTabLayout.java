// Stand-in for FlycoTabLayout's SegmentTabLayout: the app only binds it and gives it no segments, so it is an empty row.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SegmentTabLayout extends LinearLayout {
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
