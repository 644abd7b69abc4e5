/*
 * Backs a tabbed ViewPager with fragments held in a SparseArray, plus optional titles for the tab
 * strip. getItemPosition always returns POSITION_NONE, so each notifyDataSetChanged makes the
 * pager drop and rebuild every page.
 */
package com.elnora.read.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 标签页的 Fragment 适配器，updateData 换成新的一组 Fragment 后全部页面重建
 */
public class PagerAdapter extends UpdatableFragmentPagerAdapter {

    private SparseArray<Fragment> mFragments;
    private List<String> mTitles;

    public PagerAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    public void updateData(SparseArray<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * 同时给出标签标题（标签栏从 getPageTitle 取标题）
     */
    public void updateData(SparseArray<Fragment> fragments, List<String> titles) {
        // Titles are set before the refresh so the tab strip reads the new ones. The one-argument
        // overload keeps the earlier titles, which must still match the new page count.
        mTitles = titles;
        updateData(fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? null : mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Pages follow the SparseArray's ascending key order, not insertion order: keys 0, 2 and 5
        // give positions 0, 1 and 2.
        return mFragments.valueAt(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
