/*
 * Keeps ViewPager pages as Fragments inside one FragmentManager. Every add, attach, detach and
 * remove in one update pass goes into a single transaction, which finishUpdate commits at once. A
 * page leaving the screen is checked by identity against the current data. If getItem still
 * returns it, it is only detached and remembered in mDetachedFragments so it can be reattached;
 * otherwise it is removed. mCurrentPrimaryItem tracks the page on screen, so only that page has
 * menu visibility and the user-visible hint turned on.
 */
package com.elnora.read.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Fragment 的 PagerAdapter，数据更新后可换成新的 Fragment：页面按 getItem 返回的实例添加，
 * 离开页面时仍在数据中的分离（detach），已不在数据中的移除（remove）。
 * 子类返回 POSITION_NONE 时 notifyDataSetChanged 会重建全部页面。
 */
public abstract class UpdatableFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * Shared by instantiateItem, destroyItem and finishUpdate. Whichever needs it first opens it,
     * and it is cleared after commit, so one pager update pass yields at most one transaction.
     */
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    /**
     * Fragments detached while still in the data. finishUpdate checks them again, so any that a
     * later data change drops are removed rather than left detached.
     */
    private final List<Fragment> mDetachedFragments = new ArrayList<>();

    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Must return the same instance for the same data on every call, because isInData and the
     * reattach path compare by reference. A fresh instance on each call would make every leaving
     * page count as removed.
     */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // A view id is required because instantiateItem adds fragments into the container by
        // getId().
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // 已在本 FragmentManager 中的（可能刚在同一事务里被 detach）重新 attach，新的才 add
        if (fragment.isAdded() || fragment.isDetached()) {
            mCurTransaction.attach(fragment);
            // Removing it from the pending list keeps finishUpdate from removing a page that is
            // back on screen.
            mDetachedFragments.remove(fragment);
        } else {
            mCurTransaction.add(container.getId(), fragment);
        }
        // Every page other than the visible one starts hidden; setPrimaryItem later turns on the
        // page the pager shows.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // isInData calls getItem once per position, so each destroy costs getCount() getItem
        // calls.
        if (isInData(fragment)) {
            mCurTransaction.detach(fragment);
            mDetachedFragments.add(fragment);
        } else {
            mCurTransaction.remove(fragment);
        }
        if (fragment == mCurrentPrimaryItem) {
            // Clearing this lets setPrimaryItem skip hiding a fragment that has already left.
            mCurrentPrimaryItem = null;
        }
    }

    private boolean isInData(Fragment fragment) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == fragment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Repeated calls for the page that is already primary change nothing.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        Iterator<Fragment> it = mDetachedFragments.iterator();
        while (it.hasNext()) {
            Fragment detached = it.next();
            // Checked again at commit time. For example, if page 2 was detached and the data then
            // shrinks to two pages, getItem never returns it again, so it is removed here.
            if (!isInData(detached)) {
                if (mCurTransaction == null) {
                    mCurTransaction = mFragmentManager.beginTransaction();
                }
                mCurTransaction.remove(detached);
                it.remove();
            }
        }
        if (mCurTransaction != null) {
            // Commits synchronously even after state is saved, so the fragments and their views
            // exist when the pager next calls isViewFromObject.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
