/*
 * Shows one comment on a course or e-book with its paged replies, and lets the user like it,
 * reply, delete, report and share. init reads the target ids from the intent. commentDynamicInfo
 * then loads the comment, setComment fills the header, and getCommentList loads replies ten per
 * page; pull-to-refresh restarts that chain and load-more advances pageNo. courseType 30 selects
 * the e-book endpoints keyed by ebookId, and any other value selects course endpoints keyed by
 * courseType. Reply-row actions arrive as CmtEvent posts, and successful comment likes, new
 * replies and deletions post sync events, while mType, commentId, hierarchy, evaluatedUserId and
 * dynamicId hold the current reply target between calls.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.elnora.read.adapter.holder.CommentReplyViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.ShareScorePosterPopup;
import com.elnora.read.event.BookSynchroCmtEvent;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.StarBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 评论详情
 */
public class CommentDetailsActivity extends BaseActivity {

    @BindView(R.id.star_score_list) StarBar star_score_list;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.ll_dynamic_praise) LinearLayout ll_dynamic_praise;
    @BindView(R.id.tv_dynamic_praise_num) TextView tv_dynamic_praise_num;
    @BindView(R.id.iv_dynamic_praise) ImageView iv_dynamic_praise;
    @BindView(R.id.iv_head) ImageView iv_head;
    @BindView(R.id.tv_nickname) TextView tv_nickname;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.tv_dynamic) TextView tv_dynamic;
    @BindView(R.id.tv_reply_count) TextView tv_reply_count;
    @BindView(R.id.et_review_content) EditText editText;
    @BindView(R.id.ll_no_data) LinearLayout ll_no_data;
    @BindView(R.id.rlv_all_reply) RecyclerView rlv_all_reply;
    @BindView(R.id.ll_all_reply) LinearLayout ll_all_reply;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView) JudgeNestedScrollView scrollView;
    @BindView(R.id.ll_no_datas) LinearLayout ll_no_datas;
    @BindView(R.id.ll_no_network) LinearLayout ll_no_network;
    @BindView(R.id.rl_to_share) RelativeLayout rl_to_share;
    @BindView(R.id.rl_share_red_envelope) RelativeLayout rl_share_red_envelope;
    @BindView(R.id.iv_keyBoard_bg) ImageView iv_keyBoard_bg;
    @BindView(R.id.rl_send_comment) RelativeLayout rl_send_comment;


    /**
     * Sent as the key of every e-book request when courseType is 30, and overwritten from the
     * loaded comment once the detail response arrives.
     */
    private String ebookId; //根据ebookId
    /**
     * Only filled from the loaded comment in the e-book case, and read only by shareBook as the
     * book name parameter.
     */
    private String bookName; //根据bookName

    /**
     * Sent with course reply, like and share requests; the e-book branches never send it.
     */
    private String clubId;
    private String courseId;
    /**
     * Id of the comment shown on this page; detail, list, like, reply and delete requests all send
     * it, and several click paths reassign it from mCommentVo before acting.
     */
    private String dynamicId;

    /**
     * Defaults to -1 when the intent has no value; it is forwarded in course sync events, and the
     * value 0 stops a tap on the avatar from opening the author's page.
     */
    private int cmtType;

    private LoadingDialog loadingDialog;
    private ModelRecyclerAdapter adapter;
    //评论列表
    private List<CommentVo> comments = new ArrayList<>();
    //动态回复
    private String evaluatedUserId;
    /**
     * Identity type of the user being replied to, copied from whichever CommentVo last set the
     * reply hint.
     */
    private int replayIdentityType;
    /**
     * Id of the reply being targeted; it is sent as commentId when replying to a reply (mType 1)
     * and when deleting a reply.
     */
    private String commentId;
    /**
     * Level of the targeted reply, taken from the selected CommentVo and sent together with
     * commentId only when mType is 1.
     */
    private int hierarchy;
    /**
     * Local like count of the main comment; commentSpotCourse adds one to it on success and copies
     * it back into mCommentVo.
     */
    private int spotCount;
    /**
     * 0 means the user has not liked the main comment and 1 means liked; any nonzero value makes a
     * tap on the like area return without a request.
     */
    private int hasSpot;
    //回复对象 0-动态 1-评论
    private int mType;
    //课程状态
    private int courseStatus;
    //课程类型
    private int courseType;
    /**
     * When non-empty, init logs a page-view analytics event with this value and a label derived
     * from courseType.
     */
    private String enterpage;
    /**
     * Extra detail for courseType 3 only: passed to login and appended to the share analytics ids
     * unless it is empty or "0".
     */
    private String channel;

    /**
     * Reward text paired with shareRewardNum, filled by a share callback and shown by onResume.
     */
    private String shareRewardContent;

    /**
     * The loaded comment; it stays null until the first successful detail response, and the
     * header, share and delete paths read it.
     */
    private CommentVo mCommentVo;
    private CommentVo selectCommentVo;//列表item选中
    /**
     * Adapter position from the last CmtEvent; commentDelReply removes the row at this position.
     */
    private int selectPosition;


    /**
     * 1-based reply page. It is reset to 1 before reloading from the top, increased by load-more,
     * and stepped back by failReplyPage when a later page fails.
     */
    private int pageNo = 1;

    private PermissionsUtil permissionsUtil;
    /**
     * Storage permissions handed to PermissionsUtil, which the poster popup receives for saving
     * images.
     */
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Top offset of the reply section inside the scroll view, captured by a layout listener in
     * setComment and used as the scroll target after a page loads.
     */
    private int top;
    /**
     * When true, the next successful page load scrolls to the reply section once and then clears
     * the flag.
     */
    private boolean isScroll = false;

    /**
     * Share reward count set by a share callback; onResume shows it in a popup when it is above 0
     * and then resets it, so each reward is shown once.
     */
    private int shareRewardNum = 0;//分享奖励数量

    @Override
    public int getContentViewResId() {
        return R.layout.activity_comment_detail;
    }

    /**
     * Steps run in order: the helpers first, then EventBus registration so CmtEvents can be
     * delivered, then the intent values, which decide analytics, endpoints and labels, and the
     * views last.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        loadingDialog = new LoadingDialog(this);
        // Built here because onResume retries its request and the poster popup needs it before any
        // share can start.
        permissionsUtil = new PermissionsUtil(CommentDetailsActivity.this, permissionArr);
        /*注册eventBus*/
        EventBus.getDefault().register(this);
        //获取intent数据
        Intent intent = getIntent();
        ebookId = intent.getStringExtra("ebookId");
        clubId = intent.getStringExtra("clubId");
        courseId = intent.getStringExtra("courseId");
        dynamicId = intent.getStringExtra("dynamicId");
        // -1 when the intent has no cmtType, a value that none of the checks below treat
        // specially.
        cmtType = intent.getIntExtra("cmtType", -1);
        // A missing courseType becomes 0, so such a launch follows the ordinary course branch
        // everywhere and is labelled "detailed".
        courseType = intent.getIntExtra("courseType",0);
        channel = intent.getStringExtra("channel");

        enterpage = intent.getStringExtra("Enterpage");
        // Example: courseType 4 with a non-empty Enterpage logs Type "audiobook"; a type not in
        // the chain, such as 2, logs an empty Type string.
        if(!BaseUtil.isEmpty(enterpage)){
            HashMap<String, String> params = new HashMap<>();
            params.put("Type", courseType == 0 ? "detailed" : courseType == 1 ? "brief":
                    courseType == 4 ?"audiobook":courseType == 5 ?"speed":courseType == 6 ?"flash":
                            courseType == 3 ?"class":courseType == 30 ?"book":"");
            params.put("enterpage", enterpage);
            MobclickAgentUtil.onEvent(this, "comment_detail_page",params);
        }

        // Views, the input box and the list must be ready before commentDynamicInfo runs, because
        // its response writes into them and into the adapter.
        initView();
        initEditText();
        initRecyclerView();
        //评论详情
        commentDynamicInfo();
    }

    /*
    初始化控件
     */
    private void initView() {

        // Builds a white bar setup with dark status and navigation icons and keyboard handling
        // enabled; none of it applies until init() is called on the next step.
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .fitsSystemWindows(true);
        mImmersionBar.init();
        tv_title.setText(R.string.course_comment_detail_title);
    }

    /*
    初始化recyclerview
     */
    private void initRecyclerView() {
        // The adapter wraps the comments list itself, so getCommentList changes rows by editing
        // that list and calling notifyDataSetChanged, and never swaps in a new list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_all_reply.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(CommentReplyViewHolder.class, comments,"courseComDetail");
        rlv_all_reply.setAdapter(adapter);

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is raised before the request; if the request fails,
                // failReplyPage lowers it again so the next load-more asks for the same page.
                pageNo++;
                getCommentList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh reloads the comment itself; on success that sets pageNo back to 1 and
                // reloads the first reply page, so header and list stay in step.
                commentDynamicInfo();
            }
        });
    }

    /**
     * 修改EditText的hint
     * @param commentVo
     */
    private void setEdittextHint(CommentVo commentVo,boolean isShowKeyboard) {
        evaluatedUserId = commentVo.getUserId();
        replayIdentityType = commentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, commentVo.getUserName()));
        if(isShowKeyboard){
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            BaseUtil.showKeyboard(this,true);
        }

    }

    /**
     * 修改EditText的hint
     * @param commentVo
     */
    private void setEdittextHint(CommentVo commentVo) {
        // Opens the keyboard as well, for taps where the user has just chosen whom to reply to.
        setEdittextHint(commentVo,true);
    }

    /**
     * Wires the three ways the input area reacts: the IME or Enter key sends, a layout listener
     * toggles a dimming overlay while the keyboard is open, and the send button sends.
     */
    private void initEditText(){

        //键盘的回车监听／快捷输入键监听
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        // Input is capped at 500 characters by the filter above; this listener handles send
        // actions from the keyboard itself.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the IME send or done action, or a hardware Enter on key-down only, so
                // one press of Enter sends once and its key-up is ignored.
                if((actionId == EditorInfo.IME_ACTION_SEND ||actionId == EditorInfo.IME_ACTION_DONE )||
                        ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN))){
                    //处理事件
                    if (LoginRelevantUtils.isLogin()) {
                        String content = editText.getText().toString().trim();
                        if (BaseUtil.isEmpty(content)){
                            //隐藏键盘
                            BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                            ToastUtils.showShort("评论不能为空！");
                        } else {
                            // The send button's enabled flag also marks a reply in flight: while
                            // it is disabled this path returns without sending, and commentReply
                            // or its callbacks enable it again.
                            if (!rl_send_comment.isEnabled()) return true;
                            rl_send_comment.setEnabled(false);
                            commentReply(content);
                        }
                    } else {
                        BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                        // courseType picks the source label for the login page; type 3 also passes
                        // channel, and any other value opens login with no labels.
                        if(courseType == 0){
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Detailed");
                        }else if(courseType == 1){
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Brief");
                        }else if(courseType == 4){
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Audiobook");
                        }else if(courseType == 5){
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Speed");
                        }else if(courseType == 6){
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Flash");
                        }else if(courseType == 3){
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Class",channel);
                        }else{
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this);
                        }
                    }
                    // Logged for every matching key action, whether the reply was sent, rejected
                    // as empty or sent to login; a null courseId is logged as the text "null".
                    HashMap<String, String> params = new HashMap<>();
                    params.put("courseId", String.valueOf(courseId));
                    params.put("Enterposition", "commentpage");
                    MobclickAgentUtil.onEvent(CommentDetailsActivity.this,
                            "Commentbutton_cilck", params);
                }
                // Returns true for every action, including ones not matched above, so the editor
                // never runs its own default handling.
                return true;
            }
        });
        /**
         * 软键盘打开监听
         */
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible window frame shrinks when the soft keyboard opens, and its bottom is
                // compared with the full root view height.
                Rect r = new Rect();
                editText.getWindowVisibleDisplayFrame(r);
                int screenHeight = editText.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // A gap above 200 px counts as an open keyboard. Example: root height 2000 and
                // visible bottom 1200 give 800, so the overlay shows; a bottom of 1950 gives 50,
                // so it hides.
                if(heightDifference>200){
                    // This listener runs on every layout pass, so visibility is only changed when
                    // it differs, which avoids needless relayouts.
                    if(iv_keyBoard_bg.getVisibility() != View.VISIBLE){
                        iv_keyBoard_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(iv_keyBoard_bg.getVisibility() != View.GONE)
                        iv_keyBoard_bg.setVisibility(View.GONE);
                }

            }
        });
        rl_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id within the helper's double-click window are
                // dropped.
                if (BaseUtil.isDoubleClick(v.getId())) return;
                if (LoginRelevantUtils.isLogin()) {
                    String content = editText.getText().toString().trim();
                    if (BaseUtil.isEmpty(content)){
                        //隐藏键盘
                        BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                        ToastUtils.showShort("评论不能为空！");
                        // Unlike the keyboard path, an empty reply from the button returns before
                        // the analytics event is logged.
                        return;
                    } else {
                        // Disabled until commentReply finishes, so the keyboard path cannot send a
                        // second copy in the meantime.
                        rl_send_comment.setEnabled(false);
                        commentReply(content);
                    }
                } else {
                    BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                    if(courseType == 0){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Detailed");
                    }else if(courseType == 1){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Brief");
                    }else if(courseType == 4){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Audiobook");
                    }else if(courseType == 5){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Speed");
                    }else if(courseType == 6){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Flash");
                    }else if(courseType == 3){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Class",channel);
                    }else{
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this);
                    }
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("courseId", String.valueOf(courseId));
                params.put("Enterposition", "commentpage");
                MobclickAgentUtil.onEvent(CommentDetailsActivity.this,
                        "Commentbutton_cilck", params);
            }
        });
    }
    /**
     * 显示评论内容
     */
    private void setComment() {
        // Clears any earlier reply-to-reply target, so the next send goes to the comment via
        // dynamicId.
        mType = 0;
        // Kept because the reply, reply-like, share and like paths refuse to act when it equals 3.
        courseStatus = mCommentVo.getCourseStatus();
        // E-books always get the plain share button. A course comment shows the red-envelope
        // button only when shareRedPackage is 1. Both buttons lead to the same click case.
        if (courseType == 30){
            rl_share_red_envelope.setVisibility(View.GONE);
            rl_to_share.setVisibility(View.VISIBLE);
        }else if(mCommentVo.getShareRedPackage() == 1){
            rl_share_red_envelope.setVisibility(View.VISIBLE);
            rl_to_share.setVisibility(View.GONE);
        }else {
            rl_share_red_envelope.setVisibility(View.GONE);
            rl_to_share.setVisibility(View.VISIBLE);
        }

        //头像
        Glide.with(this).load(mCommentVo.getHeadUrl()).placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()).into(iv_head);
        /*星星*/
        int myStar = mCommentVo.getMyStar();
        // A star count of 0 hides the rating bar instead of drawing empty stars.
        if (myStar == 0) {
            star_score_list.setVisibility(View.GONE);
        } else {
            star_score_list.setStarMark(myStar);
            star_score_list.setVisibility(View.VISIBLE);
        }

        spotCount = mCommentVo.getSpotCount();
        // A count of 0 hides the number and leaves only the icon.
        if (spotCount == 0) {
            tv_dynamic_praise_num.setVisibility(View.GONE);
        } else {
            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
        }

        hasSpot = mCommentVo.getHasSpot();
        // Only 0 and 1 are handled; any other value leaves the icon and text colour as they were.
        if (hasSpot == 0) {//未点赞
            Glide.with(this).load(R.mipmap.ic_small_unpraise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_A6ACB4));
        } else if (hasSpot == 1) {//已点赞
            Glide.with(this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        }
        // The like area becomes visible only after a comment loads, so it cannot be tapped before
        // mCommentVo exists.
        ll_dynamic_praise.setVisibility(View.VISIBLE);

        tv_nickname.setText(mCommentVo.getUserName());

        tv_time.setText(mCommentVo.getCommentTime());
        String content = mCommentVo.getCommentContent();
        if (!BaseUtil.isEmpty(content)) {//评论内容
            tv_dynamic.setText(content);
            tv_dynamic.setVisibility(View.VISIBLE);
        } else {
            tv_dynamic.setVisibility(View.GONE);
        }

        // The reply count label hides when the count is zero or negative.
        int replyNum = mCommentVo.getReplyCount();
        if (replyNum > 0) {
            tv_reply_count.setText(getString(R.string.course_comment_reply_num,String.valueOf(replyNum)));
            tv_reply_count.setVisibility(View.VISIBLE);
        } else {
            tv_reply_count.setVisibility(View.GONE);
        }
        // getTop() reads 0 until the section has been laid out, so this listener keeps sampling on
        // each layout pass and removes itself only once the value is positive.
        final ViewTreeObserver vto = ll_all_reply.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (ll_all_reply != null) {
                    top = ll_all_reply.getTop();
                }
                if (top > 0) {
                    vto.removeOnGlobalLayoutListener(this);
                }

            }
        });
        //动态回复
        evaluatedUserId = mCommentVo.getUserId();
        // The default reply target is the comment's author, the same state
        // setEdittextHint(mCommentVo,false) sets from the other paths.
        replayIdentityType = mCommentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, mCommentVo.getUserName()));


    }

    /**
     * 获取评论详情
     */
    private void commentDynamicInfo() {
        // E-book requests are keyed by ebookId and course requests by courseType, and both carry
        // dynamicId; the map goes through ParamsUtil.splitParams before sending.
        Map<String, String> params = new HashMap<>();
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("dynamicId", dynamicId);
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

        // One subscriber serves both endpoints, so both responses must carry the comment as the
        // attachment.
        addSubscription((courseType == 30?apiService.ebookCommentDynamicInfo(newParams):apiService.commentDynamicInfo(newParams))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // During a pull-to-refresh the refresh header already shows progress, so
                        // the dialog appears only for first loads and retries.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Responses that arrive after the activity has gone are dropped without
                        // touching any views.
                        if (isExistActivity(CommentDetailsActivity.this)) {
                            ll_no_network.setVisibility(View.GONE);
                            if (response.isOk()) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                //评论详情
                                String result = JsonUtil.createJson(response.getAttachment());
                                // Replaces the previous comment object outright; the header below
                                // and later actions read this new instance.
                                mCommentVo = JsonUtil.getSingleBean(result, CommentVo.class);

                                // For e-books the server's ids overwrite the intent values, so
                                // later list, reply and share calls use the loaded book.
                                if(courseType == 30){
                                    ebookId = String.valueOf(mCommentVo.getEbookId());
                                    bookName = mCommentVo.getBookName();
                                }
                                //设置评论内容
                                setComment();
                                // Set before the list request, so that request clears the old rows
                                // before adding page 1.
                                pageNo = 1;
                                //评论列表
                                getCommentList();
                            } else {
                                // On failure the dialog is closed here because no list request
                                // follows; on success it stays up until getCommentList finishes.
                                loadingDialog.dismiss();
                                ToastUtils.showShort(response.getMessage());
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_datas.setVisibility(View.VISIBLE);
                            }
                            // The refresh header is closed on both success and failure of the
                            // detail call.
                            refreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error replaces the content with the no-network view, and
                        // tapping that view calls commentDynamicInfo again.
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * 评论列表
     */
    private void getCommentList() {
        // Uses the same key rules as commentDynamicInfo, plus the page number and a fixed page
        // size of 10.
        Map<String, String> params = new HashMap<>();
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("dynamicId", dynamicId);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

        addSubscription((courseType == 30?apiService.ebookReplyCommentList(newParams):apiService.commentDetail(newParams))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CommentDetailsActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // A response for page 1 clears the list first, so reloads replace the rows
                        // instead of adding to them.
                        if (response.isOk()) {
                            //评论列表
                            if (pageNo == 1)
                                comments.clear();
                            // The e-book endpoint returns the reply array as the attachment
                            // itself, while the course endpoint nests it under "list".
                            List<CommentVo> partComments = JsonUtil.getBeanList(courseType == 30?JsonUtil.createJson(response.getAttachment()):JsonUtil.getStringVal(JsonUtil.createJson(response.getAttachment()), "list"), CommentVo.class);

                            // A non-empty page is appended, the list and reply count are shown,
                            // and load-more is finished as successful.
                            if (partComments != null && partComments.size() > 0) {
                                comments.addAll(partComments);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                                ll_all_reply.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                // A one-time listener waits for the new rows to be laid out; it
                                // removes itself on the first call whether or not it scrolled.
                                final ViewTreeObserver observer = scrollView.getViewTreeObserver();
                                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (isScroll && ll_all_reply.getVisibility() == View.VISIBLE) {
                                            isScroll = false;
                                            scrollView.scrollTo(0, top);
                                        }
                                        observer.removeOnGlobalLayoutListener(this);
                                    }
                                });
                            } else {
                                // An empty first page shows the no-data view; an empty later page
                                // marks the end, which keeps load-more off until resetNoMoreData.
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_reply_count.setVisibility(View.GONE);
                                    adapter.clear();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();//没有数据了！
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            failReplyPage();
                        }
                        // Closes the dialog that commentDynamicInfo opened, after every onNext
                        // outcome of the list call.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        failReplyPage();
                    }
                }));

    }

    /**
     * A failed first reply page hides the whole refreshable area and shows the empty state. A
     * failed later page keeps the list, steps the page back and is asked for again on the next
     * load-more.
     */
    private void failReplyPage() {
        // Example: page 3 fails, so pageNo drops to 2, and the next load-more raises it to 3 and
        // asks for page 3 again.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 评论回复
     */
    private void commentReply(String replayContent) {
        // Callers disable the send button before calling, so this early exit must enable it again
        // or the user could not send any more.
        if (courseStatus == 3) {
            ToastUtils.showShort("该内容已下架，无法操作");
            rl_send_comment.setEnabled(true);
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Course replies carry clubId, courseId and courseType, and e-book replies carry only
        // ebookId; both also send dynamicId and the target set by the last hint change.
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("clubId", clubId);
            params.put("courseId", courseId);
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("dynamicId", dynamicId);
        params.put("evaluatedUserId", evaluatedUserId);
        params.put("replayIdentityType", String.valueOf(replayIdentityType));
        params.put("content", replayContent);
        //回复评论
        if (mType == 1) {
            // Only replies to a reply send hierarchy and commentId; with mType 0 the server gets
            // only dynamicId. A successful send leaves mType unchanged.
            params.put("hierarchy", String.valueOf(hierarchy));
            params.put("commentId", String.valueOf(commentId));
        }
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

        addSubscription((courseType == 30?apiService.ebookReplyCommentAdd(newParams):apiService.commentReply(newParams))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CommentDetailsActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // After a successful reply, the input is cleared, the end-of-list
                            // state is reset so load-more works again, and the list reloads from
                            // page 1.
                            editText.getText().clear();
                            refreshLayout.resetNoMoreData();
                            pageNo = 1;
                            //评论列表
                            getCommentList();
                            // The header count is raised locally by one instead of being reloaded.
                            // Example: 4 replies become 5. If the label was hidden at 0,
                            // getCommentList shows it again when rows arrive.
                            int replyNum = mCommentVo.getReplyCount() + 1;
                            mCommentVo.setReplyCount(replyNum);
                            tv_reply_count.setText(getString(R.string.course_comment_reply_num,String.valueOf(replyNum)));
                            // The updated mCommentVo is posted so other screens showing this
                            // comment can update their reply count.
                            if(courseType == 30){
                                //书籍评论 同步
                                EventBus.getDefault().post(new BookSynchroCmtEvent("AddBookCmtReply", ebookId, mCommentVo));
                            }else{
                                //课程评论 同步
                                EventBus.getDefault().post(new CourseSynchroCmtEvent("updateCourseCmtReply", courseId, courseType, mCommentVo, cmtType));
                            }
                            HashMap<String, String> params = new HashMap<>();
                            params.put("Type", courseType == 0 ? "detailed" : courseType == 1 ? "brief":
                                    courseType == 4 ?"audiobook":courseType == 5 ?"speed":courseType == 6 ?"flash":
                                            courseType == 3 ?"class":courseType == 30 ?"book":"");
                            params.put("comment_type", "comment_only");
                            params.put("Enterpage", "comment_detail_page");
                            MobclickAgentUtil.onEvent(CommentDetailsActivity.this, "Comment_success",params);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        // The button is enabled and the keyboard hidden after every response, and
                        // also in onError, so a failed send never leaves the button disabled.
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                    }
                }));

    }

    /**
     * 课程评论点赞
     */
    private void commentSpotCourse() {

        // Likes the main comment. On success it raises the count (for example 4 to 5), switches
        // the icon and colour, writes both values back into mCommentVo and posts a sync event;
        // nothing changes before the server answers.
        Map<String, String> params = new HashMap<>();
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("clubId", clubId);
            params.put("courseId", courseId);
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("dynamicId", dynamicId);
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

        addSubscription((courseType == 30?apiService.ebookCommentSpot(newParams):apiService.spotCourse(newParams))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {

                            spotCount = spotCount + 1;
                            hasSpot = 1;
                            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
                            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
                            Glide.with(CommentDetailsActivity.this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);

                            mCommentVo.setSpotCount(spotCount);
                            mCommentVo.setHasSpot(hasSpot);
                            if(courseType == 30){
                                //点赞 同步
                                EventBus.getDefault().post(new BookSynchroCmtEvent("SpotComment", ebookId, mCommentVo));
                            }else{
                                //课程评论 同步
                                EventBus.getDefault().post(new CourseSynchroCmtEvent("updateCourseCmt", courseId, courseType, mCommentVo, cmtType));
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A rejected like shows the server message and hides the keyboard; the
                            // count and icon stay as they were.
                            BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * 课程回复点赞
     */
    private void commentSpotReply(final CommentVo spotVo, final int spotPosition) {
        // Likes one reply, identified only by its commentId; the course or e-book keys decide
        // which endpoint gets it.
        if (courseStatus == 3) {
            ToastUtils.showShort("该内容已下架，无法操作");
            return;
        }

        Map<String, String> params = new HashMap<>();
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("clubId", clubId);
            params.put("courseId", courseId);
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("commentId", String.valueOf(spotVo.getCommentId()));
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

        addSubscription((courseType == 30?apiService.ebookReplyCommentSpot(newParams):apiService.spotReply(newParams))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The liked item is changed in place and pushed back into the
                            // adapter at the position it was liked from.
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            adapter.replace(spotPosition, spotVo);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /*
    删除个人动态
     */
    private void commentDelCourse() {

        // Deletes the main comment. On success it posts a delete sync carrying mCommentVo and
        // closes the screen, since nothing is left to show.
        Map<String, String> params = new HashMap<>();
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("dynamicId", dynamicId);
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

       addSubscription((courseType == 30?apiService.ebookCommentDel(newParams):apiService.scoreDelMyDynamic(newParams))
               .compose(DefaultTransformer.create())
               .subscribe(new ApiSubscriber<ResponseModel>(CommentDetailsActivity.this) {
                   @Override
                   public void onNext(ResponseModel response) {
                       if (response.isOk()) {
                           ToastUtils.showShort("删除成功");
                           if(courseType == 30){
                               //书籍评论 同步
                               EventBus.getDefault().post(new BookSynchroCmtEvent("DeleteComment", ebookId, mCommentVo));
                           }else{
                               //课程评论 同步
                               EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteComment", courseId, courseType, mCommentVo, cmtType));
                           }
                           // Closing after the sync post lets listeners receive the event even
                           // though this screen is going away.
                           finish();
                       } else {
                           ToastUtils.showShort(response.getMessage());
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                   }
               }));
    }

    /**
     * 删除回复
     */
    private void commentDelReply() {
        // Takes the reply id from the commentId field, which the delete callback sets just before
        // calling, and removes the row at selectPosition on success.
        Map<String, String> params = new HashMap<>();
        if(courseType == 30){
            params.put("ebookId", ebookId);
        }else{
            params.put("courseType", String.valueOf(courseType));
        }
        params.put("commentId", commentId);
        Map<String, String> newParams = ParamsUtil.splitParams(params);

        ApiService apiService = HttpMethods.getInstance().getApi();

        addSubscription((courseType == 30?apiService.ebookReplyCommentDel(newParams):apiService.delReply(newParams))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            //删除数据
                            adapter.remove(selectPosition);
                            // After a delete, the reply target goes back to the main comment,
                            // without opening the keyboard.
                            mType = 0;
                            dynamicId = String.valueOf(mCommentVo.getDynamicId());
                            setEdittextHint(mCommentVo,false);
                            // Math.max keeps the count from going below 0. Example: 1 becomes 0,
                            // which shows no-data and clears the adapter; 5 becomes 4 and updates
                            // the label.
                            int replyCount = Math.max(mCommentVo.getReplyCount() - 1, 0);
                            if (replyCount == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.GONE);
                                adapter.clear();
                            } else {
                                tv_reply_count.setText(getString(R.string.course_comment_reply_num,String.valueOf(replyCount)));
                            }
                            ToastUtils.showShort("删除成功");
                            // Stored before the sync post, so listeners receive the lowered count.
                            mCommentVo.setReplyCount(replyCount);
                            if(courseType == 30){
                                //书籍评论 同步
                                EventBus.getDefault().post(new BookSynchroCmtEvent("DeleteCommentReply", ebookId, mCommentVo));
                            }else{
                                //课程评论 同步
                                EventBus.getDefault().post(new CourseSynchroCmtEvent("updateCourseCmtReply", courseId, courseType,  mCommentVo, cmtType));
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /*
    分享海报
     */
    private void share() {
        // Asks the server for a course poster; the type code is chosen from courseType, and any
        // type not in the chain sends an empty string.
        Map<String, String> params = new HashMap<>();
        String type = "";
        if (courseType == 0) {
            type = "18";
        } else if (courseType == 1) {
            type = "19";
        } else if (courseType == 3) {
            type = "29";
        } else if (courseType == 4) {
            type = "52";
        } else if (courseType == 5) {
            type = "53";
        } else if (courseType == 6) {
            type = "54";
        }
        params.put("type", type);
        params.put("clubId", clubId);
        params.put("courseId", courseId);
        Map<String, String> newParams = ParamsUtil.splitParams(params);
        // Copied into a final local so the callbacks below can use it after the method returns.
        String finalType = type;
        addSubscription(HttpMethods.getInstance().getApi().share(newParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CommentDetailsActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            //分享课程海报
                            String path = JsonUtil.getStringVal(JsonUtil.createJson(response.getAttachment()), "poster");
                            ShareVo shareVo = JsonUtil.getSingleBean(path, ShareVo.class);
                            // A missing poster shows a toast and stops; otherwise the poster popup
                            // opens.
                            if (shareVo == null) {
                                ToastUtils.showShort("海报图片走丢了...");
                            } else {
                                // A successful share stores its reward here; the popup is shown by
                                // onResume when the user comes back to the screen.
                                ShareUtil shareUtil = new ShareUtil(CommentDetailsActivity.this,finalType,"Detailed","",courseId,new ShareUtil.onShareCallBack() {
                                    @Override
                                    public void shareCallSuccess(int rewardNum,String rewardContent) {
                                        shareRewardNum = rewardNum;
                                        shareRewardContent = rewardContent;
                                    }
                                });
                                showSharePosterPopup(shareUtil,shareVo,finalType);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /*
    分享书籍
     */
    public void shareBook() {
        // Shares an e-book: it asks for share data of type "102" with the book's id and name, then
        // lets the user pick a channel.
        Map<String, String> params = new HashMap<>();
        params.put("type", "102");//书籍
        params.put("id", ebookId);
        params.put("ebookName", bookName);
        Map<String, String> newParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().share(newParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CommentDetailsActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String result = JsonUtil.createJson(response.getAttachment());
                            // The attachment holds the share content under "common" and the
                            // explanation shown in the popup under "share".
                            ShareVo shareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(result,"common"), ShareVo.class);
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(result,"share"), ShareExplainVo.class);

                            new SharePopup(CommentDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int viewId) {
                                    // A new ShareUtil is made for each channel picked, and its
                                    // callback stores any reward for onResume.
                                    ShareUtil shareUtil = new ShareUtil(CommentDetailsActivity.this,"102","","",new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum,String rewardContent) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    });
                                    shareUtil.openShare(viewId, shareVo, null);
                                }
                            }, false,shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    //弹窗显示分享海报功能
    private void showSharePosterPopup(ShareUtil shareUtil,ShareVo shareVo, String finalType) {
        // The poster popup receives the comment text, share date, star count and the permissions
        // helper; when the user picks a channel, that channel and the drawn bitmap go to
        // ShareUtil.sharePoster.
        new ShareScorePosterPopup(CommentDetailsActivity.this, shareVo, courseId, mCommentVo.getCommentContent(), mCommentVo.getShareDate(),
                mCommentVo.getMyStar(), permissionsUtil, new ShareScorePosterPopup.selectCallBack() {
            @Override
            public void select(int viewId, Bitmap bitmap) {
                shareUtil.sharePoster(viewId,finalType,bitmap);
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is handled here: it hides the keyboard and
        // closes the screen; held-key repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            BaseUtil.showKeyboard(this, false);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_dynamic_more,R.id.rl_share_red_envelope, R.id.iv_head, R.id.rl_to_share, R.id.tv_dynamic, R.id.rl_dynamic_content, R.id.ll_dynamic_praise, R.id.ll_no_network, R.id.iv_keyBoard_bg})
    public void onViewClicked(View view) {
        // Every listed view shares this double-tap guard, keyed by the view id.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back://返回
                BaseUtil.showKeyboard(this, false);
                finish();
                break;
            case R.id.ll_no_network://刷新
                commentDynamicInfo();
                break;
            case R.id.iv_head://头像
                // With cmtType 0 the avatar does nothing; otherwise it opens the author's page.
                if(cmtType == 0) return;
                Intent intent = new Intent(CommentDetailsActivity.this, PersonalPageActivity.class);
                intent.putExtra("customerId", mCommentVo.getUserId());
                startActivity(intent);
                break;
            case R.id.tv_dynamic://动态评论
            case R.id.rl_dynamic_content:
                // Tapping the comment body makes the comment the reply target again and opens the
                // keyboard.
                mType = 0;
                dynamicId = String.valueOf(mCommentVo.getDynamicId());
                setEdittextHint(mCommentVo);
                break;
            case R.id.rl_share_red_envelope://分享领取红包
            case R.id.rl_to_share://分享
                BaseUtil.showKeyboard(this, false);
                // Both share buttons are blocked when courseStatus is 3.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("Enterpage", "comentdetailpage");
                params.put("user_comment_type", "score_comment");
                // Example: courseType 3, channel "7" and courseId "12" log Type "comment-7" and
                // courseID "c12-7"; an empty channel or "0" drops the suffix. Types 5 and 6 log a
                // lowercase "type" key, and courseType 30 logs no type key at all.
                if(courseType == 0){
                    params.put("Type","comment");
                    params.put("courseID","d"+courseId);
                }else if(courseType == 1) {
                    params.put("Type","comment");
                    params.put("courseID","b"+courseId);
                }else if(courseType == 3) {
                    if(!BaseUtil.isEmpty(channel) && !channel.equals("0")){
                        params.put("Type","comment-"+channel);
                        params.put("courseID","c"+courseId+"-"+channel);
                    }else{
                        params.put("Type","comment");
                        params.put("courseID","c"+courseId);
                    }
                }else if(courseType == 4) {
                    params.put("Type","comment");
                    params.put("courseID","a"+courseId);
                }else if(courseType == 5) {
                    params.put("courseID","sp"+courseId);
                    params.put("type","Speed");
                }else if(courseType == 6) {
                    params.put("courseID","f"+courseId);
                    params.put("type","Flash");
                }
                MobclickAgentUtil.onEvent(CommentDetailsActivity.this, "Share_button_click",params);
                // E-books go to shareBook; every other type goes to the course poster flow.
                if(courseType == 30){
                    shareBook();
                } else {
                    share();
                }
                break;
            case R.id.rl_dynamic_more://动态详情评论更多
                // The popup's last argument is true for the main comment here and false for a
                // reply in onMessageEvent.
                new DynamicMenuPopup(this, mCommentVo.getUserId(), mCommentVo.getCommentContent(),true).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        dynamicId = String.valueOf(mCommentVo.getDynamicId());
                        commentDelCourse();
                    }

                    @Override
                    public void report() {
                        //举报，类型为动态
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(CommentDetailsActivity.this);
                            return;
                        }
                        // The report screen receives type 3, the course or e-book key matching
                        // courseType, and the comment's dynamicId.
                        dynamicId = String.valueOf(mCommentVo.getDynamicId());
                        Intent intent = new Intent(CommentDetailsActivity.this, OpinionActivity.class);
                        intent.putExtra("type", 3);
                        if(courseType == 30){
                            intent.putExtra("ebookId", ebookId);
                        }else{
                            intent.putExtra("courseId", courseId);
                        }
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("dynamicId", dynamicId);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_dynamic_praise://点赞动态
                // Checks run in order: login first, then the courseStatus 3 block, then the
                // already-liked check, so a guest is sent to login even for content that has been
                // taken down.
                if (!LoginRelevantUtils.isLogin()) {
                    if(courseType == 0){
                        LoginRelevantUtils.skipLogin(this,"comentdetailpage","Detailed");
                    }else if(courseType == 1){
                        LoginRelevantUtils.skipLogin(this,"comentdetailpage","Brief");
                    }else if(courseType == 4){
                        LoginRelevantUtils.skipLogin(this,"comentdetailpage","Audiobook");
                    }else if(courseType == 5){
                        LoginRelevantUtils.skipLogin(this,"comentdetailpage","Speed");
                    }else if(courseType == 6){
                        LoginRelevantUtils.skipLogin(this,"comentdetailpage","Flash");
                    }else if(courseType == 3){
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this,"comentdetailpage","Class",channel);
                    }else{
                        LoginRelevantUtils.skipLogin(CommentDetailsActivity.this);
                    }
                    return;
                }
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                // An already-liked comment ignores the tap, so one user cannot send a second like
                // from here.
                if (hasSpot != 0)
                    return;

                dynamicId = String.valueOf(mCommentVo.getDynamicId());
                mType = 0;
                commentSpotCourse();
                break;
            case R.id.iv_keyBoard_bg://键盘背景
                BaseUtil.showKeyboard(CommentDetailsActivity.this,false);
                // The overlay can be tapped before the comment loads, so the target is reset only
                // when mCommentVo exists.
                if(mCommentVo !=null){
                    mType = 0;
                    dynamicId = String.valueOf(mCommentVo.getDynamicId());
                    setEdittextHint(mCommentVo,false);
                }
                break;
        }
    }



    /**
     * Delivered on the main thread, so the handler can change views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent commentEvent) {

        String event = commentEvent.getEvent();
        // Every CmtEvent overwrites the selected item and position before dispatch.
        // commentDelReply later reads these fields rather than values passed to it;
        // commentSpotReply is handed the liked reply and its position.
        selectCommentVo = commentEvent.getCommentVo();
        selectPosition = commentEvent.getPosition();
        // Event names not listed below are ignored.
        switch (event) {
            case "courseComDetailReply"://回复
                // mType 1 makes the next commentReply send this reply's hierarchy and commentId.
                mType = 1;
                hierarchy = selectCommentVo.getHierarchy();
                commentId = String.valueOf(selectCommentVo.getCommentId());
                setEdittextHint(selectCommentVo);
                break;
            case "courseComDetailSpot"://点赞
                // Passes the event's reply and position, which commentSpotReply uses to update
                // that row in place.
                commentSpotReply(selectCommentVo, selectPosition);
                break;
            case "courseComDetailDig"://评论更多
                new DynamicMenuPopup(this, selectCommentVo.getUserId(), selectCommentVo.getCommentContent(),false).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        // The reply id is read when delete is chosen, from the reply selected by
                        // the latest event.
                        commentId = String.valueOf(selectCommentVo.getCommentId());
                        commentDelReply();
                    }

                    @Override
                    public void report() {
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each resume gives PermissionsUtil a chance to repeat a pending permission request.
        if(permissionsUtil != null) permissionsUtil.retryRequest();

        // The reward is reset right after the popup is built, so returning to this screen again
        // does not show it twice.
        if(shareRewardNum>0){
            new GetIntegralPopup(this,shareRewardNum,shareRewardContent).showPopup();
            shareRewardNum = 0;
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
        // Releases the share library's hold on this activity and unregisters from EventBus, so no
        // CmtEvent reaches a destroyed screen.
        UMShareAPI.get(this).release();
        /*反注册eventBus*/
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on to the share library, which needs them to finish share
        // flows it started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
