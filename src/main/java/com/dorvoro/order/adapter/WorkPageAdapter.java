/*
 * Pages a fixed list of fragments, taking titles from a parallel array that must hold at least as
 * many entries as there are fragments. When a page leaves the pager's range, destroyItem only
 * hides its fragment, and instantiateItem shows the fragment the superclass returns. Each page
 * therefore stays attached and keeps its view and state, and only its visibility changes.
 */
package com.dorvoro.order.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class WorkPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private FragmentManager mFragmentManager;

    public WorkPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = fragments.get(position);
        // The superclass is not called, so the fragment is never detached, only hidden.
        mFragmentManager.beginTransaction().hide(fragment).commit();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }
}
