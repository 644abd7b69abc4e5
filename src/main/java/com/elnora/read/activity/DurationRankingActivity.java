/*
 * Shows a two-tab screen for a course: a ViewPager holds two DurationRankingFragment pages created
 * with index 0 and 1, and a SlidingTabLayout labels them. init reads the course id, entry page and
 * course type from the launching intent, reports a page event to analytics, then sets the optional
 * title and builds the tabs.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.framgent.DurationRankingFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

public class DurationRankingActivity extends BaseActivity {
    @BindView(R.id.tl_tab)
    SlidingTabLayout tl_tab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels in page order; their count must match the fragments added in initTab.
     */
    private String[] titleArr = new String[]{"最近在学", "播放时长榜单"};

    public String courseId;
    private String enterpage;


    public int courseType;
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Running key for mFragments, so the first fragment lands at 0 and the second at 1, matching
     * the pager positions.
     */
    int key;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_duration_ranking;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //接收数据
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        enterpage = intent.getStringExtra("enterpage");
        // Falls back to -1 when the caller passed no course type.
        courseType = intent.getIntExtra("courseType", -1);
        //友盟统计
        HashMap<String, String> map = new HashMap<>();
        MobclickAgentUtil.getCourseId(map, String.valueOf(courseId), courseType, "").put("enterpage", enterpage);
        MobclickAgentUtil.onEvent(this, "recent_study_page", map);

        initView();
        initTab();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // Keeps the layout's own title when the intent carries no usable title.
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    private void initTab() {
        mFragments.put(key++, DurationRankingFragment.newInstance(0));//最近在学
        mFragments.put(key++, DurationRankingFragment.newInstance(1));//播放时长榜单

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // With a limit of 2, both pages stay alive while the user switches tabs, so neither
        // fragment is rebuilt on a tab change.
        viewPager.setOffscreenPageLimit(2);
        tl_tab.setViewPager(viewPager, titleArr);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Returns early when BaseUtil reports a repeated tap on the same view id, so one burst of
        // taps finishes the screen only once.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPause(this);
    }


}
