/*
 * Shows one answer to a topic together with its hot comments and a paged list of its newest
 * comments, and lets the user comment, like, share, delete or report. init (or onNewIntent) reads
 * the intent extras, builds the views and calls getTopicCommonList; that request fills the header
 * once and the hot list, then chains getTopicNewCommonList for page 1 at 10 items per page. Taps
 * and long presses on comment rows arrive as CmtEvent on EventBus, which set commentVo, commentId
 * and mType before a delete, like or detail call. Results come back as AnswerSynchroCmtEvent,
 * which edits the hot or new list chosen by mType. A share reward is stored by the share callback
 * and shown by onResume.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.NewCommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TopicAnswerDetailVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.AnswerSynchroCmtEvent;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.SynchroAnswerEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//话题答案详情
//com.elnora.read.activity.TopicAnswerCmtListActivity
public class TopicAnswerCmtListActivity extends BaseActivity {

    /**
     * Header views for the answer author, its time, its text and the answer's like state; setView
     * fills them from answerDetailVo, and spotAnswer later updates the like icon and count in
     * place.
     */
    @BindView(R.id.iv_head) ImageView iv_head;
    @BindView(R.id.tv_nickname) TextView tv_nickname;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.tv_dynamic) TextView tv_dynamic;
    @BindView(R.id.iv_praise) ImageView iv_praise;
    @BindView(R.id.tv_praise_num) TextView tv_praise_num;
    /**
     * Comment input, capped at 500 characters by initEditText; both the keyboard send action and
     * rl_send_comment read its trimmed text and pass it to commentAdd.
     */
    @BindView(R.id.et_review_content) EditText editText;
    /**
     * Container and list for hot comments; the container is hidden whenever the hot list ends up
     * empty, both on load and after a delete.
     */
    @BindView(R.id.ll_hot_comment) LinearLayout ll_hot_comment;
    @BindView(R.id.rlv_hot_comment) RecyclerView rlv_hot_comment;
    /**
     * Container and list for the newest comments, filled page by page by getTopicNewCommonList.
     */
    @BindView(R.id.ll_new_comment) LinearLayout ll_new_comment;
    @BindView(R.id.rlv_new_comment) RecyclerView rlv_new_comment;
    /**
     * Pull to refresh reloads the header request and the first page; load more asks for the next
     * page of newest comments.
     */
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * Overlay shown only while the soft keyboard is judged open by the layout listener in
     * initEditText; tapping it hides the keyboard.
     */
    @BindView(R.id.iv_keyBoard_bg) ImageView iv_keyBoard_bg;
    @BindView(R.id.rl_reply_praise) RelativeLayout rl_reply_praise;
    /**
     * Plain share button; setView shows either this or rl_share_red_envelope, and both open
     * share().
     */
    @BindView(R.id.rl_to_share) RelativeLayout rl_to_share;
    @BindView(R.id.tv_topic_answer_num) TextView tv_topic_answer_num;
    @BindView(R.id.tv_topic_data) TextView tv_topic_data;
    @BindView(R.id.tv_topic) TextView tv_topic;
    //缺省页面
    @BindView(R.id.ll_no_data) LinearLayout ll_no_data;
    /**
     * Shown when the header request fails with an error; tapping it calls getTopicCommonList
     * again, and any later response hides it.
     */
    @BindView(R.id.ll_no_network) LinearLayout ll_no_network;
    /**
     * Stays hidden until setView has filled the header.
     */
    @BindView(R.id.ll_top_content) LinearLayout ll_top_content;
    //底部按钮
    @BindView(R.id.ll_reply) LinearLayout ll_reply;
    /**
     * Shows newCount, set from the first page of newest comments and lowered by one on some
     * deletes.
     */
    @BindView(R.id.tv_new_comment) TextView tv_new_comment;
    /**
     * Send button; its enabled flag also marks a comment request in flight, since it is turned off
     * before commentAdd and back on after its response or error.
     */
    @BindView(R.id.rl_send_comment) RelativeLayout rl_send_comment;
    /**
     * Red envelope share button, shown instead of rl_to_share when getShareRedPackage returns 1.
     */
    @BindView(R.id.rl_share_red_envelope) RelativeLayout rl_share_red_envelope;

    /**
     * Shared by several requests; getTopicCommonList shows it and getTopicNewCommonList dismisses
     * it at the end of the chain.
     */
    private LoadingDialog loadingDialog;
    /**
     * Each adapter is built over hotComments or newComments, and the code edits those lists
     * directly and then notifies, so each adapter is expected to read from the list it was built
     * with.
     */
    private ModelRecyclerAdapter hotAdapter,newAdapter;
    /**
     * Ids and context taken from the intent extras; courseId, courseType and channel feed the
     * analytics maps and the child activities.
     */
    private String courseId, clubId,answerId,topicId,shareRewardContent,channel,enterpage;
    /**
     * pageNo is the 1-based page of newest comments; hasSpot is 0 or 1 for the answer's like
     * state; spotCount is its like count; a courseStatus of 3 blocks commenting, liking and
     * sharing with a toast.
     */
    private int pageNo = 1, identityType, newCount, courseType, hasSpot,spotCount,courseStatus;
    /**
     * Dynamic ids of the current hot comments, rebuilt on every header load and sent as
     * dynamicIdList with each newest-comment request.
     */
    private List<Integer> hotIds = new ArrayList<>();
    private List<CommentVo> hotComments =new ArrayList<>(), newComments =new ArrayList<>();
    /**
     * Header data, assigned only when null so a refresh does not redraw the header; onNewIntent
     * sets it back to null so a new answer gets its own header.
     */
    private TopicAnswerDetailVo answerDetailVo;
    /**
     * shareRewardNum is set by the share callback and read once by onResume; commentId is the
     * dynamic id of the comment targeted by the latest delete, detail or like.
     */
    private int shareRewardNum = 0,commentId;//分享奖励
    /**
     * The comment carried by the latest CmtEvent, read again by commentDel and commentSpot for the
     * author's identity type.
     */
    private CommentVo commentVo;
    /**
     * 1 when the comment action came from the hot list and 2 when it came from the new list;
     * onMessageEvent(AnswerSynchroCmtEvent) uses it to pick which list to edit.
     */
    private int mType;

    /**
     * Layout used for this screen; the bound views above come from it.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_answer_cmt_list;
    }

    /**
     * Builds the screen in a fixed order: the adapters must exist before getTopicCommonList runs,
     * because its response writes through hotAdapter and newAdapter, and the analytics event is
     * logged last with the topic and entry page.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventbus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!eventbus.isRegistered(this)) {
            eventbus.register(this);
        }

        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        topicId = intent.getStringExtra("topicId");
        answerId = intent.getStringExtra("answerId");
        courseId = intent.getStringExtra("courseId");
        clubId = intent.getStringExtra("clubId");
        // Missing int extras fall back to 0, which also selects the "Detailed" branch in the
        // courseType checks further down.
        courseType = intent.getIntExtra("courseType", 0);
        identityType = intent.getIntExtra("identityType", 0);
        channel = intent.getStringExtra("channel");
        courseStatus = intent.getIntExtra("courseStatus", 0);
        enterpage = intent.getStringExtra("Enterpage");
        initView();
        initEditText();
        initHotRecyclerView();
        initNewRecyclerView();
        getTopicCommonList();

        // getCourseId returns the map that is used from then on, so topic_ID and enter_page are
        // put into whatever map it hands back.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap = MobclickAgentUtil.getCourseId(hashMap,courseId,courseType,channel);
        hashMap.put("topic_ID",topicId);
        hashMap.put("enter_page",enterpage);
        MobclickAgentUtil.onEvent(this,"topic_answer_details_page",hashMap);
    }

    /**
     * Reuses this instance for a new answer: it reads the same extras as init except courseStatus,
     * which keeps its earlier value, rebuilds the bar, input and both adapters, and reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        topicId = intent.getStringExtra("topicId");
        answerId = intent.getStringExtra("answerId");
        courseId = intent.getStringExtra("courseId");
        clubId = intent.getStringExtra("clubId");
        courseType = intent.getIntExtra("courseType", 0);
        identityType = intent.getIntExtra("identityType", 0);
        channel = intent.getStringExtra("channel");
        enterpage = intent.getStringExtra("Enterpage");
        // The input listeners are attached again on each call, and the adapters are rebuilt over
        // the same hotComments and newComments lists.
        initView();
        initEditText();
        initHotRecyclerView();
        initNewRecyclerView();
        // Must come before the reload, since getTopicCommonList only calls setView when
        // answerDetailVo is null; without this the header of the previous answer would stay.
        answerDetailVo = null;
        getTopicCommonList();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap = MobclickAgentUtil.getCourseId(hashMap,courseId,courseType,channel);
        hashMap.put("topic_ID",topicId);
        hashMap.put("enter_page",enterpage);
        MobclickAgentUtil.onEvent(this,"topic_answer_details_page",hashMap);
    }

    /**
     * Drops any earlier bar setup and applies white bars with dark icons; keyboardEnable lets the
     * layout move with the soft keyboard so the bottom input stays visible.
     */
    private void initView() {
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .fitsSystemWindows(true);
        mImmersionBar.init();
    }

    private void initEditText() {
        // A length filter of 500 cuts pasted or typed text at 500 characters, so commentAdd never
        // gets more than that.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts the Done and Send actions or a hardware Enter key down; the method
                // returns true for every action, so the editor never handles any action itself.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    if (LoginRelevantUtils.isLogin()) {
                        String s = editText.getText().toString().trim();
                        if (BaseUtil.isEmpty(s)){
                            ToastUtils.showShort("评论不能为空！");
                        }else if (rl_send_comment.isEnabled()) {
                            rl_send_comment.setEnabled(false);
                            commentAdd(s);
                        }
                    } else {
                        LoginRelevantUtils.skipLogin(TopicAnswerCmtListActivity.this);
                    }
                }
                return true;
            }
        });
        // Runs on every layout pass of the window and compares the visible frame with the root
        // view height to tell whether the soft keyboard is up.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                editText.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = editText.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;

                // A gap above 200 pixels counts as an open keyboard: with a root height of 2340
                // and a visible bottom of 1500 the gap is 840, so the overlay shows; a gap of 0
                // hides it again.
                if (heightDifference > 200) {
                    // The visibility checks avoid setting the same visibility again on each of the
                    // many layout passes.
                    if (iv_keyBoard_bg.getVisibility() != View.VISIBLE) {
                        iv_keyBoard_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_keyBoard_bg.getVisibility() != View.GONE) {
                        iv_keyBoard_bg.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Same submit path as the keyboard action, but guarded by the double-click check instead
        // of the button's enabled state.
        rl_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeat tap on the same view id, as judged by isDoubleClick, is dropped before
                // any login or text check.
                if (BaseUtil.isDoubleClick(view.getId())) {
                    return;
                }

                if (LoginRelevantUtils.isLogin()) {
                    String s = editText.getText().toString().trim();
                    if (BaseUtil.isEmpty(s)){
                        ToastUtils.showShort("评论不能为空！");
                    }else {
                        // Disabled before the request so a further tap cannot start a second
                        // comment; commentAdd's callbacks turn it back on.
                        rl_send_comment.setEnabled(false);
                        commentAdd(s);
                    }
                } else {
                    LoginRelevantUtils.skipLogin(TopicAnswerCmtListActivity.this);
                }
            }
        });
    }

    /**
     * Hot comments use a vertical list whose rows are CommentViewHolder, with the tag
     * "answerComHot" passed to the adapter.
     */
    private void initHotRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_hot_comment.setLayoutManager(linearLayoutManager);
        hotAdapter = new ModelRecyclerAdapter(CommentViewHolder.class, hotComments,"answerComHot");
        rlv_hot_comment.setAdapter(hotAdapter);
        // Nested scrolling is off so this list scrolls with the page content instead of on its
        // own; setHasFixedSize(false) because rows come and go.
        rlv_hot_comment.setNestedScrollingEnabled(false);
        rlv_hot_comment.setHasFixedSize(false);
    }

    private void initNewRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_new_comment.setLayoutManager(linearLayoutManager);
        // The newest list uses the same row type with the tag "answerComNew".
        newAdapter = new ModelRecyclerAdapter(CommentViewHolder.class, newComments,"answerComNew");
        rlv_new_comment.setAdapter(newAdapter);
        rlv_new_comment.setNestedScrollingEnabled(false);
        rlv_new_comment.setHasFixedSize(false);

        // A pull reloads the header request, which then reloads page 1 of the newest comments, so
        // hot and new lists both refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTopicCommonList();
            }
        });
        // pageNo is raised before the request; getTopicNewCommonList lowers it again on a failed
        // response or error so the same page is asked for next time.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo++;
                getTopicNewCommonList();
            }
        });
    }

    /**
     * Fetches the answer detail with its hot comments, then chains getTopicNewCommonList; on the
     * success path the refresh state and loading dialog are closed by that second request, not
     * here.
     */
    private void getTopicCommonList() {
        Map<String, String> map = new HashMap<>();
        map.put("topicId", topicId);
        map.put("answerId", answerId);
        map.put("courseType", String.valueOf(courseType));
        map.put("identityType", String.valueOf(identityType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().getTopicCommonList(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown only for loads not started by the pull gesture, so a
                        // pull shows the refresh header alone.
                        if (!refreshLayout.getState().isOpening){
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, good or bad, hides the no-network page left by an earlier
                        // error.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            TopicAnswerDetailVo detailVo = JsonUtil.getSingleBean(json, TopicAnswerDetailVo.class);
                            // The header is filled only on the first successful load for this
                            // answer; later refreshes update the hot list but not the header.
                            if (answerDetailVo==null){
                                answerDetailVo = detailVo;
                                setView();
                            }
                            if (detailVo != null) {
                                //自动设置热门评论数据
                                hotIds.clear();
                                // Clearing and notifying before adding keeps a refresh from
                                // stacking a second copy of the hot comments under the first.
                                hotComments.clear();
                                hotAdapter.notifyDataSetChanged();
                                List<CommentVo> beanList = detailVo.getHotCmtList();
                                if (beanList != null && beanList.size() > 0) {
                                    hotAdapter.add(beanList);
                                    ll_hot_comment.setVisibility(View.VISIBLE);
                                    // The ids collected here go into dynamicIdList on the next
                                    // newest-comment request, which is called a few lines down.
                                    for (CommentVo commentVo : beanList) {
                                        hotIds.add(commentVo.getDynamicId());
                                    }
                                }else {
                                    ll_hot_comment.setVisibility(View.GONE);
                                }
                            }
                            // Every successful header load restarts the newest list at page 1,
                            // even when reached through a pull refresh after several loaded pages.
                            pageNo = 1;
                            getTopicNewCommonList();
                        } else if (responseModel.getErrCode() == 996){
                            loadingDialog.dismiss();
                            ToastUtils.showShort("话题答案已经不存在了");
                            finish();
                        }else if (responseModel.getErrCode() == 997){
                            loadingDialog.dismiss();
                            ToastUtils.showShort("话题已经不存在了");
                            finish();
                        }else {
                            ToastUtils.showShort(responseModel.getMessage());
                            refreshLayout.finishRefresh(true);
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // All three steps run only when refreshLayout is non-null; the no-network
                        // page is shown only on this error path.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                            //网络请求错误时显示访问失败页面
                            ll_no_network.setVisibility(View.VISIBLE);
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * Copies answerDetailVo into the header and bottom bar; it does nothing when answerDetailVo is
     * null.
     */
    private void setView() {
        if (answerDetailVo!=null){
            // A value of 1 shows the red envelope button and hides the plain share button; any
            // other value does the reverse.
            if (answerDetailVo.getShareRedPackage()==1){
                rl_share_red_envelope.setVisibility(View.VISIBLE);
                rl_to_share.setVisibility(View.GONE);
            }else {
                rl_share_red_envelope.setVisibility(View.GONE);
                rl_to_share.setVisibility(View.VISIBLE);
            }
            String title = answerDetailVo.getTitle();
            if (!BaseUtil.isEmpty(title)){
                // The title gets an orange "#" prefix rendered through Html.fromHtml; a title of
                // "Reading" shows as a colored "#" followed by " Reading".
                String content = "<font color='#F5A623'>#</font> " + title;
                tv_topic.setText(Html.fromHtml(content));
                tv_topic.setVisibility(View.VISIBLE);
            }else {
                tv_topic.setVisibility(View.GONE);
            }
            // The answer count is formatted into the topic_detail_answer_total string resource as
            // text.
            tv_topic_answer_num.setText(getString(R.string.topic_detail_answer_total,String.valueOf(answerDetailVo.getNumber())));
            String topicCreateTime = answerDetailVo.getTopicCreateTime();
            if (!BaseUtil.isEmpty(topicCreateTime)){
                tv_topic_data.setText(topicCreateTime);
                tv_topic_data.setVisibility(View.VISIBLE);
            }else {
                tv_topic_data.setVisibility(View.GONE);
            }
            //处理头部
            Glide.with(this).load(answerDetailVo.getHeadUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()))
                    .error(R.mipmap.ic_defult_head)
                    .into(iv_head);
            String userName = answerDetailVo.getUserName();
            if (!BaseUtil.isEmpty(userName)){
                tv_nickname.setText(userName);
                tv_nickname.setVisibility(View.VISIBLE);
            }else {
                tv_nickname.setVisibility(View.GONE);
            }
            String createTime = answerDetailVo.getCreateTime();
            if (!BaseUtil.isEmpty(createTime)){
                tv_time.setText(createTime);
                tv_time.setVisibility(View.VISIBLE);
            }else {
                tv_time.setVisibility(View.GONE);
            }
            String content = answerDetailVo.getContent();
            if (!BaseUtil.isEmpty(content)){
                tv_dynamic.setText(content);
                tv_dynamic.setVisibility(View.VISIBLE);
            }else {
                tv_dynamic.setVisibility(View.GONE);
            }
            //处理点赞
            hasSpot = answerDetailVo.getHasSpot();
            // 0 shows the grey unliked icon and grey count, 1 the liked icon and blue count; any
            // other value leaves the icon and color as they were.
            if (hasSpot == 0) {
                Glide.with(this).load(R.mipmap.ic_small_unpraise).into(iv_praise);
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_888888));
            } else if (hasSpot == 1) {
                Glide.with(this).load(R.mipmap.ic_small_praise).into(iv_praise);
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            }
            spotCount = answerDetailVo.getSpotCount();
            // A zero count is made INVISIBLE rather than GONE, so the view keeps its space;
            // spotAnswer makes it visible again after a like.
            if (spotCount == 0) {
                tv_praise_num.setVisibility(View.INVISIBLE);
            } else {
                tv_praise_num.setText(String.valueOf(spotCount));
                tv_praise_num.setVisibility(View.VISIBLE);
            }
            //底部回复按钮相关状态
            ll_reply.setVisibility(View.GONE);
            rl_reply_praise.setVisibility(View.VISIBLE);
            //显示头部内容
            ll_top_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads page pageNo of the newest comments, 10 per page, for this answer; both refresh and
     * load-more end in this request's callbacks.
     */
    private void getTopicNewCommonList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");
        map.put("answerId", answerId);
        // The parameter is only sent when hot ids exist, as a JSON array such as [12,34];
        // DisableCircularReferenceDetect keeps fastjson from writing "$ref" references for
        // repeated values.
        if (hotIds.size()>0){
            map.put("dynamicIdList", JSON.toJSONString(hotIds, SerializerFeature.DisableCircularReferenceDetect));
        }
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().getTopicNewCommonList(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            NewCommentVo newCommentVo = JsonUtil.getSingleBean(json, NewCommentVo.class);
                            // Page 1 replaces the list and sets newCount with the header text;
                            // later pages only append and leave newCount as it is.
                            if (pageNo == 1) {
                                newComments.clear();
                                newCount = newCommentVo.getNewCount();
                                tv_new_comment.setText(getResources().getString(R.string.answer_detail_new_comment_num, String.valueOf(newCount)));
                            }
                            List<CommentVo> list = newCommentVo.getList();
                            // A non-empty page is appended to the list the adapter shows, then the
                            // whole adapter is notified and the section shown.
                            if (list != null && list.size() > 0) {
                                ll_no_data.setVisibility(View.GONE);
                                newComments.addAll(list);
                                newAdapter.notifyDataSetChanged();
                                ll_new_comment.setVisibility(View.VISIBLE);
                            } else {
                                // An empty later page marks the end of the list; an empty first
                                // page hides the section and shows the no-data page only when the
                                // hot list is empty too.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_new_comment.setVisibility(View.GONE);
                                    if (hotComments.size() == 0) {
                                        ll_no_data.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_no_data.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // A failed response rolls pageNo back: after a failed page 3 it
                            // returns to 2, so the next load-more asks for page 3 again; page 1 is
                            // never lowered.
                            ToastUtils.showShort(responseModel.getMessage());
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                        // Both finish calls run whichever gesture started the request, and the
                        // dismiss closes the dialog opened by getTopicCommonList.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same rollback as a failed response, so an error never leaves pageNo
                        // ahead of the pages actually loaded.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }
                }));
    }

    //添加评论
    private void commentAdd(String content) {
        // A courseStatus of 3 refuses the comment; the button is re-enabled here because both
        // callers disabled it before calling.
        if (courseStatus == 3){
            ToastUtils.showShort("该内容已下架，无法操作");
            rl_send_comment.setEnabled(true);
            return;
        }

        // The comment is sent with the answer, course and the viewer's identity type; the text is
        // already trimmed and non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("answerId", answerId);
        map.put("content", content);
        map.put("courseId", courseId);
        map.put("identityType", String.valueOf(identityType));
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().addAnswerComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // On success only the newest list is reloaded from page 1, which
                            // resets newCount; the hot list is left as it was.
                            pageNo = 1;
                            getTopicNewCommonList();
                            editText.getText().clear();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        //通知更新答案评论数
                        EventBus.getDefault().post(new SynchroAnswerEvent("updateAnswerCmtCount",answerId));

                        // The button is re-enabled and the keyboard hidden after either outcome,
                        // and the success analytics event is logged after either outcome too.
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(TopicAnswerCmtListActivity.this,false);

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("Type","topic");
                        hashMap.put("comment_type","topic");
                        hashMap.put("Enterpage","topic_answer_details_page");
                        MobclickAgentUtil.onEvent(TopicAnswerCmtListActivity.this,"Comment_success",hashMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the button is re-enabled only when the view is still bound; the
                        // keyboard is hidden either way.
                        if (rl_send_comment != null) {
                            rl_send_comment.setEnabled(true);
                        }
                        BaseUtil.showKeyboard(TopicAnswerCmtListActivity.this,false);
                    }
                }));
    }

    //删除答案评论
    private void commentDel() {
        // Deletes the comment whose id is in commentId, using the identity type of the comment's
        // author from commentVo; both must have been set by onMessageEvent(CmtEvent) before this
        // call.
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", String.valueOf(commentId));
        map.put("identityType", String.valueOf(commentVo.getIdentityType()));//评论者身份类型
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().delAnswerComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The posted event reaches onMessageEvent(AnswerSynchroCmtEvent) in
                            // this same activity, which removes the comment from the hot or new
                            // list chosen by mType.
                            if (mType==1){
                                EventBus.getDefault().post(new AnswerSynchroCmtEvent("deleteComment",answerId,commentVo));
                            }else if (mType==2){
                                EventBus.getDefault().post(new AnswerSynchroCmtEvent("deleteComment",answerId,commentVo));
                            }
                            ToastUtils.showShort("已成功删除");

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("trigger_page","topic_answer_details_page");
                            hashMap.put("lectureID","0");
                            hashMap.put("topic_ID",topicId);

                            // The analytics course id gets a prefix per courseType: 0 "d", 1 "b",
                            // 4 "a", 5 "sp", 6 "f"; for 3 with courseId "15" and channel "7" it is
                            // "c15-7", or "c15" when channel is empty or "0"; other types add no
                            // course fields.
                            if (courseType == 0) {
                                hashMap.put("courseID","d"+courseId);
                                hashMap.put("type","Detailed");
                            }else if (courseType == 1) {
                                hashMap.put("courseID","b"+courseId);
                                hashMap.put("type","Brief");
                            }else if (courseType == 3) {
                                if (BaseUtil.isEmpty(channel)||channel.equals("0")){
                                    hashMap.put("courseID","c"+courseId);
                                    hashMap.put("Type","Class");
                                }else {
                                    hashMap.put("courseID","c"+courseId+"-"+channel);
                                    hashMap.put("Type","Class-"+channel);
                                }
                            }else if (courseType == 4) {
                                hashMap.put("courseID","a"+courseId);
                                hashMap.put("type","Audiobook");
                            }else if (courseType == 5) {
                                hashMap.put("courseID","sp"+courseId);
                                hashMap.put("type","Speed");
                            }else if (courseType == 6) {
                                hashMap.put("courseID","f"+courseId);
                                hashMap.put("type","Flash");
                            }
                            MobclickAgentUtil.onEvent(TopicAnswerCmtListActivity.this,"delete_comment",hashMap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }


    //给回答的评论点赞
    private void commentSpot() {
        // Likes the comment held in commentVo and commentId; a courseStatus of 3 stops it with a
        // toast before any request.
        if (courseStatus == 3){
            ToastUtils.showShort("该内容已下架，无法操作");
            return;
        }
        // The dynamic id and the author's identity type are taken when the request starts, not
        // when the response arrives.
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", String.valueOf(commentId));
        map.put("identityType", String.valueOf(commentVo.getIdentityType()));
        Map<String, String> params = ParamsUtil.splitParams(map);
        final CommentVo spotVo = commentVo;
        addSubscription(HttpMethods.getInstance().getApi().spotAnswerComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The like is applied to the liked comment in place before posting,
                            // so the handler swaps that same object into the adapter at the
                            // matching position. Both branches do the same; mType only steers the
                            // handler.
                            if (mType==1){
                                // A count of 4 becomes 5 and hasSpot becomes 1; the handler then
                                // replaces the row at the matching position with this object.
                                spotVo.setSpotCount(spotVo.getSpotCount()+1);
                                spotVo.setHasSpot(1);
                                EventBus.getDefault().post(new AnswerSynchroCmtEvent("updateCourseCmt",answerId,spotVo));
                            }else if (mType==2){
                                spotVo.setSpotCount(spotVo.getSpotCount()+1);
                                spotVo.setHasSpot(1);
                                EventBus.getDefault().post(new AnswerSynchroCmtEvent("updateCourseCmt",answerId,spotVo));
                            }
                            // The like is logged with click_what "comment", while spotAnswer logs
                            // the same event with "answer".
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap = MobclickAgentUtil.getCourseId(hashMap,courseId,courseType,channel);
                            hashMap.put("topic_ID",topicId);
                            hashMap.put("click_what","comment");
                            MobclickAgentUtil.onEvent(TopicAnswerCmtListActivity.this,"like_button_click",hashMap);
                        } else {
                            // A failed like shows the server message and hides the keyboard.
                            ToastUtils.showShort(responseModel.getMessage());
                            BaseUtil.showKeyboard(TopicAnswerCmtListActivity.this, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }


    /**
     * Click handler for the header, share, topic, retry, like and keyboard overlay views; a repeat
     * tap on the same view, as judged by isDoubleClick, is dropped before the switch.
     */
    @OnClick({R.id.rl_back, R.id.iv_head, R.id.rl_dynamic_more, R.id.rl_to_share, R.id.tv_topic, R.id.ll_topic_answer_num,
            R.id.ll_no_network, R.id.ll_praise, R.id.iv_keyBoard_bg, R.id.rl_share_red_envelope})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_back://返回按钮
                finish();
                break;
            case R.id.rl_dynamic_more:
                showMore();
                break;
            case R.id.rl_to_share:
            case R.id.rl_share_red_envelope:
                // Sharing is refused when courseStatus is 3; otherwise the share request starts
                // and the click is logged right away, before its response.
                if (courseStatus == 3){
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                share();

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap = MobclickAgentUtil.getCourseId(hashMap,courseId,courseType,channel);
                hashMap.put("Enterpage","topic_answer_details_page");
                MobclickAgentUtil.onEvent(this,"Share_button_click",hashMap);
                break;
            case R.id.tv_topic:
            // Opens the topic detail screen with this screen's topic, club, course, channel,
            // course status and entry page.
            case R.id.ll_topic_answer_num://跳转到话题详情
                Intent intent = new Intent(this, TopicDetailActivity.class);
                intent.putExtra("topicId", String.valueOf(topicId));
                intent.putExtra("clubId", clubId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("channel", channel);
                intent.putExtra("courseType", courseType);
                intent.putExtra("courseStatus", courseStatus);
                intent.putExtra("Enterpage",enterpage);
                startActivity(intent);
                break;
            case R.id.iv_head://跳转到个人主页
                // The author's page is opened only when identityType is not 0, and it reads the
                // user id from answerDetailVo, so it needs the header to be loaded.
                if (identityType != 0) {
                    Intent personalPageIntent = new Intent(this, PersonalPageActivity.class);
                    personalPageIntent.putExtra("customerId", String.valueOf(answerDetailVo.getUserId()));
                    startActivity(personalPageIntent);
                }
                break;
            // Retries the whole load after an error; a later response hides this page again.
            case R.id.ll_no_network://刷新页面
                getTopicCommonList();
                break;
            case R.id.ll_praise://点赞
                //未登陆要自动跳转到登陆界面
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }else if (courseStatus == 3){
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                if (hasSpot==0){
                    spotAnswer();
                }
                break;
            // The overlay only exists while the keyboard is open, so tapping it closes the
            // keyboard.
            case R.id.iv_keyBoard_bg://点击空白将键盘隐藏
                BaseUtil.showKeyboard(TopicAnswerCmtListActivity.this, false);
                break;
        }
    }

    /**
     * Requests share content for this answer with type "41", sending topicId under the courseId
     * key, then opens SharePopup with the parsed "common", "small" and "share" parts.
     */
    private void share() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "41");
        map.put("courseId", topicId);
        map.put("answerId", answerId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment holds three JSON objects under "common", "small" and
                            // "share"; each is read as a string and parsed into its own bean.
                            ShareVo commonShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "common"), ShareVo.class);
                            ShareVo smallShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "small"), ShareVo.class);
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "share"), ShareExplainVo.class);
                            new SharePopup(TopicAnswerCmtListActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    // The label passed to ShareUtil follows courseType: 0
                                    // Detailed, 1 Brief, 3 Class, 4 Audiobook, 5 Speed, 6 Flash;
                                    // other types pass an empty string.
                                    String title = "";
                                    if (courseType == 0) {
                                        title = "Detailed";
                                    }else if (courseType == 1) {
                                        title = "Brief";
                                    }else if (courseType == 3) {
                                        title = "Class";
                                    }else if (courseType == 4) {
                                        title = "Audiobook";
                                    }else if (courseType == 5) {
                                        title = "Speed";
                                    }else if (courseType == 6) {
                                        title = "Flash";
                                    }
                                    new ShareUtil(TopicAnswerCmtListActivity.this, "41", title, "topic_answer_details_page", courseId, "",channel, new ShareUtil.onShareCallBack() {

                                        @Override
                                        public void shareCallSuccess(int integralNum, String remind) {
                                            // The reward is only stored here; onResume shows it in
                                            // GetIntegralPopup and resets the count to 0 so it
                                            // appears once.
                                            shareRewardNum = integralNum;
                                            shareRewardContent = remind;
                                        }
                                    }).openShare(type, commonShareVo, smallShareVo);
                                }
                            }, false, shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // The dialog opened in onStart is dismissed after success and failure
                        // alike, and onError dismisses it too.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));

    }

    //给问题的回答点赞
    private void spotAnswer() {
        // Likes the answer itself; a courseStatus of 3 is checked again here even though the click
        // handler already checks it.
        if (courseStatus == 3){
            ToastUtils.showShort("该内容已下架，无法操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("answerId", answerId);
        map.put("identityType",String.valueOf(identityType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().spotAnswer(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The header is updated locally without a reload: a count of 0 becomes
                            // 1, and the count view, made INVISIBLE by setView for 0, is shown.
                            hasSpot=1;
                            Glide.with(TopicAnswerCmtListActivity.this).load(R.mipmap.ic_small_praise).into(iv_praise);
                            tv_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));

                            spotCount+=1;
                            tv_praise_num.setText(String.valueOf(spotCount));
                            tv_praise_num.setVisibility(View.VISIBLE);

                            // Posted for other subscribers on the default bus; this class has no
                            // handler for SynchroAnswerEvent.
                            EventBus.getDefault().post(new SynchroAnswerEvent("spotAnswer",answerId));

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap = MobclickAgentUtil.getCourseId(hashMap,courseId,courseType,channel);
                            hashMap.put("topic_ID",topicId);
                            hashMap.put("click_what","answer");
                            MobclickAgentUtil.onEvent(TopicAnswerCmtListActivity.this,"like_button_click",hashMap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * Deletes this answer with the viewer's identity type; on success it tells other subscribers,
     * closes the screen and logs the deletion with the same course id rules as commentDel.
     */
    private void delAnswer() {
        Map<String, String> map = new HashMap<>();
        map.put("answerId", answerId);
        map.put("identityType",String.valueOf(identityType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().delAnswer(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            ToastUtils.showShort("删除成功");

                            EventBus.getDefault().post(new SynchroAnswerEvent("delAnswer",answerId));
                            // finish() only asks the activity to close, so the analytics code
                            // after it still runs in this callback.
                            finish();

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("topic_ID",topicId);
                            if (courseType == 0) {
                                hashMap.put("courseID","d"+courseId);
                                hashMap.put("type","Detailed");
                            }else if (courseType == 1) {
                                hashMap.put("courseID","b"+courseId);
                                hashMap.put("type","Brief");
                            }else if (courseType == 3) {
                                if (BaseUtil.isEmpty(channel)||channel.equals("0")){
                                    hashMap.put("courseID","c"+courseId);
                                    hashMap.put("Type","Class");
                                }else {
                                    hashMap.put("courseID","c"+courseId+"-"+channel);
                                    hashMap.put("Type","Class-"+channel);
                                }
                            }else if (courseType == 4) {
                                hashMap.put("courseID","a"+courseId);
                                hashMap.put("type","Audiobook");
                            }else if (courseType == 5) {
                                hashMap.put("courseID","sp"+courseId);
                                hashMap.put("type","Speed");
                            }else if (courseType == 6) {
                                hashMap.put("courseID","f"+courseId);
                                hashMap.put("type","Flash");
                            }
                            MobclickAgentUtil.onEvent(TopicAnswerCmtListActivity.this,"delete_topic_answer",hashMap);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * Opens the menu for the answer with its author id and text, and reads answerDetailVo without
     * a null check, so it expects the header to be loaded; delete asks for confirmation first,
     * report needs login.
     */
    public void showMore() {
        new DynamicMenuPopup(this, String.valueOf(answerDetailVo.getUserId()),answerDetailVo.getContent(),true)
                .showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        // Confirming runs delAnswer; cancelling does nothing and leaves the answer
                        // as it is.
                        CommonDialog commonDialog = new CommonDialog(TopicAnswerCmtListActivity.this, null
                                , "确定要删除这个答案吗？", "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                delAnswer();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        commonDialog.showDialog();
                    }

                    @Override
                    public void report() {
                        //举报
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(TopicAnswerCmtListActivity.this);
                            return;
                        }
                        // Opens the report screen for this answer and topic with type 4.
                        Intent intent = new Intent(TopicAnswerCmtListActivity.this, OpinionActivity.class);
                        intent.putExtra("answerId", answerId);
                        intent.putExtra("topicId", topicId);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Dispatches comment row actions by event name on the main thread: long presses open a menu,
     * taps open the comment detail, and the spot events like a comment; mType records whether the
     * row came from the hot list (1) or the new list (2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent commentEvent) {
        String event = commentEvent.getEvent();
        // The field is overwritten by every comment event. The delete and detail actions below
        // read it, and commentId or mType, later, so they act on the most recent event; the like
        // keeps its own copy of the comment for its response.
        commentVo = commentEvent.getCommentVo();
        switch (event) {
            // Only the menu's delete sets commentId and mType and calls commentDel; report is
            // empty, and opening the menu alone changes neither field.
            case "answerComHotLongGoDetail"://长按热门评论弹出菜单
                new DynamicMenuPopup(this,commentVo.getUserId(),commentVo.getCommentContent(),false).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        commentId = commentVo.getDynamicId();
                        mType = 1;
                        commentDel();
                    }

                    @Override
                    public void report() {

                    }
                });
                break;
            case "answerComNewLongGoDetail"://长按最新评论弹出菜单
                new DynamicMenuPopup(this,commentVo.getUserId(),commentVo.getCommentContent(),false).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        commentId = commentVo.getDynamicId();
                        mType = 2;
                        commentDel();
                    }

                    @Override
                    public void report() {

                    }
                });
                break;
            // The keyboard is hidden before opening the detail screen for the tapped comment.
            case "answerComHotGoDetail"://热门评论进入评论详情
                BaseUtil.showKeyboard(this,false);
                commentId = commentVo.getDynamicId();
                mType = 1;
                skipCommentDetail();
                break;
            case "answerComNewGoDetail"://最新评论进入评论详情
                BaseUtil.showKeyboard(this,false);
                commentId = commentVo.getDynamicId();
                mType = 2;
                skipCommentDetail();
                break;
            // commentId and mType are set before commentSpot, which reads commentId and, through
            // its response, decides which list the handler edits.
            case "answerNewComSpot"://最新评论点赞
                commentId = commentVo.getDynamicId();
                mType = 2;
                commentSpot();
                break;
            case "answerHotComSpot"://热门评论点赞
                commentId = commentVo.getDynamicId();
                mType = 1;
                commentSpot();
                break;
        }
    }

    /**
     * Every AnswerSynchroCmtEvent on the default bus reaches this handler, including those posted
     * by commentDel and commentSpot; it finds the comment by dynamic id in the list chosen by
     * mType, then removes or replaces it and stops at the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnswerSynchroCmtEvent commentEvent) {
        CommentVo commentVo = commentEvent.getCommentVo();
        int dynamicId = commentVo.getDynamicId();
        // The list is chosen by the current mType, not by the event, so an id absent from that
        // list leaves both lists unchanged.
        if (mType==1){
            if (hotComments.size()>0){
                for (int i=0;i<hotComments.size();i++){
                    if (dynamicId== hotComments.get(i).getDynamicId()){
                        String event = commentEvent.getEvent();
                        // A delete removes the row, hides the section when it empties and shows
                        // the no-data page only when both lists are empty.
                        if (event.equals("deleteComment")){
                            hotComments.remove(i);
                            hotAdapter.notifyDataSetChanged();
                            if (hotComments.size()==0){
                                ll_hot_comment.setVisibility(View.GONE);
                            }
                            //动态列表为空
                            if (hotComments.size() == 0 && newComments.size() == 0){
                                ll_no_data.setVisibility(View.VISIBLE);
                            }else {
                                ll_no_data.setVisibility(View.GONE);
                            }
                        }else if (event.equals("updateCourseCmt")){
                            // An update swaps the row at the found index for the comment in the
                            // event.
                            hotAdapter.replace(i,commentVo);
                        }
                        break;
                    }
                }
            }
        }else if (mType==2){
            if (newComments.size()>0){
                for (int i=0;i<newComments.size();i++){
                    if (dynamicId== newComments.get(i).getDynamicId()){
                        String event = commentEvent.getEvent();
                        if (event.equals("deleteComment")){
                            newComments.remove(i);
                            newAdapter.notifyDataSetChanged();
                            // newCount drops by one only while rows remain: with newCount 5 and
                            // two rows left it shows 4; removing the last row hides the section
                            // and leaves the count unchanged.
                            if (newComments.size()==0){
                                ll_new_comment.setVisibility(View.GONE);
                            }else {
                                newCount = newCount - 1;
                                tv_new_comment.setText(getResources().getString(R.string.answer_detail_new_comment_num, String.valueOf(newCount)));
                            }
                            //动态列表为空
                            if (hotComments.size() == 0 && newComments.size() == 0){
                                ll_no_data.setVisibility(View.VISIBLE);
                            }else {
                                ll_no_data.setVisibility(View.GONE);
                            }
                        }else if (event.equals("updateCourseCmt")){
                            newAdapter.replace(i,commentVo);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Opens the detail screen for the comment in commentId, passed as a string along with the
     * answer, course, channel, topic and course type.
     */
    private void skipCommentDetail() {
        Intent intent = new Intent(this, TopicAnswerCmtDetailActivity.class);
        intent.putExtra("dynamicId", String.valueOf(commentId));//评论Id
        intent.putExtra("answerId", answerId);
        intent.putExtra("courseId", String.valueOf(courseId));
        intent.putExtra("channel", channel);
        intent.putExtra("topicId", topicId);
        intent.putExtra("courseType",courseType); //课程类型
        startActivity(intent);
    }

    /**
     * Pairs the analytics resume call with onPause and shows any pending share reward once,
     * resetting it to 0 so it is not shown again on the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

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

    /**
     * Releases the share library and unregisters from EventBus so no more events are delivered to
     * this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Activity results are handed to UMShareAPI so it can finish share flows that return through
     * this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
