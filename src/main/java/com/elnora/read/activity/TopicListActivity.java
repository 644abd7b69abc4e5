/*
 * Shows a paged list of topics for one course under two tabs, hot and new, with a course header
 * card and a second tab bar that appears once the first scrolls past. Course ids and the starting
 * tab come from the launching intent, read in init and again in onNewIntent. Both paths end in
 * onTabSelect, which clears the list, resets the page and calls getTopicList. getTopicList fetches
 * ten topics per page, fills the header only from page 1, appends later pages on load-more, and
 * uses requestSeq so only the newest request's response changes the screen.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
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

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TopicHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TopicListVo;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.FixedHeadScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>话题列表
 */
public class TopicListActivity extends BaseActivity implements OnTabSelectListener, FixedHeadScrollView.OnScrollChangedListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_course_cover)
    ImageView iv_course_cover;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_reader)
    TextView tv_course_reader;
    @BindView(R.id.tv_create_topic)
    TextView tv_create_topic;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;
    @BindView(R.id.tl_tab2)
    CommonTabLayout tl_tab2;
    @BindView(R.id.tv_topic_total)
    TextView tv_topic_total;
    @BindView(R.id.tv_topic_total2)
    TextView tv_topic_total2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_topic)
    RecyclerView rlv_topic;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.sl_content)
    FixedHeadScrollView sl_content;

    private LoadingDialog loadingDialog;
    private String clubId;
    private String courseId;
    private String channel;
    /**
     * 1-based page number sent as pageNum. It is raised before each load-more request and lowered
     * again when the server reports failure, so the same page is asked for on the next load-more.
     */
    private int pageNo = 1;
    /**
     * Read from the intent, with 0 when the extra is missing; sent as courseType and passed to the
     * adapter.
     */
    private int courseType;
    /**
     * 0 for the hot tab and 1 for the new tab; sent to the server as pageType.
     */
    private int tabPosition;
    /**
     * When it is 3, tapping create-topic only shows a toast and opens nothing.
     */
    private int courseStatus;
    /**
     * Top of rl_tab, measured after page 1 has been laid out; onScrollChanged compares the scroll
     * position against it. It stays 0 until measured, so before that every scroll position shows
     * rl_tab2.
     */
    private int scrollTop;
    /**
     * Array order gives the tab indices, 0 for hot and 1 for new. onTabSelect's font sizes assume
     * exactly these two tabs.
     */
    private int[] titleArr = {R.string.topic_tab_hot, R.string.topic_tab_new};
    /**
     * Both tab bars get this same list, so they always show the same titles in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    /**
     * Owned here and handed to the adapter, which shows it. It is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private List<TopicVo> topics = new ArrayList<>();
    private TopicListVo topicListVo;
    /**
     * Raised on every request. A response whose captured seq no longer matches is dropped, so
     * switching tabs quickly cannot mix pages from two tabs.
     */
    private int requestSeq;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        tv_title.setText(R.string.topic_title);
        Intent intent = getIntent();
        clubId = intent.getStringExtra("clubId");
        courseId = intent.getStringExtra("courseId");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);
        tabPosition = intent.getIntExtra("tabPosition", 0);
        courseStatus = intent.getIntExtra("courseStatus", 0);
        initView();
        initTab();
        initRecyclerView();
        // Both bars are set because either one can be on screen, depending on the scroll position.
        tl_tab.setCurrentTab(tabPosition);
        tl_tab2.setCurrentTab(tabPosition);
        // Calling onTabSelect directly loads page 1 for the starting tab.
        onTabSelect(tabPosition);

        String enterPage = intent.getStringExtra("Enterpage");
        HashMap<String, String> topic_course = new HashMap<>();
        topic_course = MobclickAgentUtil.getCourseId(topic_course, courseId, courseType, channel);
        // enter_page is added to the event only when the intent carries a non-empty Enterpage.
        if (!BaseUtil.isEmpty(enterPage)) {
            topic_course.put("enter_page", enterPage);
        }
        MobclickAgentUtil.onEvent(this, "topic_list_page", topic_course);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clubId = intent.getStringExtra("clubId");
        courseId = intent.getStringExtra("courseId");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);
        tabPosition = intent.getIntExtra("tabPosition", 0);
        courseStatus = intent.getIntExtra("courseStatus", 0);
        adapter.setClubId(clubId);
        adapter.setCourseId(courseId);
        adapter.setCourseType(courseType);
        adapter.setChannel(channel);
        tl_tab.setCurrentTab(tabPosition);
        tl_tab2.setCurrentTab(tabPosition);
        onTabSelect(tabPosition);

        String enterPage = intent.getStringExtra("Enterpage");
        HashMap<String, String> topic_course = new HashMap<>();
        topic_course = MobclickAgentUtil.getCourseId(topic_course, courseId, courseType, channel);
        if (!BaseUtil.isEmpty(enterPage)) {
            topic_course.put("enter_page", enterPage);
        }
        MobclickAgentUtil.onEvent(this, "topic_list_page", topic_course);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Lets onScrollChanged show or hide the second tab bar as the content scrolls.
        sl_content.setOnScrollChangedListener(this);
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        //添加tab
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(this);
        tl_tab2.setTabData(mTabEntities);
        tl_tab2.setOnTabSelectListener(this);
    }

    /**
     * 添加tabs
     */
    private void addTabs() {
        // Adds one entry per string id. getString resolves the title each time a bar asks for it,
        // and both icons are 0.
        for (int title : titleArr) {
            mTabEntities.add(new CustomTabEntity() {

                @Override
                public String getTabTitle() {
                    return getString(title);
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
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(TopicListActivity.this);
        rlv_topic.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(TopicHolder.class, topics, "3");
        adapter.setClubId(clubId);
        adapter.setCourseId(courseId);
        adapter.setCourseType(courseType);
        adapter.setChannel(channel);
        rlv_topic.setAdapter(adapter);
        // With nested scrolling off, the outer FixedHeadScrollView does all the scrolling, which
        // is what onScrollChanged depends on.
        rlv_topic.setNestedScrollingEnabled(false);
        rlv_topic.setHasFixedSize(false);
        // Load-more raises pageNo before fetching, because getTopicList reads pageNo to choose the
        // page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo += 1;
                getTopicList();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_topic_course, R.id.tv_create_topic, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // A repeat click on the same id, as judged by BaseUtil.isDoubleClick, is dropped before
        // any case runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_topic_course:
                Intent intent = new Intent(TopicListActivity.this, CourseDetailsActivity.class);
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("courseType", courseType);
                intent.putExtra("Enterpage", "topic_list_page");
                startActivity(intent);
                break;
            case R.id.tv_create_topic:
                //创建话题
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(TopicListActivity.this);
                    return;
                }

                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }

                Intent intentTopicAdd = new Intent(TopicListActivity.this, TopicAddActivity.class);
                intentTopicAdd.putExtra("clubId", clubId);
                intentTopicAdd.putExtra("courseId", courseId);
                intentTopicAdd.putExtra("channel", channel);
                intentTopicAdd.putExtra("enterpage", "topic_list_page");
                intentTopicAdd.putExtra("courseType", courseType);
                startActivity(intentTopicAdd);
                break;
            case R.id.ll_no_network:
                // Retry after a network error: clears the list and starts again at page 1 for the
                // current tab.
                topics.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getTopicList();
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The selected title gets 16sp and the other 12sp. A position other than 0 or 1 leaves the
        // sizes as they are but still reloads.
        if (position == 0) {
            //热门
            tl_tab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tl_tab.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tl_tab2.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tl_tab2.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if (position == 1) {
            //最新
            tl_tab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tl_tab.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tl_tab2.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tl_tab2.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        // Both bars are kept in sync because the user may tap either one.
        tl_tab.setCurrentTab(position);
        tl_tab2.setCurrentTab(position);
        topics.clear();
        adapter.notifyDataSetChanged();
        // Clears an earlier end-of-list state so load-more works again for the new tab.
        refreshLayout.setNoMoreData(false);
        tabPosition = position;
        pageNo = 1;
        getTopicList();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Stops updating once isExistActivity reports that the activity is gone.
        if (!isExistActivity(this)) {
            return;
        }
        int scrollY = scrollView.getScrollY();
        if (scrollY >= scrollTop) {
            rl_tab2.setVisibility(View.VISIBLE);
        } else {
            rl_tab2.setVisibility(View.GONE);
        }
    }

    /**
     * 获取话题列表
     */
    private void getTopicList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNo));
        // The page size is fixed at 10, and pageType carries the tab index.
        params.put("pageSize", "10");
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        params.put("pageType", String.valueOf(tabPosition));
        // The map returned by splitParams replaces the one built above, so only its content is
        // sent.
        params = ParamsUtil.splitParams(params);
        // Captured before subscribing, so each callback knows which request it belongs to.
        final int seq = ++requestSeq;

        addSubscription(HttpMethods.getInstance().getApi().getTopicList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        //避免出现上拉加载又弹框的问题
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Stale example: a tab 0 request gets seq 4, the user switches tabs and
                        // the tab 1 request gets seq 5. When the seq 4 response arrives, 4 differs
                        // from 5, so it is dropped without touching the dialog or the list.
                        if (seq != requestSeq) {
                            return;
                        }
                        ll_no_network.setVisibility(View.GONE);
                        tv_create_topic.setVisibility(View.VISIBLE);
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            topicListVo = JsonUtil.getSingleBean(json, TopicListVo.class);
                            if (topicListVo != null) {
                                // The header is filled only from page 1; later pages keep what
                                // page 1 set.
                                if (pageNo == 1) {
                                    Glide.with(TopicListActivity.this).load(topicListVo.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_course_cover);
                                    tv_course_name.setText(topicListVo.getCourseName());
                                    String readerName = topicListVo.getReaderName();
                                    // With both a reader name and a job title the combined string
                                    // is shown, with only a name the name alone, and with no name
                                    // the line is hidden.
                                    if (!BaseUtil.isEmpty(readerName)) {
                                        String jobTitle = topicListVo.getJobTitle();
                                        if (!BaseUtil.isEmpty(jobTitle)) {
                                            String s = getString(R.string.main_find_name, readerName, jobTitle);
                                            tv_course_reader.setText(s);
                                        } else {
                                            tv_course_reader.setText(readerName);
                                        }
                                        tv_course_reader.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_course_reader.setVisibility(View.GONE);
                                    }
                                    // The same total goes to both total labels, so both tab areas
                                    // show the same count.
                                    String s = getString(R.string.topic_total, String.valueOf(topicListVo.getTotal()));
                                    tv_topic_total.setText(s);
                                    tv_topic_total2.setText(s);
                                    //获取TabLayout距离顶部的位置
                                    ViewTreeObserver vto = rl_tab.getViewTreeObserver();
                                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            scrollTop = rl_tab.getTop();
                                            rl_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    });
                                }

                                List<TopicVo> list = topicListVo.getList();
                                if (list != null && list.size() > 0) {
                                    rlv_topic.setVisibility(View.VISIBLE);
                                    topics.addAll(list);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page after page 1 marks the end of the data and
                                    // blocks further load-more until onTabSelect resets it. An
                                    // empty page 1 hides the list instead.
                                    if (pageNo != 1) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        rlv_topic.setVisibility(View.GONE);
                                    }
                                }
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // Undoes the load-more increment so the same page is asked for next
                            // time; page 1 is never lowered.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // Runs for every response that is not stale, success or failure, so the
                        // load-more footer always closes.
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.setVisibility(View.GONE);
                        tv_create_topic.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking comes in pairs: the resume call here and the pause call in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
