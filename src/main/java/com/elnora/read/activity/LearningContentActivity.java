/*
 * Lists the customer's study records under two tabs, fetched ten per page from personalStudyRecord
 * into courseVos, which the card adapter renders. The tab index passed in the intent picks the
 * first tab and the initial flag: 1 for tab 0 and 0 otherwise. Selecting a tab sets flag, clears
 * the list and reloads from page 1, while load-more appends the next page. Each response shows
 * exactly one of three views: the list, an empty-state panel whose hint depends on the tab, or the
 * network-error panel.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.StudyTabBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习内容列表页（已学完、正在学习）
 */

public class LearningContentActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.rlv_course_content)
    RecyclerView rlv_course_content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ModelRecyclerAdapter courseAdapter;
    /**
     * The order of this array fixes the tab indices, and initTab and onTabSelect map index 0 to
     * flag 1 and index 1 to flag 0.
     */
    String[] mTitles = {"最近在读", "已读完"};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<CardCommon> courseVos = new ArrayList<>();
    /**
     * One-based page index sent with each request; load-more raises it first, and a server-side
     * failure lowers it again.
     */
    private int pageNo = 1;
    /**
     * Starting tab taken from the intent, defaulting to 0; initTab uses it to select and bold that
     * tab.
     */
    private int tabPosition;
    private int flag = 1;   // flag为1是正在学，flag为0是已学完
    private String customerId;
    private LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        tabPosition = intent.getIntExtra("tabPosition",0);
        loadingDialog = new LoadingDialog(LearningContentActivity.this);
        initView();
        // initTab has to run before getCourseList because it derives flag from tabPosition;
        // otherwise the first request would always use the default flag of 1.
        initTab();
        initRecyclerView();
        getCourseList();
    }

    private void initView() {
        tv_title.setText("学习内容列表页");
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retrying restarts at page 1 with an empty list, so the first page is not
                // appended after stale rows.
                pageNo = 1;
                courseVos.clear();
                getCourseList();
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(LearningContentActivity.this);
        rlv_course_content.setLayoutManager(manager);
        courseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, courseVos, "17");
        rlv_course_content.setAdapter(courseAdapter);
        rlv_course_content.setNestedScrollingEnabled(false);
        rlv_course_content.setHasFixedSize(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the call, so after page 1 has loaded this requests page 2.
                pageNo += 1;
                getCourseList();
            }
        });
    }

    private void initTab() {
        tl_tab.setOnTabSelectListener(this);
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setCurrentTab(tabPosition);
        // The starting tab is bolded here because onTabSelect, which handles bolding afterwards,
        // only runs on user selection.
        tl_tab.getTitleView(tabPosition).getPaint().setFakeBoldText(true);
        // Any tabPosition other than 0 selects the finished list, flag 0.
        if(tabPosition == 0){
            flag = 1;
        }else{
            flag = 0;
        }
    }

    private void addTabs() {
        for (String mTitle : mTitles) {
            mTabEntities.add(new CustomTabEntity() {

                @Override
                public String getTabTitle() {
                    return mTitle;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
    }

    /**
     * Sends pageNo, a pageSize of 10, customerId and the current flag through
     * ParamsUtil.splitParams, and registers the subscription with addSubscription so it is tied to
     * this activity.
     */
    private void getCourseList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map.put("customerId", customerId);
        map.put("flag", String.valueOf(flag));
        Map<String, String> hashMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .personalStudyRecord(hashMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(LearningContentActivity.this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown only when the refresh layout is not already
                        // animating. A load-more gesture therefore relies on its own footer, while
                        // the first load and tab switches show the dialog.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String jsonStr = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment is parsed as a single StudyTabBean, and its
                            // studyCourseVo list holds the records for this page.
                            StudyTabBean studyTabBean = JsonUtil.getSingleBean(jsonStr, StudyTabBean.class);
                            List<CardCommon> studyCourseVo = studyTabBean.getStudyCourseVo();
                            if (studyCourseVo.size() > 0) {
                                if (pageNo == 1) {
                                    // The recycler has nested scrolling off and scrolls inside
                                    // sl_content, so a fresh first page, for example after a tab
                                    // switch, resets the outer scroll to the top.
                                    sl_content.scrollTo(0, 0);
                                }
                                courseVos.addAll(studyCourseVo);
                                refreshLayout.setEnableLoadMore(true);
                                courseAdapter.notifyDataSetChanged();
                                rlv_course_content.setVisibility(View.VISIBLE);
                            } else {
                                // An empty first page shows the empty-state panel with a hint
                                // chosen by flag and disables load-more. An empty later page only
                                // marks the end of the data.
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    if (flag == 1) {
                                        tv_no_data_hint.setText("没有正在学习的内容");
                                    } else {
                                        tv_no_data_hint.setText("没有已学完的内容");
                                    }
                                    rlv_course_content.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // A failed page is not counted: if page 4 fails, pageNo returns to 3
                            // and the next load-more retries page 4.
                            if (pageNo > 1) {
                                pageNo -= 1;
                            }
                        }
                        // Both finish calls run because the request may come from either a refresh
                        // or a load-more, and the dialog is closed in every branch.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error hides the list, shows the retry panel and disables
                        // load-more until a later load succeeds.
                        rlv_course_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void onTabSelect(int position) {
        // Only positions 0 and 1 change the bold title and flag; the reload below runs for any
        // position.
        if(position == 0){
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(true);
            tl_tab.getTitleView(1).getPaint().setFakeBoldText(false);
            flag = 1;
        }else if(position == 1){
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(false);
            tl_tab.getTitleView(1).getPaint().setFakeBoldText(true);
            flag = 0;
        }
        // Clears the no-more-data state left by the previous tab reaching its end, so load-more
        // works again for the new tab.
        refreshLayout.setNoMoreData(false);
        courseVos.clear();
        pageNo = 1;
        getCourseList();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);    // 友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);    //  友盟统计
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_learning_content;
    }
}
