/*
 * Pages a fixed list of fragments in a ViewPager, one page for each list entry, in list order.
 */
package com.elnora.read.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 下载记录的音频/视频两个标签页
 */
public class DwonloadPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public DwonloadPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older lifecycle: off-screen fragments are
        // resumed too, and they learn whether they are visible through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
