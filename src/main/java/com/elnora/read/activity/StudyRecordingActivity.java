/*
 * Shows the user's study statistics, a weekly line chart and two paged ranking lists switched by
 * tabs. getData loads the summary, fills the counters, chart and share button, and only after that
 * response calls getOftenListenData once per list: flag 1 fills courseBeanList, shown through
 * bookAdapter in rv_study_recording_book, and flag 2 fills readerBeanList, shown through
 * courseAdapter in rv_study_recording_course. Both tab bars share one entity list and one
 * listener; onTabSelect keeps them in step and stores the index in mPosition, which decides which
 * list load-more pages. onScrollChanged compares the scroll offset with scrollTop to switch
 * layout2 and the two back icons, and onViewClicked reads that icon state.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.OftenListenBookHolder;
import com.elnora.read.adapter.holder.OftenListenCourseHolder;
import com.elnora.read.bean.LineChartData;
import com.elnora.read.bean.OftenListBean;
import com.elnora.read.bean.OftenListenBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.StudyRecordingBean;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.StudyRecordingShareDialog;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.FixedHeadScrollView;
import com.elnora.read.widget.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习记录
 */
public class StudyRecordingActivity extends BaseActivity implements OnTabSelectListener, FixedHeadScrollView.OnScrollChangedListener {

    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    /**
     * Second tab bar fed with the same mTabEntities and the same listener as tl_tab; onTabSelect
     * sets the current tab on both so they always show the same index.
     */
    @BindView(R.id.tl_tab2)
    CommonTabLayout tl_tab2;
    /**
     * Receives one point per day from getData, each point being that day's seconds rounded up to
     * whole minutes.
     */
    @BindView(R.id.line_chart_week)
    LineChart line_chart_week;
    /**
     * Which of iv_back and iv_back_down is visible is the state the rl_back click reads: the first
     * means leave the screen, the second means scroll back to the top.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back_down)
    ImageView iv_back_down;
    /**
     * Scroll container whose offset onScrollChanged compares with scrollTop; its global layout
     * listener also performs the pending jump after a tab switch.
     */
    @BindView(R.id.sl_content)
    FixedHeadScrollView sl_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Named the opposite of its data: this adapter is backed by readerBeanList (flag 2 results)
     * and attached to rv_study_recording_course.
     */
    private ModelRecyclerAdapter courseAdapter;
    /**
     * Backed by courseBeanList (flag 1 results) and attached to rv_study_recording_book, so it
     * belongs to tab 0.
     */
    private ModelRecyclerAdapter bookAdapter;
    @BindView(R.id.rv_study_recording_course)
    RecyclerView rv_study_recording_course;
    @BindView(R.id.rv_study_recording_book)
    RecyclerView rv_study_recording_book;
    /**
     * Its top, read on every layout pass, becomes scrollTop, the threshold for showing layout2.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Shown while the scroll offset is at or past scrollTop and hidden below it; onTabSelect
     * restores the state each tab last had.
     */
    @BindView(R.id.layout2)
    LinearLayout layout2;

    /**
     * The summary counters below are all filled from recordingBean in getData's success branch.
     */
    @BindView(R.id.tv_recording_week_duration)
    TextView tv_recording_week_duration;
    @BindView(R.id.tv_recording_continuous_time)
    TextView tv_recording_continuous_time;
    @BindView(R.id.tv_recording_book)
    TextView tv_recording_book;
    @BindView(R.id.tv_recording_end)
    TextView tv_recording_end;
    @BindView(R.id.tv_recording_total)
    TextView tv_recording_total;
    @BindView(R.id.tv_recording_ebook)
    TextView tv_recording_ebook;
    @BindView(R.id.tv_recording_ebook_end)
    TextView tv_recording_ebook_end;
    /**
     * The column labels here and in tv_study_time, and their *2 copies, are rewritten on every tab
     * switch and on the first flag 1 page.
     */
    @BindView(R.id.tv_study_name)
    TextView tv_study_name;
    @BindView(R.id.tv_study_name2)
    TextView tv_study_name2;

    @BindView(R.id.tv_study_time)
    TextView tv_study_time;
    @BindView(R.id.tv_study_time2)
    TextView tv_study_time2;

