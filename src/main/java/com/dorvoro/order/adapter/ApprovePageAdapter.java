/*
 * Feeds a ViewPager the fragments in a list given at construction. The page count and each page
 * are read directly from that list, so a page position is simply an index into it.
 */
package com.dorvoro.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ApprovePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ApprovePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is stored by reference, so later changes to it are seen by getCount
        // and getItem.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
