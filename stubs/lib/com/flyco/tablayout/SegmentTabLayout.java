// Stand-in for FlycoTabLayout's SegmentTabLayout: a row of titles (no icons), tapped as CommonTabLayout's tabs are.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class SegmentTabLayout extends CommonTabLayout {
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One segment per title. */
    public void setTabData(String[] titles) {
        // An empty array gives no segments here; FlycoTabLayout throws IllegalStateException
        // instead.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new CustomTabEntity() {
                @Override public String getTabTitle() {
                    return title;
                }

                @Override public int getTabSelectedIcon() {
                    return 0;
                }

                @Override public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        setTabData(tabs);
    }
}
