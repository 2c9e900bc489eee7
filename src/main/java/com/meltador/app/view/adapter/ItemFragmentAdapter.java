/*
 * Gives a ViewPager its pages from a fixed list of fragments by index, and the list size is the
 * page count. FragmentPagerAdapter keeps fragments it has created in the FragmentManager, so
 * getItem is asked only for pages not yet created.
 */
package com.meltador.app.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, one a tab.
 */
public class ItemFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ItemFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
