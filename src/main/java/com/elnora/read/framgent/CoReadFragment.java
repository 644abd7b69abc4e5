/*
 * Shows three child pages in a ViewPager tied to a sliding tab strip, and bolds only the selected
 * tab's title. It also logs analytics events when the second or third page is reached. tabPosition
 * records the selected page, and coReadScrollTo reads it to decide which page to scroll.
 * isManualSwitch is cleared while setLivePosition moves to the third page, so onPageSelected skips
 * its own event and only the home-page event is logged. initView reads the bound rl_co_read, so
 * the view fields must be set before init runs.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.CoReadLiveFragment;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.SearchActivity;
import com.elnora.read.activity.TeamSquareFragment;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CoReadFragment extends BaseFragment {

    @BindView(R.id.tl_co_read)
    SlidingTabLayout tl_co_read;
    @BindView(R.id.rl_co_read)
    RelativeLayout rl_co_read;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.vp_co_read)
    ViewPager vp_co_read;

    private final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private CoReadMineFragment coReadMineFragment;
    private CoReadLiveFragment coReadLiveFragment;
    private TeamSquareFragment teamSquareFragment;
    private MainActivity activity;
    private int tabPosition = 0;
    private boolean isManualSwitch = true;

    public static CoReadFragment newInstance() {
        return new CoReadFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_co_read;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity) mActivity;
        initView();
    }

    private void initView() {
        // Copies the header's current layout params and adds a top margin equal to the status bar
        // height, so the header sits below the status bar instead of under it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rl_co_read.getLayoutParams());
        params.setMargins(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0);
        rl_co_read.setLayoutParams(params);
        initFragment();
    }

    private void initFragment() {
        // Clearing first means a repeated init replaces the three pages rather than appending
        // three more.
        mFragments.clear();
        coReadMineFragment = CoReadMineFragment.newInstance();
        teamSquareFragment = TeamSquareFragment.newInstance();
        coReadLiveFragment = CoReadLiveFragment.newInstance();
        // Titles pair with mFragments by index, so their order must match the add order below.
        String[] titleAry = new String[]{"我的","共读广场","共读直播"};
        mFragments.add(coReadMineFragment);
        mFragments.add(teamSquareFragment);
        mFragments.add(coReadLiveFragment);
        PlayerPagerAdapter adapter = new PlayerPagerAdapter(activity.getSupportFragmentManager(), mFragments);
        vp_co_read.setAdapter(adapter);
        tl_co_read.setViewPager(vp_co_read, titleAry);
        // tabPosition starts at 0, so the first page is shown initially.
        tl_co_read.setCurrentTab(tabPosition);
        // A limit of 3 is at least the two neighbours any page can have among three pages, so all
        // pages stay alive while switching.
        vp_co_read.setOffscreenPageLimit(3);
        // The starting page gets no onPageSelected call, so its bold title is set by hand here.
        tl_co_read.getTitleView(0).getPaint().setFakeBoldText(true);
        tl_co_read.getTitleView(1).getPaint().setFakeBoldText(false);
        tl_co_read.getTitleView(2).getPaint().setFakeBoldText(false);
        vp_co_read.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Saved so coReadScrollTo knows which page is showing.
                tabPosition = i;
                if (i == 0){
                    tl_co_read.getTitleView(0).getPaint().setFakeBoldText(true);
                    tl_co_read.getTitleView(1).getPaint().setFakeBoldText(false);
                    tl_co_read.getTitleView(2).getPaint().setFakeBoldText(false);
                }else if (i == 1){
                    tl_co_read.getTitleView(1).getPaint().setFakeBoldText(true);
                    tl_co_read.getTitleView(0).getPaint().setFakeBoldText(false);
                    tl_co_read.getTitleView(2).getPaint().setFakeBoldText(false);
                    // This is skipped when setLivePosition drives the switch. That works only
                    // because setCurrentTab reaches onPageSelected before the flag is restored.
                    if (isManualSwitch) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("enterPage", "groupPage");
                        MobclickAgentUtil.onEvent(mActivity, "groupPage_allGroupList", map);
                    }
                }else if (i == 2){
                    tl_co_read.getTitleView(2).getPaint().setFakeBoldText(true);
                    tl_co_read.getTitleView(0).getPaint().setFakeBoldText(false);
                    tl_co_read.getTitleView(1).getPaint().setFakeBoldText(false);
                    if (isManualSwitch) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("enterPage", "groupPage");
                        MobclickAgentUtil.onEvent(mActivity, "groupPage_liveList", map);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void coReadScrollTo(){
        // The middle page (index 1) has no scroll handling, so nothing happens while it is
        // selected.
        if (tabPosition == 0) {
            coReadMineFragment.scrollTop();
        } else if (tabPosition == 2) {
            coReadLiveFragment.scrollTop();
        }
    }

    /**
     * The offset maps caller positions to tabs, so position 0 selects tab 1 and position 1 selects
     * tab 2.
     */
    public void setTabPosition(int position){
        tl_co_read.setCurrentTab(position+1);
    }

    public void setLivePosition(int position){
        // Suppresses the liveList event in onPageSelected, because a differently tagged event is
        // logged below. If tab 2 is already selected, no page change fires, but this event is
        // still logged.
        isManualSwitch = false;
        tl_co_read.setCurrentTab(2);
        // Needs init to have run, otherwise coReadLiveFragment is still null.
        coReadLiveFragment.setTabPosition(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("enterPage", "homePage");
        MobclickAgentUtil.onEvent(mActivity, "groupPage_liveList", map);
        isManualSwitch = true;
    }

    @OnClick({R.id.rl_search})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped when BaseUtil reports a double click.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        if (view.getId() == R.id.rl_search){
            Intent intent = new Intent(mActivity, SearchActivity.class);
            intent.putExtra("enterpage", "grouppage");
            startActivity(intent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs each time the fragment is shown again after being hidden, not when it is hidden.
        if (!hidden){
            MobclickAgentUtil.onEvent(mActivity, "grouppage");
        }
    }
}