    /**
     * Its text doubles as state: the ll_study_more click compares it with the exact strings set in
     * initView and onTabSelect, so changing one string without the other disables that branch.
     */
    @BindView(R.id.tv_study_more)
    TextView tv_study_more;
    @BindView(R.id.ll_study_more)
    LinearLayout ll_study_more;

    /**
     * Empty-state view shown when the selected tab's list has no items.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_study_title)
    RelativeLayout ll_study_title;
    @BindView(R.id.ll_study_title2)
    RelativeLayout ll_study_title2;
    /**
     * Shown when a request fails with something other than ApiException; clicking it reruns
     * getData.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Hosts pull-to-refresh (reloads both lists from page 1) and load-more (pages only the
     * selected tab's list).
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Exactly one of the two share buttons is made visible by getData, based on recordingBean's
     * share red package value.
     */
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;

    /**
     * Top of layout within its parent, refreshed on every layout pass; used both as the sticky
     * threshold and as the scroll target after a tab switch.
     */
    private int scrollTop;
    /**
     * Shared by both tab bars; its order follows titleArr.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index here is the tab position: 0 is the flag 1 list, 1 is the flag 2 list.
     */
    private final int[] titleArr = {R.string.often_listen_book, R.string.often_listen_curse};
    /**
     * Points built in getData from the summary's parallel date and seconds lists.
     */
    private final List<LineChartData> weekChartData = new ArrayList<>();
    /**
     * Flag 1 rows in rank order; the data behind bookAdapter.
     */
    private final List<OftenListenBean> courseBeanList = new ArrayList<>();
    /**
     * Flag 2 rows in rank order; the data behind courseAdapter.
     */
    private final List<OftenListenBean> readerBeanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * One-based page numbers per list; pull-to-refresh resets both to 1 and load-more increments
     * only the selected tab's counter.
     */
    private int coursePageNo = 1;
    private int readerPageNo = 1;
    /**
     * Whether layout2 was showing when each tab was last scrolled, written by onScrollChanged and
     * read by onTabSelect.
     */
    private boolean isCourseTabVisibility = false;
    private boolean isReaderTabVisibility = false;
    /**
     * 切换标签后，布局完成时需要滚动到列表顶部
     **/
    private boolean isScroll = false;
    //是否是红包
    private int redPackage;
    /**
     * Null until the first successful summary response, yet passed to the share dialog on share
     * clicks.
     */
    private StudyRecordingBean recordingBean;
    private PermissionsUtil permissionsUtil;
    String[] permissionArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set by the share callback and read in onResume: a positive value shows the reward popup once
     * and is then set back to 0.
     */
    private int shareRewardNum=0;
    private String shareRewardContent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_study_recording;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must exist before getData, whose onStart shows it, and before any list response, whose
        // callbacks dismiss it.
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        // getStringExtra returns null when the extra is absent, so the analytics map may then
        // carry a null value.
        String enterPage = getIntent().getStringExtra("enterpage");
        HashMap<String, String> map = new HashMap<>();
        map.put("enterpage", enterPage);
        MobclickAgentUtil.onEvent(this, "studydatapage", map);
        // Views, adapters and tabs are set up before getData because its callbacks write into
        // these adapters and views.
        initView();
        initRecyclerView();
        initTab();
        getData();
    }

    private void initView() {
        tv_title.setText("我的学习数据");
        rv_study_recording_book.setVisibility(View.VISIBLE);
        rv_study_recording_book.setVisibility(View.VISIBLE);
        sl_content.setOnScrollChangedListener(this);
        // Recomputing on every layout keeps the threshold right when content above layout changes
        // height, for example after the summary fills in.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollTop = layout.getTop();
            }
        });
        // Performs the one-time jump requested by onTabSelect: on the next layout pass with layout
        // visible, the flag is cleared and the view scrolls so the list header sits at the top.
        sl_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isScroll) {
                    if (layout.getVisibility() == View.VISIBLE) {
                        isScroll = false;
                        sl_content.scrollTo(0, scrollTop);
                    }
                }
            }

        });
        tv_study_more.setText("其他人都在听什么？");
        // Reloads only the two lists, both from page 1; the summary and chart are not fetched
        // again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                coursePageNo = 1;
                readerPageNo = 1;
                getOftenListenData(1, coursePageNo);
                getOftenListenData(2, readerPageNo);
            }
        });
        // Tab 0 pages flag 1 and tab 1 pages flag 2; any other position does nothing and leaves
        // the footer loading.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mPosition == 0) {
                    coursePageNo++;
                    getOftenListenData(1, coursePageNo);
                } else if (mPosition == 1) {
                    readerPageNo++;
                    getOftenListenData(2, readerPageNo);
                }

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_study_recording_book.setLayoutManager(linearLayoutManager);
        bookAdapter = new ModelRecyclerAdapter<>(OftenListenBookHolder.class, courseBeanList);
        rv_study_recording_book.setAdapter(bookAdapter);
        // Row clicks are dropped when BaseUtil.isDoubleClick reports a repeat, otherwise they open
        // course details with ids taken from the courseBeanList row at that position.
        bookAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                OftenListenBean bean = courseBeanList.get(position);
                Intent intent = new Intent(StudyRecordingActivity.this, CourseDetailsActivity.class);
                intent.putExtra("clubId", String.valueOf(bean.getClubId()));
                intent.putExtra("courseId", String.valueOf(bean.getCourseId()));
                intent.putExtra("channel", String.valueOf(bean.getSource()));
                intent.putExtra("courseType", bean.getCourseType());
                intent.putExtra("Enterpage", "Studydatapage_booklist");
                startActivity(intent);
            }
        });
        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(this);
        rv_study_recording_course.setLayoutManager(courseLayoutManager);
        courseAdapter = new ModelRecyclerAdapter<>(OftenListenCourseHolder.class, readerBeanList);
        rv_study_recording_course.setAdapter(courseAdapter);
        // Opens the reader details for the readerBeanList row at the clicked position, behind the
        // same repeat-click guard.
        courseAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                OftenListenBean bean = readerBeanList.get(position);
                Intent intent = new Intent(StudyRecordingActivity.this, ReaderDetailsActivity.class);
                intent.putExtra("readerId", String.valueOf(bean.getReaderId()));
                intent.putExtra("Enterpage", "Studydatapage_lecturerlist");
                startActivity(intent);
            }
        });
    }

    private void initTab() {
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(this);
        tl_tab2.setTabData(mTabEntities);
        tl_tab2.setOnTabSelectListener(this);
    }

    private void addTabs() {
        // Each title id is captured as final, so the string is resolved from resources whenever
        // the tab bar asks; both icons are 0.
        for (final int aTitleArr : titleArr) {
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return getString(aTitleArr);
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

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.ll_study_more, R.id.rl_share_red_envelope, R.id.rl_to_share})
    public void onViewClicked(View view) {
        //返回键不受双击限制
        if (view.getId() == R.id.rl_back) {
            // The back control skips the double-click guard; when iv_back_down is showing it
            // scrolls to the top instead of finishing.
            if (iv_back.getVisibility() == View.VISIBLE) {
                finish();
            } else if (iv_back_down.getVisibility() == View.VISIBLE) {
                // fling(0) replaces any fling still running before the smooth scroll back to the
                // top starts.
                sl_content.fling(0);
                sl_content.smoothScrollTo(0, 0);
                // The header views are reset right away instead of waiting for onScrollChanged to
                // report the new offset.
                iv_back.setVisibility(View.VISIBLE);
                iv_back_down.setVisibility(View.GONE);
                tl_tab.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
            }
            return;
        }
        // Repeat clicks are filtered per view id for every control except back.
        if(BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.ll_study_more:
                // Chooses the destination by the current label: the tab 0 text opens the ranking
                // list, the tab 1 text opens the reader list.
                if (tv_study_more.getText().equals("其他人都在听什么？")) {
                    MobclickAgentUtil.onEvent(this, "Studydatapage_morebooks");
                    Intent intent = new Intent(this, RankingListActivity.class);
                    intent.putExtra("enterpage", "Studydatapage_booklist");
                    intent.putExtra("blendListId", "0");
                    intent.putExtra("blendListConfigId", "0");
                    startActivity(intent);
                } else if (tv_study_more.getText().equals("都有哪些热门解读人？")) {
                    MobclickAgentUtil.onEvent(this, "Studydatapage_morelecturer");
                    Intent intent = new Intent(this, ReaderListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_share_red_envelope:
            case R.id.rl_to_share://分享
                // The callback only records the reward; onResume shows it when the user returns
                // from the share target.
                ShareUtil shareUtil = new ShareUtil(this, "Studydata", "Studydatapage", new ShareUtil.onShareCallBack() {
                    @Override
                    public void shareCallSuccess(int rewardNum, String rewardContent) {
                        shareRewardNum=rewardNum;
                        shareRewardContent=rewardContent;
                    }
                });
                // Gets the summary bean, which is still null if getData has not yet succeeded.
                new StudyRecordingShareDialog(this,recordingBean, permissionsUtil, shareUtil).showDialog();
                HashMap<String, String> map = new HashMap<>();
                map.put("Enterpage", "Studydatapage");
                map.put("Type", "Studydata");
                map.put("CourseID", "0");
                MobclickAgentUtil.onEvent(this, "Share_button_click", map);
                break;
        }
    }

    /**
     * Fetches one page of 10 rows: flag 1 writes into courseBeanList and bookAdapter, flag 2 into
     * readerBeanList and courseAdapter. Page 1 replaces the list and ranks from 1; later pages
     * append and continue the ranks. An empty later page marks the footer as having no more data.
     */
    private void getOftenListenData(int flag, int pageNo) {
        Map<String, String> param = new HashMap<>();
        param.put("flag", String.valueOf(flag));
        param.put("pageSize", String.valueOf(10));
        param.put("pageNo", String.valueOf(pageNo));
        Map<String, String> params = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi().customerCommon(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Both the load-more and refresh spinners are ended whichever one
                        // triggered the call; errors other than ApiException also replace the
                        // content with the no-network view.
                        super.onError(e);
                        loadingDialog.dismiss();
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                        }
                        if (!(e instanceof ApiException)) {
                            if (refreshLayout != null) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Responses arriving after the activity has gone are dropped before any
                        // view is touched.
                        if (!isExistActivity(StudyRecordingActivity.this)) {
                            return;
                        }
                        loadingDialog.dismiss();
                        // tl_tab can be hidden by the back-to-top path, so any list response shows
                        // it again.
                        if (tl_tab.getVisibility() == View.GONE) {
                            tl_tab.setVisibility(View.VISIBLE);
                        }
                        if (response.isOk()) {
                            String s = JsonUtil.createJson(response.getAttachment());
                            OftenListBean oftenListenBean = JsonUtil.getSingleBean(s, OftenListBean.class);
                            List<OftenListenBean> list = oftenListenBean.getData();
                            // Ranks continue across pages: with 10 rows already in courseBeanList,
                            // a second page of 10 gets ranks 11 to 20, computed before addAll
                            // grows the list.
                            if (list.size() > 0) {
                                if (pageNo == 1) {
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setRanking(i + 1);
                                    }
                                    // Only a flag 1 first page resets the column labels, to the
                                    // book labels that tab 0 uses.
                                    if (flag == 1) {
                                        tv_study_name.setText("讲书名称");
                                        tv_study_time.setText("学习时长");
                                        tv_study_name2.setText("讲书名称");
                                        tv_study_time2.setText("学习时长");
                                        courseBeanList.clear();
                                        courseBeanList.addAll(list);
                                        bookAdapter.notifyDataSetChanged();
                                    } else if (flag == 2) {
                                        readerBeanList.clear();
                                        readerBeanList.addAll(list);
                                        courseAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (flag == 1) {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setRanking(i + 1 + courseBeanList.size());
                                        }
                                        courseBeanList.addAll(list);
                                        bookAdapter.notifyDataSetChanged();
                                    } else if (flag == 2) {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setRanking(i + 1 + readerBeanList.size());
                                        }
                                        readerBeanList.addAll(list);
                                        courseAdapter.notifyDataSetChanged();
                                    }

                                }
                            } else {
                                // An empty first page shows the empty state only for flag 1; for
                                // flag 2 nothing changes here and onTabSelect handles it when tab
                                // 1 is chosen.
                                if (pageNo == 1) {
                                    if (flag == 1) {
                                        ll_study_title.setVisibility(View.GONE);
                                        ll_no_data.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Marks that no more rows exist and, through the listener,
                                    // reveals the "more" link once the footer has finished
                                    // animating.
                                    refreshLayout.finishLoadMoreWithNoMoreData().setOnMultiListener(new OnMultiListener() {
                                        @Override
                                        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                                        }

                                        @Override
                                        public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

                                        }

                                        @Override
                                        public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

                                        }

                                        @Override
                                        public void onHeaderFinish(RefreshHeader header, boolean success) {

                                        }

                                        @Override
                                        public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

                                        }

                                        @Override
                                        public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

                                        }

                                        @Override
                                        public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

                                        }

                                        @Override
                                        public void onFooterFinish(RefreshFooter footer, boolean success) {

                                        }

                                        @Override
                                        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                                            // The switch from LoadFinish back to None marks the
                                            // end of the footer's finish animation, so the link
                                            // appears after the footer settles rather than under
                                            // it.
                                            if (oldState == RefreshState.LoadFinish && newState == RefreshState.None) {
                                                if (ll_study_more != null && ll_study_more.getVisibility() != View.VISIBLE) {
                                                    ll_study_more.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                                        }

                                        @Override
                                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                                        }
                                    });
                                }
                            }
                        }
                        // Runs for every response, including non-OK ones and pages that added
                        // nothing, so the spinners never stay open.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }
                }));
    }

    /**
     * Loads the summary with the loading dialog shown from start to response; on success it fills
     * the counters, chart and share button, then starts both list requests.
     */
    private void getData() {
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().stuShare(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Only non-API failures count as connectivity problems and show the retry
                        // view.
                        if (!(e instanceof ApiException)) {
                            if (ll_no_network != null) {
                                ll_no_network.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // Success shows the content again, which also undoes the no-network
                            // state after a retry.
                            refreshLayout.setVisibility(View.VISIBLE);
                            ll_no_network.setVisibility(View.GONE);
                            String s = JsonUtil.createJson(response.getAttachment());
                            recordingBean = JsonUtil.getSingleBean(s, StudyRecordingBean.class);
                            long weekDuration = recordingBean.getWeekStudyDuration();
                            tv_recording_week_duration.setText(String.valueOf(weekDuration));
                            int continueTime = recordingBean.getContinueStu();
                            tv_recording_continuous_time.setText(String.valueOf(continueTime));
                            int bookCount = recordingBean.getContinueReadCourse();
                            tv_recording_book.setText(String.valueOf(bookCount));
                            int bookFinishCount = recordingBean.getReadbook();
                            tv_recording_end.setText(String.valueOf(bookFinishCount));
                            long ebookReadingCount = recordingBean.getEbookReadingCount();
                            tv_recording_ebook.setText(String.valueOf(ebookReadingCount));
                            long ebookReadFinishedCount = recordingBean.getEbookReadFinishedCount();
                            tv_recording_ebook_end.setText(String.valueOf(ebookReadFinishedCount));
                            // The value is divided by 3600 and rounded up to one decimal: 3601
                            // gives 1.0003, shown as 1.1, and 0 gives 0.0.
                            long continueStudy = recordingBean.getContinueStudy();
                            Double d = new BigDecimal(continueStudy)
                                    .divide(new BigDecimal(3600), 1, BigDecimal.ROUND_UP)
                                    .doubleValue();
                            tv_recording_total.setText(String.valueOf(d));
                            List<String> ldate = recordingBean.getLDate();
                            List<Integer> lsec = recordingBean.getLSec();
                            // ldate and lsec are paired by index, so lsec needs at least as many
                            // entries as ldate. Seconds are rounded up to whole minutes: 61 gives
                            // 2, 60 gives 1.
                            for (int i = 0; i < ldate.size(); i++) {
                                LineChartData lineChartData = new LineChartData();
                                lineChartData.setItem(ldate.get(i));
                                int point = new BigDecimal(lsec.get(i))
                                        .divide(new BigDecimal(60), 0, BigDecimal.ROUND_UP)
                                        .intValue();
                                lineChartData.setPoint(point);
                                weekChartData.add(lineChartData);

                            }
                            line_chart_week.setData(weekChartData, 1000);
                            // A value of 1 shows the red envelope share button; any other value
                            // shows the plain share button.
                            redPackage = recordingBean.getShareRedPackage();
                            if(redPackage==1){
                                rl_share_red_envelope.setVisibility(View.VISIBLE);
                            }else {
                                rl_to_share.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        // Both lists start only after the summary responds, OK or not; a failed
                        // summary request leaves them unloaded until a retry or a pull.
                        getOftenListenData(1, coursePageNo);
                        getOftenListenData(2, readerPageNo);
                    }
                }));
    }

    /**
     * Currently selected tab index, 0 until a tab is chosen; read by load-more and
     * onScrollChanged.
     */
    private int mPosition;

    /**
     * Sets isScroll so the next layout pass jumps to scrollTop, restores this tab's layout2 state,
     * clears the no-more-data footer, and then shows either the list or the empty state.
     */
    @Override
    public void onTabSelect(int position) {
        mPosition = position;
        isScroll = true;
        if (position == 0) {
            if (isCourseTabVisibility) {
                layout2.setVisibility(View.VISIBLE);
            } else {
                layout2.setVisibility(View.GONE);
            }
            refreshLayout.resetNoMoreData();
            tl_tab.setCurrentTab(position);
            tl_tab2.setCurrentTab(position);
            tv_study_more.setText("其他人都在听什么？");
            // An empty list shows the empty state and sets no-more-data, so load-more cannot fire
            // for a list that has nothing.
            if (courseBeanList != null && courseBeanList.size() > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("chanel", "booklist");
                MobclickAgentUtil.onEvent(this, "Studydatapage_chanel", map);
                tv_study_name.setText("讲书名称");
                tv_study_time.setText("学习时长");
                tv_study_name2.setText("讲书名称");
                tv_study_time2.setText("学习时长");
                ll_study_title.setVisibility(View.VISIBLE);
                rv_study_recording_book.setVisibility(View.VISIBLE);
                rv_study_recording_course.setVisibility(View.GONE);
                ll_study_more.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            } else {
                ll_study_more.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.VISIBLE);
                ll_study_title.setVisibility(View.GONE);
                refreshLayout.finishLoadMoreWithNoMoreData();
                rv_study_recording_book.setVisibility(View.GONE);
                rv_study_recording_course.setVisibility(View.GONE);
            }
        } else if (position == 1) {
            if (isReaderTabVisibility) {
                layout2.setVisibility(View.VISIBLE);
            } else {
                layout2.setVisibility(View.GONE);
            }
            refreshLayout.resetNoMoreData();
            tl_tab.setCurrentTab(position);
            tl_tab2.setCurrentTab(position);
            tv_study_more.setText("都有哪些热门解读人？");
            // Mirrors tab 0 for the flag 2 list, with the reader column labels.
            if (readerBeanList != null && readerBeanList.size() > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("chanel", "lecturerlist");
                MobclickAgentUtil.onEvent(this, "Studydatapage_chanel", map);
                tv_study_name.setText("解读人");
                tv_study_time.setText("为你讲书");
                tv_study_name2.setText("解读人");
                tv_study_time2.setText("为你讲书");
                ll_study_title.setVisibility(View.VISIBLE);
                ll_study_more.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
                rv_study_recording_book.setVisibility(View.GONE);
                rv_study_recording_course.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                ll_study_more.setVisibility(View.VISIBLE);
                ll_study_title.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                rv_study_recording_book.setVisibility(View.GONE);
                rv_study_recording_course.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Crossing scrollTop toggles layout2 and swaps the back icons; the result is also stored in
     * the selected tab's visibility flag so onTabSelect can restore it.
     */
    @Override
    public void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt) {
        if (!isExistActivity(this)) {
            return;
        }
        // The comparison is inclusive, so an offset exactly equal to scrollTop already counts as
        // past the threshold.
        if (who.getScrollY() >= scrollTop) {
            if (mPosition == 0) {
                isCourseTabVisibility = true;
            } else if (mPosition == 1) {
                isReaderTabVisibility = true;
            }
            layout2.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            iv_back_down.setVisibility(View.VISIBLE);
        } else {
            if (mPosition == 0) {
                isCourseTabVisibility = false;
            } else if (mPosition == 1) {
                isReaderTabVisibility = false;
            }
            layout2.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            iv_back_down.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Retries the storage permission request when returning to the screen, for example from
        // system settings.
        if(permissionsUtil!=null){
            permissionsUtil.retryRequest();
        }
        // The reward is shown once: the count is reset to 0 right after the popup so later resumes
        // skip it.
        if(shareRewardNum>0){
            GetIntegralPopup getIntegralPopup=new GetIntegralPopup(this,shareRewardNum,shareRewardContent);
            getIntegralPopup.showPopup();
            shareRewardNum=0;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources bound to this activity.
        UMShareAPI.get(this).release();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so share flows that return through another
        // activity finish their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
