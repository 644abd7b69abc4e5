/*
 * Shows the books in one first-level category as tabs: an "All" tab plus one tab per second-level
 * category, each backed by a BookListFragment in the ViewPager. init reads firstId and secondId,
 * builds the empty pager, and then getData fetches the category's second-level list. addFragment
 * rebuilds the tabs from that list and selects the tab whose ID matches secondId. Page changes,
 * and "updatePage" strings posted on EventBus, pass the current login state to the visible
 * fragment through setReadState.
 */
package com.elnora.read.activity.book;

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
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.activity.SearchActivity;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.bean.BookListVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TabSecondBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.framgent.BookListFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子书分类列表页
 */
public class BookClassifyListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.main_ctl)
    SlidingTabLayout mainCtl;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_sign_visible)
    RelativeLayout rl_sign_visible;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * loading框
     */
    private LoadingDialog loadingDialog;
    /**
     * Fragment相关
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Fragments keyed by key. The page listener and onMessageEvent read them back by page
     * position.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Incremented once per fragment added. addFragment does not reset it.
     */
    private int key;
    /**
     * table数据
     */
    private List<String> lTabVoStr = new ArrayList<>();
    /**
     * The second-level categories from the last successful getData. They are null until then.
     */
    private List<TabSecondBean> tabSecondBeans;
    /**
     * 一级分类ID
     */
    private String mFirstId = "0";
    /**
     * 二级分类ID
     */
    private String mSecondId = "0";

    /**
     * 当前Fragment
     */
    private BookListFragment mFragment;
    /**
     * 跳转position
     */
    private int tabPosition;

    @Override
    public void init(Bundle savedInstanceState) {

        /**注册EventBus*/
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // it already happened. onDestroy undoes it.
        if(!eventBus.isRegistered(this))
            eventBus.register(this);

        loadingDialog = new LoadingDialog(this);

        // Both IDs arrive as strings, matching BookClassifyActivity's putExtra calls.
        // getStringExtra gives null for a missing extra, and that null replaces the "0" field
        // defaults.
        Intent intent = getIntent();

        //一级分类ID
        mFirstId = intent.getStringExtra("firstId");
        //二级分类ID
        mSecondId = intent.getStringExtra("secondId");

        initView();
        // The pager adapter must exist before getData, because addFragment only refreshes tabs
        // when mPagerAdapter is non-null.
        initViewPager();

        getData();
    }

    private void initView() {

        // Shows the search entry, which onViewClicked opens.
        rl_sign_visible.setVisibility(View.VISIBLE);
    }

    /**
     * 获取列表数据
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("firstClassifyId",mFirstId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookClassifyList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {

                        ll_no_network.setVisibility(View.GONE);

                        if (model.isOk()) {

                            String createJson = JsonUtil.createJson(model.getAttachment());

                            // The first-level name replaces the title when it is non-empty.
                            // Otherwise the title keeps the layout's text.
                            BookListVo bookListVo = JsonUtil.getSingleBean(createJson, BookListVo.class);

                            tabSecondBeans = bookListVo.getSecondClassifyList();
                            String firstClassifyName = bookListVo.getFirstClassifyName();
                            if (!BaseUtil.isEmpty(firstClassifyName)){
                                tv_title.setText(firstClassifyName);
                            }

                            // On this path the dialog is not dismissed here. isLoading and
                            // closeLoading let other code check it and close it.
                            addFragment();

                        }else {
                            ToastUtils.showShort(model.getMessage());
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Hides the tabs and shows the retry view, which calls getData again when
                        // tapped.
                        ll_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                })
        );
    }

    private void addFragment() {
        //初始化data 、 tabPosition
        tabPosition = 0;

        // Both collections are cleared first, so a reload or retry never stacks a second set of
        // tabs.
        lTabVoStr.clear();
        mFragments.clear();

        // With no second-level list, nothing is added and the pager is updated with no pages.
        if (tabSecondBeans!=null && tabSecondBeans.size()>0){

            lTabVoStr.add("全部");
            // The "All" tab passes "0" as the second-level ID.
            mFragments.put(key++, BookListFragment.newInstance(mFirstId,"0"));

            /*每个二级分类对应一个Fragment*/
            for (int i=0;i<tabSecondBeans.size();i++){
                TabSecondBean data = tabSecondBeans.get(i);

                lTabVoStr.add(data.getSecondClassifyName());

                String secondId = String.valueOf(data.getSecondClassifyId());

                // If mSecondId is "12" and the IDs are 5, 12 and 9, the match is at i = 1, so
                // tabPosition becomes 2. An ID of "0" keeps tab 0. mSecondId is only dereferenced
                // after equals has matched it, which also rules out null.
                if (secondId.equals(mSecondId) && ! mSecondId.equals("0")){
                    tabPosition = i+1; //之所以+1 是因为我上面添加了一个全部
                }

                mFragments.put(key++,  BookListFragment.newInstance(mFirstId, secondId));
            }

        }

        String[] tabNames = lTabVoStr.toArray(new String[0]);

        if(mPagerAdapter != null) {
            // The adapter gets the rebuilt fragments, then the tab strip is rebound with the new
            // names and moved to tabPosition.
            mPagerAdapter.updateData(mFragments);
            mainCtl.setViewPager(mViewPager, tabNames);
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //可见 刷新数据
                mFragment = (BookListFragment) mFragments.get(i);
                mFragment.setReadState(LoginRelevantUtils.isLogin());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_list;
    }

    @OnClick({R.id.rl_back, R.id.rl_sign_visible, R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_no_network:
                getData();
                break;

            case R.id.rl_back: // 返回
                finish();
                break;

            case R.id.rl_sign_visible: //  搜索
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    public boolean isLoading() {
        // Read-only check of the dialog's state.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void closeLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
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

    /**
     * 收到更新页面的消息，刷新阅读状态
     * @param msg 消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Any other posted string is ignored. ThreadMode.MAIN delivers the event on the UI thread,
        // so the fragment can be updated directly.
        if ("updatePage".equals(msg)) {

            //刷新数据
            if (mFragment == null) {
                // Before any page change mFragment is still null, so the fragment at the current
                // pager position is used instead.
                mFragment = (BookListFragment) mFragments.get(mViewPager.getCurrentItem());
            }
            // The fragment can still be null when no tabs were built, so the update is skipped
            // then.
            if (mFragment != null) {
                mFragment.setReadState(LoginRelevantUtils.isLogin());
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /**注销EventBus*/
        EventBus.getDefault().unregister(this);
    }
}
