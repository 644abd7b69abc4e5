/*
 * Builds the four parallel pieces of the main tab bar: a fragment array and a list of tab entries
 * that share one index order, with titles, selected icons and unselected icons. Index i of
 * getFragments must line up with index i of addTabs for the tab layout to show the right page.
 */
package com.elnora.read.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.elnora.read.R;
import com.elnora.read.bean.TabEntity;
import com.elnora.read.framgent.CoReadFragment;
import com.elnora.read.framgent.HomeFragment;
import com.elnora.read.framgent.MineFragment;
import com.elnora.read.framgent.StudyTabFragment;

import java.util.ArrayList;

public class DataGenerator {
    /**
     * One shared list is cleared and refilled on each addTabs call, so any earlier returned
     * reference also sees the new contents.
     */
    private static ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private static int[] mIconUnselectIds = {
            R.mipmap.ic_find_tab_unselect,
            R.mipmap.ic_study_tab_unselect,
            R.mipmap.ic_coread_tab_unselect,
            R.mipmap.ic_mine_tab_unselect};
    private static int[] mIconSelectIds = {
            R.mipmap.ic_find_tab_select,
            R.mipmap.ic_study_tab_select,
            R.mipmap.ic_coread_tab_select,
            R.mipmap.ic_mine_tab_select};

    public static Fragment[] getFragments() {
        // The array is sized from the icon table, but the four slots are filled by hand, so the
        // icon arrays and this method must change together.
        Fragment[] mFragments = new Fragment[mIconUnselectIds.length];
        mFragments[0] = HomeFragment.newInstance();
        mFragments[1] = StudyTabFragment.newInstance();
        mFragments[2] = CoReadFragment.newInstance();
        mFragments[3] = MineFragment.newInstance();
        return mFragments;
    }

    public static ArrayList<CustomTabEntity> addTabs(Context context) {
        mTabEntities.clear();
        for (int i = 0; i < mIconUnselectIds.length; i++) {
            int resId=-1;
            //选择每个标签的标题
            if (i == 0) {
                resId = R.string.tab_find;
            } else if (i == 1) {
                resId = R.string.tab_bookshelf;
            } else if (i == 2) {
                resId = R.string.tab_co_read;
            } else if(i==3){
                // The last tab's title depends on login state at the moment of the call, so
                // addTabs has to run again after logging in or out to update it.
                if (LoginRelevantUtils.isLogin())//已登录
                    resId=R.string.tab_mine;
                else
                    resId=R.string.tab_no_login;
            }
            String title="";
            // -1 marks an index with no title branch; such a tab gets an empty title instead of a
            // failed resource lookup.
            if (resId!=-1){
                title=context.getString(resId);
            }
            mTabEntities.add(new TabEntity(title, mIconSelectIds[i], mIconUnselectIds[i]));
        }
        return mTabEntities;
    }
}
