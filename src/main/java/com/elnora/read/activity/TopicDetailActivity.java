/*
 * Runs a topic detail screen: it reads ids from the launching intent, shows the topic header, and
 * pages through answers from the API into a list under two mirrored tab bars, hot and new.
 * onTabSelect is the single entry that resets paging and calls getTopicDetail. The first
 * successful response fills topicDetail and renders the header through setView, and every page
 * appends to the shared topics list. EventBus events pick an answer into the commentVo, answerId,
 * position and identityType fields, which spotAnswer, delAnswer and showMore then read. Scroll
 * callbacks toggle a sticky copy of the tabs and the add-answer button.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TopicAnswerHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TopicDetailVo;
import com.elnora.read.bean.TopicExplainVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.TopicExplainDialog;
import com.elnora.read.event.SynchroAnswerEvent;
import com.elnora.read.event.TopicAnswerEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.ExpandableTextView4List;
import com.elnora.read.widget.FixedHeadScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @title: TopicDetailActivity
 * @description: 话题详情
 */

public class TopicDetailActivity extends BaseActivity implements OnTabSelectListener, FixedHeadScrollView.OnScrollChangedListener {

    /**
     * Header title. onScrollChanged swaps it between the plain label and the topic title once the
     * tabs scroll out of view.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shown in place of refreshLayout when getTopicDetail fails. Tapping it reloads page 1.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * The outer scroll view. Its callbacks, sent to onScrollChanged, drive the sticky tab bar and
     * the floating button.
     */
    @BindView(R.id.sl_content)
    FixedHeadScrollView sl_content;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    /**
     * Expandable explain view. setView swaps it in only when the plain view below measures more
     * than two lines.
     */
    @BindView(R.id.tv_topic_explain)
    ExpandableTextView4List tv_topic_explain;
    /**
     * Plain explain view. It is shown first so its line count can be measured before deciding
     * which of the two views to keep.
     */
    @BindView(R.id.tv_topic_explain2)
    TextView tv_topic_explain2;
    @BindView(R.id.tv_topic_data)
    TextView tv_topic_data;
    @BindView(R.id.iv_course_cover)
    ImageView iv_course_cover;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_reader)
    TextView tv_course_reader;
    @BindView(R.id.tv_topic_answer_num)
    TextView tv_topic_answer_num;

    /**
     * Inline tab bar. Its top, recorded in scrollTop, is the scroll threshold for showing rl_tab2.
     */
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    /**
     * Sticky copy of the tab bar, visible only while scrollY is at or past scrollTop.
     */
    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;

    /**
     * tl_tab and tl_tab2 share one entity list and this activity as listener. onTabSelect keeps
     * their current tab and title sizes in step.
     */
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.tl_tab2)
    CommonTabLayout tl_tab2;

    /**
     * setView shows this view or rl_to_share, never both, based on getShareRedPackage. Both views
     * start the same share flow.
     */
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;

    /**
     * Pull-to-refresh restarts at page 1, and load-more advances pageNo. Both end in
     * getTopicDetail.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_topic_answer)
    RecyclerView rlv_topic_answer;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.fab_btn)
    FloatingActionButton fab_btn;
    @BindView(R.id.ll_topic_explain)
    LinearLayout ll_topic_explain;

    /**
     * The array order fixes the tab indexes: 0 is the hot tab and 1 the new tab. The index is also
     * sent to the server as pageType.
     */
    private int[] titleArr = new int[]{R.string.topic_tab_hot, R.string.topic_tab_new};
    /**
     * Filled once by addTabs and handed to both tab layouts.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private LoadingDialog loadingDialog;

    private ModelRecyclerAdapter adapter;

    /**
     * Rows shown by the adapter. This class clears and appends to it directly, then notifies the
     * adapter. TopicAnswerEvent positions index into it.
     */
    private List<CommentVo> topics = new ArrayList<>();
    /**
     * Replaced by getTopicExplain's result. The ll_topic_explain click opens the dialog only when
     * this list is non-empty.
     */
    private List<TopicExplainVo> topicExplainVos = new ArrayList<>();
    /**
     * Header data from the first successful response after a reset. While it is non-null, later
     * pages do not call setView again. onNewIntent nulls it so a new topic re-renders the header.
     */
    private TopicDetailVo topicDetail;
    /**
     * Top of rl_tab inside the scroll content. It is 0 until the layout listener added in setView
     * runs, and it is re-read on every layout pass.
     */
    private int scrollTop;
    private String channel;
    private String clubId;
    /**
     * Answer picked by the last TopicAnswerEvent, together with answerId, identityType and
     * position. spotAnswer, delAnswer and showMore all read these fields.
     */
    private CommentVo commentVo;
    private String answerId;
    private int identityType;
    private int position;
    /**
     * Current tab, 0 or 1. It is sent as pageType on every page request.
     */
    private int tabPosition;
    private String topicId;
    private String topicTitle;
    /**
     * HTML title with a coloured '#' prefix. It is built in setView and reused by onScrollChanged
     * for the header. It is null until a non-empty title arrives.
     */
    private String topicTitleMerge;
    private String courseId;
    private int courseType;
    /**
     * One-based page index. It is reset to 1 on refresh, tab switch and retry, incremented before
     * a load-more request, and stepped back when the server rejects a later page.
     */
    private int pageNo = 1;
    /**
     * Total answer count from page 1. Each delAnswer sync event decrements it.
     */
    private int number;
    /**
     * Scroll y at which the floating button was last toggled. It moves only when the scroll has
     * travelled more than 20 px from it.
     */
    private int mDistance;
    /**
     * A value of 3 blocks liking, sharing and answering with the "content removed" toast.
     */
    private int courseStatus;

    /**
     * Set by the share success callback and consumed once in onResume, which shows the reward
     * popup and then zeroes this value.
     */
    private int shareRewardNum = 0;						//分享奖励的数值
    private String shareRewardContent;					//分享奖励的文字

    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // greenrobot EventBus throws if a subscriber registers twice, so registration is guarded.
        EventBus eventBus = EventBus.getDefault();

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        loadingDialog = new LoadingDialog(TopicDetailActivity.this);
        Intent intent = getIntent();
        clubId = intent.getStringExtra("clubId");
        courseId = intent.getStringExtra("courseId");
        // courseType, tabPosition and courseStatus default to 0 when the extra is missing. The
        // string ids stay null.
        courseType = intent.getIntExtra("courseType", 0);
        channel = intent.getStringExtra("channel");
        topicId = intent.getStringExtra("topicId");
        tabPosition = intent.getIntExtra("tabPosition", 0);
        courseStatus = intent.getIntExtra("courseStatus", 0);
        //界面初始化
        initView();
        //页签初始化
        initTab();
        //列表初始化
        initRecyclerView();

        // initRecyclerView must have run before this point, because onTabSelect notifies the
        // adapter and calls getTopicDetail. onTabSelect restyles the titles and loads page 1 of
        // the chosen tab.
        tl_tab.setCurrentTab(tabPosition);
        tl_tab2.setCurrentTab(tabPosition);
        onTabSelect(tabPosition);
        // The explain copy is fetched once per intent, independent of paging and tab switches.
        getTopicExplain();

        String Enterpage = intent.getStringExtra("Enterpage");
        // getCourseId seeds the analytics map from the course fields. The topic id and entry page
        // are added on top; Enterpage may be null if the extra is absent.
        HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<String, String>(), courseId, courseType, channel);
        map.put("topic_ID", topicId);
        map.put("enter_page", Enterpage);

        MobclickAgentUtil.onEvent(this, "topic_homepage", map);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused for a new topic. Ids are re-read, but initView and initTab are
        // not repeated, so mTabEntities does not gain duplicate tabs.
        super.onNewIntent(intent);
        clubId = intent.getStringExtra("clubId");
        courseId = intent.getStringExtra("courseId");
        courseType = intent.getIntExtra("courseType", 0);
        channel = intent.getStringExtra("channel");
        topicId = intent.getStringExtra("topicId");
        tabPosition = intent.getIntExtra("tabPosition", 0);
        courseStatus = intent.getIntExtra("courseStatus", 0);

        // Builds a fresh adapter so it carries the new topicId and course fields. The topics list
        // and the refresh listeners are set up again too.
        initRecyclerView();

        // Clearing the cached header lets the first response for the new topic run setView.
        topicDetail = null;
        tl_tab.setCurrentTab(tabPosition);
        tl_tab2.setCurrentTab(tabPosition);
        onTabSelect(tabPosition);
        getTopicExplain();

        String Enterpage = intent.getStringExtra("Enterpage");
        HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<String, String>(), courseId, courseType, channel);
        map.put("topic_ID", topicId);
        map.put("enter_page", Enterpage);

        MobclickAgentUtil.onEvent(this, "topic_homepage", map);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The reward recorded by the share callback is shown when the user returns from the share
        // target. Resetting it to 0 keeps the popup from reappearing on later resumes.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        tv_title.setText("话题");

        ll_topic_explain.setVisibility(View.VISIBLE);

        // Routes scroll events from sl_content to onScrollChanged.
        sl_content.setOnScrollChangedListener(this);
    }

    private void initTab() {
        // Entities must exist before setTabData hands them to the layouts.
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(this);

        tl_tab2.setTabData(mTabEntities);
        tl_tab2.setOnTabSelectListener(this);
    }

    private void addTabs() {
        // Creates one entity per string resource. The title is resolved through getString on each
        // call, and both icon ids are 0.
        for (final int title : titleArr) {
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

    private void initRecyclerView() {
        // Each call replaces the layout manager, the adapter and both refresh listeners. The
        // adapter is built from the holder class, the topics list and the current topicId.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_topic_answer.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter(TopicAnswerHolder.class, topics, topicId);
        adapter.setCourseId(courseId);
        adapter.setCourseType(courseType);
        adapter.setChannel(channel);
        adapter.setClubId(clubId);
        rlv_topic_answer.setAdapter(adapter);
        // Nested scrolling is off so the list moves as part of sl_content instead of scrolling on
        // its own.
        rlv_topic_answer.setNestedScrollingEnabled(false);
        rlv_topic_answer.setHasFixedSize(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Stale rows are cleared and the adapter notified before the request, so the old
                // page does not linger while page 1 loads.
                topics.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getTopicDetail();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is incremented before the request. onNext decrements it again if
                // the server returns a non-ok response for a page above 1.
                pageNo++;
                getTopicDetail();
            }
        });
    }

    //话题详情
    private void getTopicDetail() {
        // A blank courseId or "0" stops the request. The dialog and both refresh indicators are
        // closed so no spinner stays open.
        if (BaseUtil.isEmpty(courseId) || courseId.equals("0")) {
            ToastUtils.showShort("讲书文件异常");
            loadingDialog.dismiss();
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
            return;
        }
        // The page size is fixed at 10. pageType carries tabPosition so the server orders by the
        // selected tab.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", String.valueOf(pageNo));
        paramsMap.put("pageSize", "10");
        paramsMap.put("topicId", topicId);

        paramsMap.put("courseId", courseId);
        paramsMap.put("courseType", String.valueOf(courseType));
        paramsMap.put("pageType", String.valueOf(tabPosition));

        Map<String, String> myMap = ParamsUtil.splitParams(paramsMap);

        addSubscription(HttpMethods.getInstance().getApi().getTopicDetail(myMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking dialog appears only when the refresh layout is not already
                        // animating its own header or footer. A tab switch or first load shows it;
                        // a pull-refresh does not.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Any delivered response, even an error one, means the network worked, so
                        // the no-network view is hidden and the list area restored.
                        ll_no_network.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        fab_btn.setVisibility(View.VISIBLE);
                        if (model.isOk()) {
                            String jsonContent = JsonUtil.createJson(model.getAttachment());
                            // This local shadows the field. The field is filled only on the first
                            // response after a reset, and setView reads the field.
                            TopicDetailVo topicDetail = JsonUtil.getSingleBean(jsonContent, TopicDetailVo.class);
                            if (TopicDetailActivity.this.topicDetail == null) {
                                TopicDetailActivity.this.topicDetail = topicDetail;
                                setView();
                            }
                            if (topicDetail != null) {
                                // The answer total is taken from page 1 only. Later pages leave it
                                // and the label unchanged.
                                if (pageNo == 1) {
                                    number = topicDetail.getNumber();
                                    tv_topic_answer_num.setText(getString(R.string.topic_detail_answer_total, String.valueOf(number)));
                                }
                                // Answers come from getHotCmtList for both tabs. pageType alone
                                // distinguishes hot from new.
                                List<CommentVo> answerList = topicDetail.getHotCmtList();
                                // There are three outcomes. Rows are appended; or an empty later
                                // page marks no more data; or an empty page 1 shows the empty
                                // state. For example, page 3 returning [] calls
                                // finishLoadMoreWithNoMoreData and leaves pageNo at 3 until the
                                // next reset.
                                if (answerList != null && answerList.size() > 0) {
                                    ll_no_data.setVisibility(View.GONE);
                                    rlv_topic_answer.setVisibility(View.VISIBLE);
                                    topics.addAll(answerList);
                                    adapter.notifyDataSetChanged();
                                } else if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    rlv_topic_answer.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (model.getErrCode() == 997) {
                            //话题已经不存在了
                            ToastUtils.showShort("话题已经不存在了");
                            finish();
                        } else {
                            // Rolls the page back so the next load-more asks for the same page
                            // again. For example, a failed page 2 restores pageNo to 1, and the
                            // next pull requests 2 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(model.getMessage());
                        }
                        // Runs after every branch. Both finish calls are made because either a
                        // refresh or a load-more may be in progress.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        // The list is replaced by the no-network view, whose click handler retries
                        // page 1.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    //话题详情页说明
    private void getTopicExplain() {
        Map<String, String> paramsMap = null;
        Map<String, String> myMap = ParamsUtil.splitParams(paramsMap);
        // On success the attachment is parsed as a list and replaces topicExplainVos. A failure
        // leaves the previous list in place.
        addSubscription(HttpMethods.getInstance().getApi().copyWrite(myMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String jsonContent = JsonUtil.createJson(model.getAttachment());
                            topicExplainVos = JsonUtil.getBeanList(jsonContent, TopicExplainVo.class);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    //话题点赞
    private void spotAnswer() {
        // Removed content cannot be liked, so no request is sent.
        if (courseStatus == 3) {
            ToastUtils.showShort("该内容已下架，无法操作");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("answerId", answerId);
        paramsMap.put("identityType", String.valueOf(identityType));

        Map<String, String> myMap = ParamsUtil.splitParams(paramsMap);
        // The answer and row index are copied into finals. A later TopicAnswerEvent that
        // overwrites commentVo and position before this response arrives then cannot redirect the
        // update to another row.
        final CommentVo spotVo = commentVo;
        final int spotPosition = position;

        addSubscription(HttpMethods.getInstance().getApi().spotAnswer(myMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The count and liked flag are updated locally only after the server
                            // accepts the like. adapter.replace then redraws the captured row.
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            adapter.replace(spotPosition, spotVo);

                            //"点赞"
                            HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<String, String>(), courseId, courseType, channel);
                            map.put("topic_ID", topicId);
                            map.put("click_what", "answer");
                            MobclickAgentUtil.onEvent(TopicDetailActivity.this, "like_button_click", map);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    //删除答案
    private void delAnswer() {
        // Sends the answer picked by the last TopicAnswerEvent. On success the row is not removed
        // here; a SynchroAnswerEvent "delAnswer" is posted, and this activity's own subscriber
        // removes the row and updates the total.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("answerId", answerId);
        paramsMap.put("identityType", String.valueOf(identityType));

        Map<String, String> myMap = ParamsUtil.splitParams(paramsMap);

        addSubscription(HttpMethods.getInstance().getApi().delAnswer(myMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            EventBus.getDefault().post(new SynchroAnswerEvent("delAnswer", answerId));

                            ToastUtils.showShort("删除成功");

                            //"删除话题答案"
                            HashMap<String, String> map = new HashMap<>();
                            map.put("topic_ID", topicId);

                            // Each course type maps to an id prefix and a label. For example,
                            // courseType 3 with channel "7" gives courseID "c<id>-7" and Type
                            // "Class-7". The class branch uses the key "Type"; the other branches
                            // use "type". Unlisted types send only topic_ID.
                            if (courseType == 0) {
                                map.put("courseID", "d" + courseId);
                                map.put("type", "Detailed");
                            } else if (courseType == 1) {
                                map.put("courseID", "b" + courseId);
                                map.put("type", "Brief");
                            } else if (courseType == 3) {
                                if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                                    map.put("courseID", "c" + courseId + "-" + channel);
                                    map.put("Type", "Class" + "-" + channel);
                                } else {
                                    map.put("courseID", "c" + courseId);
                                    map.put("Type", "Class");
                                }
                            } else if (courseType == 4) {
                                map.put("courseID", "a" + courseId);
                                map.put("type", "Audiobook");
                            } else if (courseType == 5) {
                                map.put("courseID", "sp" + courseId);
                                map.put("type", "Speed");
                            } else if (courseType == 6) {
                                map.put("courseID", "f" + courseId);
                                map.put("type", "Flash");
                            }

                            MobclickAgentUtil.onEvent(TopicDetailActivity.this, "delete_topic_answer", map);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * Renders the header from topicDetail and does nothing when it is null. It runs once per
     * reset, from the first successful page.
     */
    private void setView() {
        if (topicDetail != null) {
            // A value of 1 selects the red envelope entry. Any other value shows the plain share
            // entry.
            if(topicDetail.getShareRedPackage() == 1){
                rl_share_red_envelope.setVisibility(View.VISIBLE);
                rl_to_share.setVisibility(View.GONE);
            }else{
                rl_share_red_envelope.setVisibility(View.GONE);
                rl_to_share.setVisibility(View.VISIBLE);
            }
            topicTitle = topicDetail.getTopicTitle();
            if (!BaseUtil.isEmpty(topicTitle)) {
                // The title is prefixed with a coloured '#' via HTML and kept in topicTitleMerge,
                // so the scrolled header can show the same markup.
                topicTitleMerge = "<font color='#F5A623'>#</font> " + topicTitle;
                tv_topic.setText(Html.fromHtml(topicTitleMerge));
                tv_topic.setVisibility(View.VISIBLE);
            } else {
                tv_topic.setVisibility(View.GONE);
            }

            final String topicContent = topicDetail.getTopicContent();
            if (!BaseUtil.isEmpty(topicContent)) {
                //去除换行符
                final String format = topicContent.replaceAll("[\\n\\r]", "");

                // The plain view is always shown first. A one-shot pre-draw check then replaces it
                // with the expandable view when the text wraps past two lines.
                tv_topic_explain.setVisibility(View.GONE);
                tv_topic_explain2.setVisibility(View.VISIBLE);
                final ViewTreeObserver explainObserver = tv_topic_explain2.getViewTreeObserver();
                // The listener is attached before setText so it sees the first draw that uses the
                // new text.
                explainObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so the check runs once per setView.
                        // Returning false cancels the current draw, so the frame is redrawn with
                        // the swapped visibility.
                        tv_topic_explain2.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (tv_topic_explain2.getLineCount() > 2) {
                            tv_topic_explain2.setVisibility(View.GONE);
                            tv_topic_explain.setText(format);
                            tv_topic_explain.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                });
                tv_topic_explain2.setText(format);
            } else {
                tv_topic_explain.setVisibility(View.GONE);
                tv_topic_explain2.setVisibility(View.GONE);
            }

            String topicData = topicDetail.getCreateTime();
            if (!BaseUtil.isEmpty(topicData)) {
                tv_topic_data.setText(topicData);
                tv_topic_data.setVisibility(View.VISIBLE);
            } else {
                tv_topic_data.setVisibility(View.GONE);
            }

            // The placeholder shows until Glide delivers the cover, and also if loading fails.
            Glide.with(this)
                    .load(topicDetail.getImageUrl())
                    .placeholder(R.mipmap.img_cover_default)
                    .into(iv_course_cover);

            tv_course_name.setText(topicDetail.getCourseName());
            String readerName = topicDetail.getReaderName();
            if (!BaseUtil.isEmpty(readerName)) {
                // With a job title, both parts are joined through the main_find_name format;
                // otherwise only the reader name is shown. A blank reader hides the line entirely.
                String jobTitle = topicDetail.getJobTitle();
                if (!BaseUtil.isEmpty(jobTitle)) {
                    String string = this.getString(R.string.main_find_name, readerName, jobTitle);
                    tv_course_reader.setText(string);
                } else {
                    tv_course_reader.setText(readerName);
                }
                tv_course_reader.setVisibility(View.VISIBLE);
            } else {
                tv_course_reader.setVisibility(View.GONE);
            }

            //记录页签距顶部的位置
            ViewTreeObserver vto = rl_tab.getViewTreeObserver();
            // This listener is never removed, so scrollTop is re-read after every layout. That
            // keeps the sticky threshold current when the header height changes, for example after
            // the explain views swap.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollTop = rl_tab.getTop();
                }
            });
        }
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back,R.id.rl_share_red_envelope, R.id.rl_to_share, R.id.fab_btn, R.id.rl_topic_course, R.id.tv_topic_explain, R.id.ll_topic_explain})
    public void onViewClicked(View view) {
        //按钮防止快速点击
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_no_network:
                // Retry from the no-network view. It empties topics and requests page 1 of the
                // current tab.
                topics.clear();
                pageNo = 1;
                getTopicDetail();
                break;
            case R.id.rl_share_red_envelope:
            case R.id.rl_to_share:
                // Both share entries run the same flow: a removed-content guard, the share
                // request, then an analytics event.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                share();
                HashMap<String, String> shareMap = MobclickAgentUtil.getCourseId(new HashMap<String, String>(), courseId, courseType, channel);
                shareMap.put("Enterpage", "topic_homepage");
                MobclickAgentUtil.onEvent(TopicDetailActivity.this, "Share_button_click", shareMap);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.fab_btn:
                // The login check comes first. A logged-out user is sent to login whatever
                // courseStatus is, and only a logged-in user sees the removed-content toast.
                if (LoginRelevantUtils.isLogin()) {
                    if (courseStatus == 3) {
                        ToastUtils.showShort("该内容已下架，无法操作");
                        return;
                    }
                    // Opens the answer editor for this topic. Once an answer is added, the
                    // "topicAnswerAdd" string event switches this screen to tab 1.
                    intent = new Intent(this, TopicAnswerAddActivity.class);
                    intent.putExtra("title", topicTitle);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("channel", channel);
                    startActivity(intent);
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
                break;
            case R.id.rl_topic_course:
                intent = new Intent(this, CourseDetailsActivity.class);
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("channel", channel);
                intent.putExtra("courseType", courseType);
                intent.putExtra("Enterpage", "topic_homepage");
                startActivity(intent);
                break;
            case R.id.tv_topic_explain:
                // Tapping the expandable view returns to the plain view. The pre-draw check has
                // already removed itself, so it will not swap back until setView runs again.
                if (tv_topic_explain2.getVisibility() != View.VISIBLE) {
                    //折叠
                    tv_topic_explain2.setVisibility(View.VISIBLE);
                    tv_topic_explain.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_topic_explain:
                // The dialog opens only when getTopicExplain has delivered at least one entry.
                if (topicExplainVos != null && topicExplainVos.size() > 0) {
                    new TopicExplainDialog(this, topicExplainVos, clubId, courseId, courseType, channel).showDialog();
                }
                break;
        }
    }

    //分享弹窗
    private void share() {
        Map<String, String> paramsMap = new HashMap<>();
        //40代表话题
        paramsMap.put("type", "40");
        // The topic id is sent under the key courseId for this share request.
        paramsMap.put("courseId", topicId);
        Map<String, String> myMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().share(myMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String jsonContent = JsonUtil.createJson(model.getAttachment());

                            // The attachment holds three nested objects: "common" and "small"
                            // share payloads, and "share" explain data. Each is parsed into its
                            // own bean.
                            String common = JsonUtil.getStringVal(jsonContent, "common");
                            final ShareVo commonShareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            String small = JsonUtil.getStringVal(jsonContent, "small");
                            final ShareVo smallShareVo = JsonUtil.getSingleBean(small, ShareVo.class);
                            String shareInfo = JsonUtil.getStringVal(jsonContent, "share");
                            final ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(shareInfo, ShareExplainVo.class);


                            // Maps courseType to the label passed to ShareUtil. Types without a
                            // branch leave it as an empty string.
                            String actionStr = "";
                            if (courseType == 0) {
                                actionStr = "Detailed";
                            } else if (courseType == 1) {
                                actionStr = "Brief";
                            } else if (courseType == 3) {
                                actionStr = "Class";
                            } else if (courseType == 4) {
                                actionStr = "Audiobook";
                            } else if (courseType == 5) {
                                actionStr = "Speed";
                            } else if (courseType == 6) {
                                actionStr = "Flash";
                            }

                            final String finalActionStr = actionStr;
                            // Once the user picks a share target, ShareUtil opens it with both
                            // payloads. The success callback only stores the reward, and onResume
                            // later displays it.
                            new SharePopup(TopicDetailActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int action) {
                                    new ShareUtil(TopicDetailActivity.this, "40", finalActionStr, "topic_homepage", courseId, "", channel, new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                            TopicDetailActivity.this.shareRewardNum = shareRewardNum;
                                            TopicDetailActivity.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).openShare(action, commonShareVo, smallShareVo);
                                }
                            }, false, shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void onTabSelect(int position) {
        if (position == 0) {
            tl_tab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tl_tab.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tl_tab2.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tl_tab2.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if (position == 1) {
            tl_tab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tl_tab.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tl_tab2.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tl_tab2.getTitleView(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        tl_tab.setCurrentTab(position);
        tl_tab2.setCurrentTab(position);
        topics.clear();
        adapter.notifyDataSetChanged();
        // Clears the no-more-data state a previous tab may have reached, so load-more works on the
        // newly selected tab.
        refreshLayout.setNoMoreData(false);
        tabPosition = position;
        pageNo = 1;
        getTopicDetail();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {

        if (!isExistActivity(TopicDetailActivity.this)) {//页面已销毁时不处理
            return;
        }

        // For example, with scrollTop 600, scrollY 650 shows rl_tab2 and the topic title, and
        // scrollY 500 hides it and restores the plain label.
        if (scrollView.getScrollY() >= scrollTop) {
            rl_tab2.setVisibility(View.VISIBLE);
            tv_title.setText(topicTitleMerge != null ? Html.fromHtml(topicTitleMerge) : "话题");
        } else {
            rl_tab2.setVisibility(View.GONE);
            tv_title.setText("话题");
        }

        // A dead zone of 20 px filters small scrolls. For example, with mDistance 100, y 115 does
        // nothing; y 130 hides the button and sets mDistance to 130; a later y 105 shows it again.
        float mScrollTopY = y - mDistance;
        if (mScrollTopY > 20 || mScrollTopY < -20) {
            if (y > mDistance) {//上滚
                if (fab_btn.getVisibility() == View.VISIBLE) {
                    fab_btn.setVisibility(View.GONE);
                    fab_btn.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                }
            } else {//下滚
                if (fab_btn.getVisibility() == View.GONE) {
                    fab_btn.setVisibility(View.VISIBLE);
                    fab_btn.setAnimation(PlayFloatViewUtil.moveToViewLocation());
                }
            }
            mDistance = y;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows opened by ShareUtil can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // After an answer is added, switching to tab 1 reloads the new list from page 1.
        switch (event) {
            case "topicAnswerAdd":
                onTabSelect(1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroAnswerEvent event) {
        // Rows are matched by String.valueOf(getAnswerId()) against the event's id. Only the first
        // match is changed.
        String answerId = event.getAnswerId();
        String mEvent = event.getEvent();
        switch (mEvent) {
            case "spotAnswer":
                if (topics != null && topics.size() > 0) {
                    for (int i = 0; i < topics.size(); i++) {
                        CommentVo commentVo = topics.get(i);
                        if (String.valueOf(commentVo.getAnswerId()).equals(answerId)) {
                            // This applies likes made elsewhere. spotAnswer here updates its row
                            // directly and posts no event, so a like made on this screen is not
                            // counted twice.
                            commentVo.setSpotCount(commentVo.getSpotCount() + 1);
                            commentVo.setHasSpot(1);
                            adapter.replace(i, commentVo);
                            break;
                        }
                    }
                }
                break;
            case "updateAnswerCmtCount":
                if (topics != null && topics.size() > 0) {
                    for (int i = 0; i < topics.size(); i++) {
                        CommentVo commentVo = topics.get(i);
                        if (String.valueOf(commentVo.getAnswerId()).equals(answerId)) {
                            // Adds one to the row's reply count and redraws only that row.
                            commentVo.setReplyCount(commentVo.getReplyCount() + 1);
                            adapter.replace(i, commentVo);
                            break;
                        }
                    }
                }
                break;
            case "delAnswer":
                if (topics != null && topics.size() > 0) {
                    for (int i = 0; i < topics.size(); i++) {
                        CommentVo commentVo = topics.get(i);
                        if (String.valueOf(commentVo.getAnswerId()).equals(answerId)) {
                            // The total drops by one and its label is hidden at 0. Once the last
                            // row is removed, the empty-state view replaces the list.
                            number -= 1;
                            if (number > 0) {
                                tv_topic_answer_num.setText(getString(R.string.topic_detail_answer_total, String.valueOf(number)));
                                tv_topic_answer_num.setVisibility(View.VISIBLE);
                            } else {
                                tv_topic_answer_num.setVisibility(View.GONE);
                            }
                            adapter.remove(i);
                            if (adapter.getItemCount() == 0) {
                                rlv_topic_answer.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TopicAnswerEvent event) {
        String mEvent = event.getEvent();
        // Records which answer later actions target. position must index into topics, or get
        // throws.
        answerId = event.getAnswerId();
        position = event.getPosition();
        commentVo = topics.get(position);
        identityType = commentVo.getIdentityType();
        switch (mEvent) {
            case "more":
                showMore();
                break;
            case "Spot":
                spotAnswer();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // UMShareAPI is released and EventBus unregistered, so no event reaches this destroyed
        // activity.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the answer menu for commentVo. Delete asks for confirmation before calling delAnswer;
     * report requires login and opens OpinionActivity with topicId, answerId and type 4.
     */
    public void showMore() {
        new DynamicMenuPopup(this, commentVo.getUserId(), commentVo.getCommentContent(), true).showPopup(new DynamicMenuPopup.OnCallBack() {
            @Override
            public void delete() {
                // A null title is passed. Cancel only closes the dialog, and no request is sent.
                new CommonDialog(TopicDetailActivity.this, null, "确定要删除这个答案吗？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        delAnswer();
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
            }

            @Override
            public void report() {
                if (LoginRelevantUtils.isLogin()) {
                    Intent intent = new Intent(TopicDetailActivity.this, OpinionActivity.class);
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("answerId", answerId);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                } else {
                    LoginRelevantUtils.skipLogin(TopicDetailActivity.this);
                }
            }
        });
    }
}
