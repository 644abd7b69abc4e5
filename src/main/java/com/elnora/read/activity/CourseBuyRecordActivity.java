/*
 * Shows the user's purchases in two tabs, each a BuyRecordFragment created by its index, inside a
 * ViewPager linked to a sliding tab strip. The starting tab comes from the "tabPosition" extra.
 * The rl_detail entry is shown only while the current tab has data, judged by two flags that
 * callers update through setNoDataCourse and setNoDataBook. Page changes and both setters re-check
 * that visibility against mTabPosition.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.framgent.BuyRecordFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseBuyRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.tl_tab)
    SlidingScaleTabLayout tl_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The number of titles also sets how many fragments are created and the offscreen page limit.
     */
    private final String[] titleArr = new String[]{"有声内容", "电子书"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Selected tab: 0 is the first tab, any other value the second; it drives rl_detail visibility
     * and which order tab rl_detail opens.
     */
    private int mTabPosition;
    /**
     * Both start true, so rl_detail stays hidden until a caller reports data for the tab on
     * screen.
     */
    public boolean isNoDataCourse = true;
    public boolean isNoDataBook = true;

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; it is read before initFragment, which selects
        // this tab.
        mTabPosition = intent.getIntExtra("tabPosition", 0);
        initView();
        initFragment();
        String enterPage = intent.getStringExtra("enterPage");
        // The analytics event is sent only when an entry page was supplied, tagged with that page
        // name.
        if (!BaseUtil.isEmpty(enterPage)) {
            HashMap<String, String> campMap = new HashMap<>();
            campMap.put("enterPage", enterPage);
            MobclickAgentUtil.onEvent(this, "my_already_paid_page", campMap);
        }
    }

    private void initView() {
        tv_title.setText("我的已购");
        tv_detail.setText("已购订单");
        tv_detail.setTextColor(getResources().getColor(R.color.color_202020));
    }

    private void initFragment() {
        for (int i = 0; i < titleArr.length; i++) {
            mFragments.add(BuyRecordFragment.newInstance(i));
        }
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(titleArr.length);
        PlayerPagerAdapter adapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: with isNoDataCourse true and isNoDataBook false, selecting page 1 shows
                // rl_detail and going back to page 0 hides it again.
                mTabPosition = i;
                if (mTabPosition == 0) {
                    if (isNoDataCourse) {
                        rl_detail.setVisibility(View.GONE);
                    } else {
                        rl_detail.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isNoDataBook) {
                        rl_detail.setVisibility(View.GONE);
                    } else {
                        rl_detail.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tl_tab.setViewPager(viewPager, titleArr);
        tl_tab.setCurrentTab(mTabPosition);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, MyOrderActivity.class);
                // Maps the tab to MyOrderActivity's tab: the first tab opens tab 2, the other
                // opens tab 3.
                if (mTabPosition == 0) {
                    intent.putExtra("currentTab", 2);
                } else {
                    intent.putExtra("currentTab", 3);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_buy_record;
    }

    public void setNoDataCourse(boolean isNoData) {
        isNoDataCourse = isNoData;
        // When the first tab is not showing, only the flag is stored; onPageSelected applies it
        // once the user switches to tab 0.
        if (mTabPosition == 0) {
            if (isNoData) {
                rl_detail.setVisibility(View.GONE);
            } else {
                rl_detail.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setNoDataBook(boolean isNoData) {
        isNoDataBook = isNoData;
        // When the first tab is showing, the new flag waits for onPageSelected with a nonzero
        // page.
        if (mTabPosition == 1) {
            if (isNoData) {
                rl_detail.setVisibility(View.GONE);
            } else {
                rl_detail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        // Resume and pause are reported to the analytics agent as a pair so it can time this page;
        // both hooks need to stay.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
