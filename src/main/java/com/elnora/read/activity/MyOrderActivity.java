/*
 * Shows the user's orders in seven tabs, each a MyOrderFragment for one order type, paged by a
 * ViewPager tied to a sliding tab bar. The tab shown first comes from the "currentTab" intent
 * extra and defaults to 0. The back button closes the screen.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.framgent.MyOrderFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tl_tab)
    SlidingScaleTabLayout tl_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private int currentTab;
    /**
     * Titles are matched to fragments by position, so this array and mFragments must keep the same
     * order and length.
     */
    private final String[] titleArr = {"会员","充值","有声内容","电子书","直播大课","门票","直播"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        currentTab = getIntent().getIntExtra("currentTab",0);
        initView();
        MobclickAgentUtil.onEvent(this,"myorderpage");
        initFragment();
    }

    private void initView() {
        tv_title.setText(R.string.mine_order_activity);
    }

    private void initFragment() {
        MyOrderFragment vipOrderFragment = MyOrderFragment.newInstance(0);
        MyOrderFragment rechargeOrderFragment = MyOrderFragment.newInstance(1);
        MyOrderFragment audioOrderFragment = MyOrderFragment.newInstance(2);
        // The type numbers do not follow tab order. The fourth title, the e-book tab, gets type 6,
        // and the tabs after it get types 3, 4 and 5.
        MyOrderFragment ebookOrderFragment = MyOrderFragment.newInstance(6);
        MyOrderFragment liveCourseOrderFragment = MyOrderFragment.newInstance(3);
        MyOrderFragment ticketOrderFragment = MyOrderFragment.newInstance(4);
        MyOrderFragment liveOrderFragment = MyOrderFragment.newInstance(5);
        mFragments.add(vipOrderFragment);
        mFragments.add(rechargeOrderFragment);
        mFragments.add(audioOrderFragment);
        mFragments.add(ebookOrderFragment);
        mFragments.add(liveCourseOrderFragment);
        mFragments.add(ticketOrderFragment);
        mFragments.add(liveOrderFragment);

        // The limit equals the tab count of 7, so every order fragment stays alive instead of
        // being rebuilt while swiping.
        viewPager.setOffscreenPageLimit(titleArr.length);
        PlayerPagerAdapter adapter = new PlayerPagerAdapter(getSupportFragmentManager(),mFragments);
        viewPager.setAdapter(adapter);
        tl_tab.setViewPager(viewPager,titleArr);
        // The tab is selected only after setViewPager has built the tabs from titleArr, so the
        // index has a tab to select.
        tl_tab.setCurrentTab(currentTab);

    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Ignores a quick repeated tap on the same view id, so a double tap cannot call finish
        // twice.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_order;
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
