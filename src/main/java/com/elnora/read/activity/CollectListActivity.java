/*
 * Shows a tabbed list of collected items. init first sets the title, then builds five
 * CollectFragment pages, each created with its own numeric argument. It puts the pages in a
 * PlayerPagerAdapter on the ViewPager and links the SlidingTabLayout to that pager with the
 * titleArr labels. An analytics event is recorded when the screen opens, and MobclickAgent is told
 * of each resume and pause.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.framgent.CollectFragment;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;

public class CollectListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tl_collect)
    SlidingTabLayout tl_collect;

    @BindView(R.id.vp_collect)
    ViewPager vp_collect;

    /**
     * Tab labels match pages by position, so this order must follow the order of the add calls in
     * initFragment.
     */
    private final String titleArr[] = {"讲书", "课程","短视频","电子书","书单"};

    private final ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initFragment();
        MobclickAgentUtil.onEvent(this, "my_collection_page");

    }

    private void initView() {
        tv_title.setText(R.string.collect_title);
    }

    /**
     * Clearing first keeps a repeat call from doubling the page list. The adapter is set on the
     * pager before setViewPager because the tab layout reads its pages from the pager's adapter.
     */
    private void initFragment() {
        mFragments.clear();
        mFragments.add(CollectFragment.newInstance(-1));
        mFragments.add(CollectFragment.newInstance(3));
        mFragments.add(CollectFragment.newInstance(2));
        mFragments.add(CollectFragment.newInstance(30));
        mFragments.add(CollectFragment.newInstance(20));
        PlayerPagerAdapter adapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
        vp_collect.setAdapter(adapter);
        tl_collect.setViewPager(vp_collect, titleArr);
        // With five pages and a limit of five, every page stays within the limit of any other, so
        // no page is destroyed when the user swipes between tabs.
        vp_collect.setOffscreenPageLimit(5);

    }

    /**
     * Only rl_back is handled; any other id passed in does nothing.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_collect_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
