/*
 * Pages through an array of fragments taken from the list given. updateData swaps the array and
 * notifies. Because getItemPosition returns POSITION_NONE, the pager treats every current page as
 * removed and rebuilds pages from the new array.
 */
package com.elnora.read.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 播放器界面Fragment适配器类
 */
public class PlayerPagerAdapter extends UpdatableFragmentPagerAdapter {
    private static final String TAG = PlayerPagerAdapter.class.getSimpleName();
    private Fragment[] fragmentArr;

    /**
     * constructor
     *
     * @param fm:fragmentManager
     * @param Fragments:传入fragment列表
     */
    public PlayerPagerAdapter(FragmentManager fm, ArrayList<Fragment> Fragments) {
        super(fm);
        // toArray copies into a new array, so later changes to the caller's list are ignored until
        // updateData.
        this.fragmentArr = Fragments.toArray(new Fragment[0]);
    }

    /**
     * @param Fragments 刷新适配器
     */
    public void updateData(ArrayList<Fragment> Fragments) {
        this.fragmentArr = Fragments.toArray(new Fragment[0]);
        notifyDataSetChanged();
    }

    /**
     * @param position 得到对应fragment的位置
     * @return position位置上的fragment
     */
    @Override
    public Fragment getItem(int position) {
        // position must be below getCount.
        return fragmentArr[position];
    }

    @Override
    public int getCount() {
        return fragmentArr.length;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
