/*
 * Shows one course category as sliding tabs over a ViewPager of CourseListFragment pages. init
 * reads the category ids and title from the launching Intent and logs an analytics event when an
 * entry page is given. It then builds the empty pager, and getData asks the server for the
 * category. A successful reply fills mFragments and the tab labels through addFragment, and the
 * existing adapter is refreshed with them. EventBus "updatePage" messages and page changes both
 * push the current login state into the selected fragment.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SortDetailsBean;
import com.elnora.read.bean.TabSecondBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.framgent.CourseListFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.main_ctl)
    SlidingTabLayout mainCtl;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_sign_visible)
    RelativeLayout rl_sign_visible;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private PagerAdapter mPagerAdapter;
    /**
     * Fragments keyed by an increasing counter; the pager looks them up by page position, so key 0
     * is the first tab.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Next SparseArray key handed out by addFragment, incremented once for each fragment put.
     */
    private int key;
    private SortDetailsBean sortDetailsBean;
    /**
     * Tab titles, kept in the same order as the fragments in mFragments.
     */
    private List<String> lTabVoStr = new ArrayList<>();
    /**
     * init overwrites each of these with its Intent extra, and getStringExtra yields null when
     * that extra was not supplied.
     */
    private String firstId = "0", secondId = "0", title = "全部分类", courseType = "", thirdId = "0";
    /**
     * Tab to open on; set in addFragment when a tab's id matches the requested secondId, otherwise
     * it stays 0, the leading whole-category tab.
     */
    private int tabPosition;
    private LoadingDialog loadingDialog;
    private String enterpage;
    /**
     * Fragment of the most recently selected page; it stays null until the user changes page,
     * which onMessageEvent checks.
     */
    private CourseListFragment mFragment;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(this);
        firstId = getIntent().getStringExtra("firstId");
        secondId = getIntent().getStringExtra("secondId");
        thirdId = getIntent().getStringExtra("thirdId");
        title = getIntent().getStringExtra("title");
        enterpage = getIntent().getStringExtra("enterpage");
        courseType = getIntent().getStringExtra("courseType");
        // The event is sent only when the caller named an entry page; filter_combination joins
        // firstId and secondId with an underscore, e.g. "3_7".
        if (!BaseUtil.isEmpty(enterpage)) {
            HashMap map = new HashMap<>();
            map.put("academyID", firstId);
            map.put("enterpage", enterpage);
            map.put("filter_combination", firstId + "_" + secondId);
            MobclickAgentUtil.onEvent(this, "all_course_list_page", map);
        }
        // initViewPager must run before getData, because addFragment only refreshes the pager when
        // mPagerAdapter already exists.
        initView();
        initViewPager();
        getData();
    }

    /**
     * Requests page 1 with 9 items for firstId and secondId, with every other filter sent as "0".
     * The map passed to queryNewTypeList is whatever ParamsUtil.splitParams returns, and the
     * subscription is registered through addSubscription.
     */
    private void getData() {
        Map<String, String> rawParams = new HashMap<>();
        rawParams.put("pageNo", String.valueOf(1));
        rawParams.put("pageSize", String.valueOf(9));
        rawParams.put("firstId", firstId);
        rawParams.put("secondId", secondId);
        rawParams.put("order", "0");
        rawParams.put("thirdId", "0");
        rawParams.put("type", "0");
        rawParams.put("study", "0");
        rawParams.put("free", "0");
        Map<String, String> map = ParamsUtil.splitParams(rawParams);
        addSubscription(HttpMethods.getInstance().getApi().queryNewTypeList(map).compose(DefaultTransformer.create()).subscribe(new
                ApiSubscriber<ResponseModel> (this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any reply, accepted or not, hides the retry panel.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            // The attachment is turned back into JSON and parsed as
                            // SortDetailsBean, whose title replaces the one taken from the Intent.
                            String data = JsonUtil.createJson(response.getAttachment());
                            sortDetailsBean = JsonUtil.getSingleBean(data, SortDetailsBean.class);
                            tv_title.setText(sortDetailsBean.getTitle());
                            addFragment();
                        } else {
                            // A refused request toasts the server message and closes the dialog;
                            // the success branch leaves the dialog showing.
                            ToastUtils.showShort(response.getMessage());
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed call hides the content and shows the no-network panel, which is
                        // clickable and runs getData again.
                        ll_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Builds one fragment per tab: first one for the whole category with secondId and thirdId "0",
     * then one per second-level entry. Only the entry whose id equals the requested secondId gets
     * the requested thirdId; the rest get "0". Example: entry ids 5 and 7 with secondId "7" give
     * fragments at keys 0, 1 and 2 for ids 0, 5 and 7, the requested thirdId on the third, and
     * tabPosition 2.
     */
    private void addFragment() {
        mFragments.clear();
        List<TabSecondBean> tabSecond = sortDetailsBean.getTabSecond();
        mFragments.put(key++, CourseListFragment.newInstance(String.valueOf(firstId), "0", "0", -1, courseType));
        lTabVoStr.add("全部");
        if (tabSecond != null && tabSecond.size() > 0) {
            for (int i = 0; i < tabSecond.size(); i++) {
                TabSecondBean tabSecondBean = tabSecond.get(i);
                lTabVoStr.add(tabSecondBean.getSecondName());
                int secondId = tabSecondBean.getSecondId();
                // The server id is an int and the requested one a String, so the two are compared
                // as strings; a null secondId never matches.
                if (String.valueOf(secondId).equals(this.secondId)) {
                    tabPosition = i + 1;
                    // A missing or empty thirdId from the Intent falls back to "0".
                    if (BaseUtil.isEmpty(thirdId)) {
                        thirdId = "0";
                    }
                    mFragments.put(key++, CourseListFragment.newInstance(String.valueOf(firstId), String.valueOf(secondId), thirdId, -1, courseType));
                } else {
                    mFragments.put(key++, CourseListFragment.newInstance(String.valueOf(firstId), String.valueOf(secondId), "0", -1, courseType));
                }
            }
        }
        String[] tabs = lTabVoStr.toArray(new String[0]);
        // Tabs are bound to the pager only after the adapter has the new fragments, and
        // setCurrentTab then moves to the matched tab.
        if (mPagerAdapter != null) {
            mPagerAdapter.updateData(mFragments);
            mainCtl.setViewPager(mViewPager, tabs);
            mainCtl.setCurrentTab(tabPosition);
        }
        ll_content.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as the SparseArray key, and the cast holds
                // because addFragment stores only CourseListFragment instances.
                mFragment = (CourseListFragment) mFragments.get(position);
                mFragment.setReadState(LoginRelevantUtils.isLogin());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_sign_visible, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Back closes the screen, the search area opens SearchActivity tagged with this page's
        // analytics name, and the no-network panel retries the request.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_sign_visible:
                Intent intent_myScore = new Intent(this, SearchActivity.class);
                intent_myScore.putExtra("enterpage", "all_course_list_page");
                startActivity(intent_myScore);
                break;
            case R.id.ll_no_network:
                getData();
                break;
        }
    }

    private void initView() {
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        }
        rl_sign_visible.setVisibility(View.VISIBLE);
    }

    /**
     * Public so other code can check and close the dialog that getData shows.
     */
    public boolean isLoading() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        } else {
            return false;
        }
    }

    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * EventBus delivers this on the main thread; only the "updatePage" action is handled and other
     * strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String action) {
        switch (action) {
            case "updatePage":
                // mFragment is only set once a page has been selected
                if (mFragment != null) {
                    mFragment.setReadState(LoginRelevantUtils.isLogin());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to the Umeng analytics SDK so it can time this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        EventBus.getDefault().unregister(this);
    }
}
