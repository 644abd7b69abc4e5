/*
 * Shows one answer comment at the top of a scrolling page with its replies in a paged list below
 * it, and lets the user reply to, like and delete either the comment or a reply. init reads the
 * ids from the launching Intent, then commentDynamicInfo loads the top comment, draws it through
 * setComment, posts it as an AnswerSynchroCmtEvent and restarts getCommentList at page 1. Row
 * actions arrive as CmtEvent messages over EventBus and store the selected row, its position,
 * mType, commentId and hierarchy, which commentReply, commentSpotReply and commentDelReply then
 * read. mType, dynamicId, evaluatedUserId and replayIdentityType are shared reply-target state:
 * mType 0 sends to the top comment, and mType 1 adds the selected reply's hierarchy and commentId.
 */
package com.elnora.read.activity;

import android.content.Intent;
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentReplyViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AnswerSynchroCmtEvent;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

@SuppressWarnings("ALL")
public class TopicAnswerCmtDetailActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_keyBoard_bg)
    ImageView iv_keyBoard_bg;
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;
    @BindView(R.id.tv_dynamic_praise_num)
    TextView tv_dynamic_praise_num;
    @BindView(R.id.rlv_all_reply)
    RecyclerView rlv_all_reply;
    @BindView(R.id.et_review_content)
    EditText editText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_dynamic_praise)
    ImageView iv_dynamic_praise;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_send_comment)
    RelativeLayout rl_send_comment;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_datas)
    LinearLayout ll_no_datas;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_dynamic_praise)
    LinearLayout ll_dynamic_praise;
    @BindView(R.id.tv_reply_count)
    TextView tv_reply_count;
    @BindView(R.id.ll_all_reply)
    LinearLayout ll_all_reply;
    @BindView(R.id.ll_all_content)
    RelativeLayout ll_all_content;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    /**
     * Raw-typed adapter over the comments list; getCommentList grows that list and then calls
     * notifyDataSetChanged, while single-row edits go through adapter.replace and adapter.remove.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * Page currently requested from the reply list, starting at 1; load-more raises it before the
     * request and failReplyPage lowers it again when a later page fails.
     */
    private int pageNo = 1;
    private List<CommentVo> comments = new ArrayList<>();
    /**
     * mCommentVo is the top comment from the last successful commentDynamicInfo and stays null
     * until then; selectCommentVo is the reply row named by the last CmtEvent.
     */
    private CommentVo mCommentVo, selectCommentVo;
    private String courseId;
    private int courseType;
    /**
     * answerId is never used in a request filter here except commentReply; it is otherwise only
     * passed along in AnswerSynchroCmtEvent posts.
     */
    private String channel, topicId, answerId;
    /**
     * dynamicId is rewritten whenever a reply target is chosen, so the next commentDynamicInfo,
     * getCommentList or commentReply uses whichever dynamicId was stored last; evaluatedUserId is
     * the user being replied to.
     */
    private String dynamicId, evaluatedUserId;
    private String commentId;
    /**
     * hierarchy and commentId are only sent when mType is 1; identityType comes from the top
     * comment and goes into its like and delete requests, while replayIdentityType belongs to the
     * current reply target.
     */
    private int hierarchy, identityType, replayIdentityType;
    private LoadingDialog loadingDialog;
    /**
     * 0 means a send replies to the top comment, 1 means it replies to the reply chosen through
     * the "answerComDetailReply" event.
     */
    private int mType;
    /**
     * spotCount and hasSpot mirror the top comment's like count and liked flag so a like can
     * update the view locally; top is the measured top of ll_all_reply inside the scroll view.
     */
    private int spotCount, hasSpot, top;
    /**
     * Read only by the one-shot layout listener in getCommentList, which scrolls to top while this
     * is true and then sets it back to false.
     */
    private boolean isScroll = false;
    private int selectPosition;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        courseType = intent.getIntExtra("courseType", 0);
        channel = intent.getStringExtra("channel");
        topicId = intent.getStringExtra("topicId");
        answerId = intent.getStringExtra("answerId");
        dynamicId = intent.getStringExtra("dynamicId");
        initView();
        initEditText();
        initRecyclerView();
        // Runs last because its onStart reads refreshLayout's state at subscribe time and its
        // success path fills the adapter built by initRecyclerView.
        commentDynamicInfo();
    }

    private void initView() {
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .fitsSystemWindows(true);         //使用该属性,必须指定状态栏颜色
        mImmersionBar.init();
        tv_title.setText(R.string.course_comment_detail_title);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // A plain vertical list; the scrolling of the whole page, header included, is done by the
        // surrounding JudgeNestedScrollView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_all_reply.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(CommentReplyViewHolder.class, comments, "answerComDetail");
        rlv_all_reply.setAdapter(adapter);

        //刷新事件—上拉
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request; if it fails, failReplyPage steps it
                // back so the next pull asks for the same page again, e.g. 2 fails, pageNo returns
                // to 1, the next pull retries page 2.
                pageNo += 1;
                getCommentList();
            }
        });
        //刷新事件—下拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloading the header is enough: its success resets pageNo to 1 and reloads the
                // replies. finishRefresh(2000) closes the refresh header after a 2000 ms delay
                // whatever the request outcome.
                commentDynamicInfo();
                refreshlayout.finishRefresh(2000);
            }
        });
    }

    /**
     * 设置输入框
     */
    private void setEdittextHint(CommentVo commentVo, boolean isShowKeyboard) {
        evaluatedUserId = commentVo.getUserId();
        replayIdentityType = commentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, commentVo.getUserName()));
        if (isShowKeyboard) {
            // Focusability is set before requestFocus so the field can take focus, and the
            // keyboard is only raised when isShowKeyboard is true.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            BaseUtil.showKeyboard(this, true);
        }
    }

    /**
     * Overload that always raises the keyboard, used when the user taps something to reply to.
     */
    private void setEdittextHint(CommentVo commentVo) {
        setEdittextHint(commentVo, true);
    }

    private void initEditText() {
        //设置回车键
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send or done actions and a hardware Enter key-down; the key-up
                // of the same Enter does not match, so one press sends once.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)
                ) {
                    //判断登陆没有
                    if (LoginRelevantUtils.isLogin()) {
                        String s = editText.getText().toString().trim();
                        if (BaseUtil.isEmpty(s)) {
                            ToastUtils.showShort("评论不能为空！");
                        } else if (rl_send_comment.isEnabled()) {
                            rl_send_comment.setEnabled(false);
                            commentReply(s);
                        }
                    } else {
                        // Not logged in: the login screen is opened with the two strings passed as
                        // they stand, and the typed text stays in the field.
                        LoginRelevantUtils.skipLogin(TopicAnswerCmtDetailActivity.this, "comentdetailpage", "smallvideo");
                    }
                }
                // Returning true consumes every editor action, matched or not, so the field never
                // handles Enter itself.
                return true;
            }
        });

        //设置键盘隐藏
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The keyboard height is estimated as the root view height minus the bottom of the
                // visible window frame, e.g. 2000 - 1200 = 800 shows the backdrop, 2000 - 1950 =
                // 50 hides it; gaps of 200 px or less count as no keyboard.
                Rect r = new Rect();
                editText.getWindowVisibleDisplayFrame(r);
                int screenHeight = editText.getRootView().getHeight();
                int keyHeight = screenHeight - r.bottom;
                if (keyHeight > 200) {
                    // Visibility is only set when it changes, because this listener fires on every
                    // layout pass of the window.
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

        //发送评论
        rl_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id are filtered by BaseUtil.isDoubleClick before
                // any request is built.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                String s = editText.getText().toString().trim();
                if (BaseUtil.isEmpty(s)) {
                    ToastUtils.showShort("评论不能为空！");
                } else {
                    if (LoginRelevantUtils.isLogin()) {
                        // No isEnabled check is needed here because a disabled view does not
                        // deliver clicks; the button stays disabled until commentReply finishes.
                        rl_send_comment.setEnabled(false);
                        commentReply(s);
                    } else {
                        LoginRelevantUtils.skipLogin(TopicAnswerCmtDetailActivity.this, "comentdetailpage", "smallvideo");
                    }
                }
            }
        });
    }

    /**
     * 指定评论
     */
    private void setComment() {
        // Every redraw of the top comment puts the reply target back on it with mType 0, so after
        // a refresh a send goes to the top comment.
        mType = 0;
        Glide.with(this).load(mCommentVo.getHeadUrl()).placeholder(R.mipmap.ic_defult_head).transform((new GlideCircleTransform())).into(iv_head);
        //点赞
        spotCount = mCommentVo.getSpotCount();
        // A count of 0 hides the number entirely, leaving only the like icon.
        if (spotCount == 0) {
            tv_dynamic_praise_num.setVisibility(View.GONE);
        } else {
            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
        }
        hasSpot = mCommentVo.getHasSpot();
        // Only 0 and 1 change the icon and colour; any other hasSpot value keeps whatever was
        // drawn before.
        if (hasSpot == 0) {
            Glide.with(this).load(R.mipmap.ic_small_unpraise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_A6ACB4));
        } else if (hasSpot == 1) {
            Glide.with(this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        }
        ll_dynamic_praise.setVisibility(View.VISIBLE);

        tv_nickname.setText(mCommentVo.getUserName());
        tv_time.setText(mCommentVo.getCommentTime());
        String commentContent = mCommentVo.getCommentContent();
        if (!BaseUtil.isEmpty(commentContent)) {
            tv_dynamic.setText(commentContent);
            tv_dynamic.setVisibility(View.VISIBLE);
        } else {
            tv_dynamic.setVisibility(View.GONE);
        }
        int replyCount = mCommentVo.getReplyCount();
        // A count of 0 leaves the text as it was; getCommentList hides this view when page 1 comes
        // back empty.
        if (replyCount > 0) {
            tv_reply_count.setText(getString(R.string.course_comment_reply_num, String.valueOf(replyCount)));
        }

        //获取控件最终位置
        ViewTreeObserver vto = ll_all_reply.getViewTreeObserver();
        // Captures the final top of the reply section for the scroll in getCommentList; the
        // listener stays attached until a layout yields a top above 0, and each setComment call
        // adds its own listener.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (ll_all_reply != null) {
                    top = ll_all_reply.getTop();//控件最终的位置
                }
                if (top > 0) {
                    vto.removeOnGlobalLayoutListener(this);
                }
            }
        });
        //默认回复
        evaluatedUserId = mCommentVo.getUserId();
        replayIdentityType = mCommentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, mCommentVo.getUserName()));
    }

    /**
     * 评论信息
     */
    private void commentDynamicInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("courseType", String.valueOf(courseType));
        map.put("dynamicId", dynamicId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .answerDynamicInfo(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is skipped while the pull-to-refresh header is opening, so a
                        // pull does not show two loading indicators.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any response, ok or not, hides the no-network view and shows the list
                        // again before the result is checked.
                        ll_no_network.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            // The attachment is turned back into JSON and then parsed into
                            // CommentVo; identityType is taken before setComment so the later like
                            // and delete requests use it.
                            mCommentVo = JsonUtil.getSingleBean(json, CommentVo.class);
                            identityType = mCommentVo.getIdentityType();
                            setComment();
                            // Each successful load posts the fresh top comment with answerId under
                            // "updateCourseCmt" for any subscriber that shows the same comment.
                            EventBus.getDefault().post(new AnswerSynchroCmtEvent("updateCourseCmt", answerId, mCommentVo));
                            // The reset to page 1 makes getCommentList clear the list before
                            // adding, so this reload replaces the replies instead of appending.
                            pageNo = 1;
                            getCommentList();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            refreshLayout.setVisibility(View.GONE);
                            // A refused header request shows ll_no_datas, a different empty view
                            // from the ll_no_data used for an empty reply list.
                            ll_no_datas.setVisibility(View.VISIBLE);
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setVisibility(View.GONE);
                        // A failed request shows ll_no_network, whose tap in onViewClicked calls
                        // this method again.
                        ll_no_network.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 列表评论
     */
    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("courseType", String.valueOf(courseType));
        map.put("dynamicId", dynamicId);
        map.put("pageNo", String.valueOf(pageNo));
        // A non-empty page always reports a successful load, even when shorter than 10, so the end
        // is only found by an empty page, e.g. 23 replies load pages 1 to 3 and page 4 ends it.
        map.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .answerReplyCommentDetail(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            if (pageNo == 1) {
                                comments.clear();
                            }
                            String data = JsonUtil.createJson(response.getAttachment());
                            // Rows are read from the "list" field of the attachment; a null or
                            // empty result is handled like an empty page.
                            String json = JsonUtil.getStringVal(data, "list");
                            List<CommentVo> commentVos = JsonUtil.getBeanList(json, CommentVo.class);
                            if (commentVos != null && commentVos.size() > 0) {
                                comments.addAll(commentVos);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                                ll_all_reply.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                //滑动
                                ViewTreeObserver scrollViewObserver = scrollView.getViewTreeObserver();
                                // A one-shot listener: it removes itself on its first callback,
                                // scrolling the page to the reply section only if isScroll was set
                                // and the section is visible.
                                scrollViewObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (isScroll && ll_all_reply.getVisibility() == View.VISIBLE) {
                                            isScroll = false;
                                            scrollView.scrollTo(0, top);
                                        }
                                        scrollViewObserver.removeOnGlobalLayoutListener(this);
                                    }
                                });
                            } else {
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_reply_count.setVisibility(View.GONE);
                                    // The adapter is cleared as well, because the comments list
                                    // was already emptied for page 1 and the rows on screen must
                                    // match it.
                                    adapter.clear();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            failReplyPage();
                        }
                        // Every onNext outcome dismisses the dialog, including the one left open
                        // by commentDynamicInfo.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        failReplyPage();
                        loadingDialog.dismiss();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * A failed first reply page hides the whole refreshable area and shows the empty state. A
     * failed later page keeps the list, steps the page back and is asked for again on the next
     * load-more.
     */
    private void failReplyPage() {
        if (pageNo > 1) {
            pageNo -= 1;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 评论响应
     */
    private void commentReply(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("courseType", String.valueOf(courseType));
        map.put("dynamicId", dynamicId);
        map.put("evaluatedUserId", evaluatedUserId);
        map.put("replayIdentityType", String.valueOf(replayIdentityType));
        map.put("content", content);
        if (mType == 1) {
            map.put("hierarchy", String.valueOf(hierarchy));
            map.put("commentId", String.valueOf(commentId));
        }
        map.put("answerId", answerId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .replyAnswerComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // On success the field is emptied and both lists are reloaded;
                            // getCommentList runs here and again from commentDynamicInfo's
                            // success.
                            editText.getText().clear();
                            // Clears an earlier no-more-data state so load-more works again once
                            // new replies exist.
                            refreshLayout.resetNoMoreData();
                            pageNo = 1;
                            getCommentList();
                            commentDynamicInfo();

                            Map<String, String> maps = new HashMap<>();
                            maps.put("type", "topic");
                            maps.put("comment_type", "comment_only");
                            maps.put("Enterpage", "comment_detail_page");
                            MobclickAgentUtil.onEvent(TopicAnswerCmtDetailActivity.this, "Comment_success", maps);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        // The send button and keyboard are restored in both outcomes, so a refused
                        // reply can be sent again.
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(TopicAnswerCmtDetailActivity.this, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(TopicAnswerCmtDetailActivity.this, false);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 点赞
     */
    private void commentSpotCourse() {
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        map.put("identityType", String.valueOf(identityType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .spotAnswerComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The count is raised locally instead of reloading, e.g. 4 becomes 5
                            // and turns blue, and the updated mCommentVo is posted so other views
                            // stay in step.
                            spotCount += 1;
                            hasSpot = 1;
                            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
                            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
                            Glide.with(TopicAnswerCmtDetailActivity.this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);
                            mCommentVo.setSpotCount(spotCount);
                            mCommentVo.setHasSpot(hasSpot);
                            EventBus.getDefault().post(new AnswerSynchroCmtEvent("updateCourseCmt", answerId, mCommentVo));

                            // The analytics map starts from MobclickAgentUtil.getCourseId with the
                            // course fields, then gains the topic and "comment" as the clicked
                            // item.
                            HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
                            map.put("topic_ID", topicId);
                            map.put("click_what", "comment");
                            MobclickAgentUtil.onEvent(TopicAnswerCmtDetailActivity.this, "like_button_click", map);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            BaseUtil.showKeyboard(TopicAnswerCmtDetailActivity.this, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 点赞第二级
     */
    private void commentSpotReply(final CommentVo spotVo, final int spotPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", String.valueOf(spotVo.getCommentId()));
        map.put("identityType", String.valueOf(spotVo.getIdentityType()));
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .spotAnswerReplyComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The liked reply object is changed in place and then replaced at the
                            // position it was liked from, so only that row is redrawn.
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            adapter.replace(spotPosition, spotVo);

                            HashMap<String, String> map = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
                            map.put("topic_ID", topicId);
                            // Same analytics event as the top-comment like, told apart only by
                            // "reply_comment".
                            map.put("click_what", "reply_comment");
                            MobclickAgentUtil.onEvent(TopicAnswerCmtDetailActivity.this, "like_button_click", map);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            BaseUtil.showKeyboard(TopicAnswerCmtDetailActivity.this, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 删除
     */
    private void commentDelCourse() {
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        map.put("identityType", String.valueOf(identityType));
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .delAnswerComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("删除成功");
                            // The deletion is posted under "deleteComment" before finish; finish
                            // only schedules closing, so the analytics below still run.
                            EventBus.getDefault().post(new AnswerSynchroCmtEvent("deleteComment", answerId, mCommentVo));
                            finish();

                            Map<String, String> maps = new HashMap<>();
                            maps.put("trigger_page", "comment_list_page");
                            maps.put("lectureID", "0");
                            maps.put("topic_ID", topicId);
                            // courseID gets a prefix by courseType, e.g. type 4 with id 12 gives
                            // "a12" and type "Audiobook"; type 3 with channel "7" gives "c12-7"
                            // under the key "Type"; a type with no branch, such as 2, sends
                            // neither field.
                            if (courseType == 0) {
                                maps.put("courseID", "d" + courseId);
                                maps.put("type", "Detailed");
                            } else if (courseType == 1) {
                                maps.put("courseID", "b" + courseId);
                                maps.put("type", "Brief");
                            } else if (courseType == 3) {
                                if (BaseUtil.isEmpty(channel) || channel.equals("0")) {
                                    maps.put("courseID", "c" + courseId);
                                    maps.put("Type", "Class");
                                } else {
                                    maps.put("courseID", "c" + courseId + "-" + channel);
                                    maps.put("Type", "Class" + "-" + channel);
                                }
                            } else if (courseType == 4) {
                                maps.put("courseID", "a" + courseId);
                                maps.put("type", "Audiobook");
                            } else if (courseType == 5) {
                                maps.put("courseID", "sp" + courseId);
                                maps.put("type", "Speed");
                            } else if (courseType == 6) {
                                maps.put("courseID", "f" + courseId);
                                maps.put("type", "Flash");
                            }
                            MobclickAgentUtil.onEvent(TopicAnswerCmtDetailActivity.this, "delete_comment", maps);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 删除第二级
     */
    private void commentDelReply() {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("identityType", String.valueOf(selectCommentVo.getIdentityType()));
        Map<String, String> params = ParamsUtil.splitParams(map);
        Subscription subscription = HttpMethods.getInstance().getApi()
                .delAnswerReplyComment(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The row is removed locally first, then the target falls back to the
                            // top comment without opening the keyboard, since the deleted reply
                            // may have been the target.
                            adapter.remove(selectPosition);
                            mType = 0;
                            dynamicId = String.valueOf(mCommentVo.getDynamicId());
                            setEdittextHint(mCommentVo, false);
                            // When the last row goes, the empty state is shown and the count
                            // hidden as an empty page 1 would do.
                            if (adapter.getItems().size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.GONE);
                                adapter.clear();
                            }
                            // The header reload refreshes the reply count and, through its success
                            // path, reloads page 1 of the replies.
                            commentDynamicInfo();
                            ToastUtils.showShort("删除成功");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscription(subscription);
    }

    @OnClick({R.id.rl_back, R.id.rl_dynamic_more, R.id.iv_head, R.id.rl_dynamic_content, R.id.ll_dynamic_praise,
            R.id.tv_dynamic, R.id.iv_keyBoard_bg, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // One double-click filter covers every bound view before the switch runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back: //返回
                BaseUtil.showKeyboard(this, false);
                finish();
                break;
            case R.id.rl_dynamic_more: //更多
                // The popup gets the author's id and text; only its delete callback acts here, and
                // report does nothing.
                new DynamicMenuPopup(this, mCommentVo.getUserId(), mCommentVo.getCommentContent(), false)
                        .showPopup(new DynamicMenuPopup.OnCallBack() {
                            @Override
                            public void delete() { //删除
                                dynamicId = String.valueOf(mCommentVo.getDynamicId());
                                commentDelCourse();
                            }

                            @Override
                            public void report() { //举报
                            }
                        });
                break;
            case R.id.iv_head: //跳转个人页
                // An identityType of 0 leaves the avatar tap without any effect.
                if (identityType == 0) {
                    return;
                }
                Intent intent = new Intent(this, PersonalPageActivity.class);
                intent.putExtra("customerId", mCommentVo.getUserId());
                startActivity(intent);
                break;
            case R.id.rl_dynamic_content: //内容回复
            case R.id.tv_dynamic: //内容回复
                mType = 0;
                // Tapping the comment body makes it the reply target again and opens the keyboard,
                // undoing any earlier reply selection.
                dynamicId = String.valueOf(mCommentVo.getDynamicId());
                setEdittextHint(mCommentVo);
                break;
            case R.id.ll_dynamic_praise: //点赞
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this, "comentdetailpage", "smallvideo");
                    return;
                }
                // Likes only while the top comment is not yet liked, so later taps after a like do
                // nothing.
                if (hasSpot == 0) {
                    dynamicId = String.valueOf(mCommentVo.getDynamicId());
                    mType = 0;
                    commentSpotCourse();
                }
                break;
            case R.id.iv_keyBoard_bg:
                BaseUtil.showKeyboard(this, false);
                // The null check covers a tap on the keyboard backdrop before the first header
                // load has set mCommentVo.
                if (mCommentVo != null) {
                    mType = 0;
                    dynamicId = String.valueOf(mCommentVo.getDynamicId());
                    setEdittextHint(mCommentVo, false);
                }
                break;
            case R.id.ll_no_network:
                commentDynamicInfo();
                break;
        }
    }

    /**
     * Runs on the main thread, so the view and adapter changes made here and in the called
     * requests are done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent commentEvent) {
        String event = commentEvent.getEvent();
        // Every CmtEvent overwrites the selected row and its position; the delete request for
        // replies reads these fields when its response arrives, and the like is handed them at the
        // click.
        selectCommentVo = commentEvent.getCommentVo();
        selectPosition = commentEvent.getPosition();
        switch (event) {
            case "answerComDetailReply": //回复
                // Replying to a reply: mType 1 makes commentReply add this row's hierarchy and
                // commentId, and dynamicId takes the row's value.
                mType = 1;
                hierarchy = selectCommentVo.getHierarchy();
                dynamicId = String.valueOf(selectCommentVo.getDynamicId());
                commentId = String.valueOf(selectCommentVo.getCommentId());
                setEdittextHint(selectCommentVo);
                break;
            case "answerComDetailSpot": //点赞
                // No login check happens on this path before the request is sent.
                commentSpotReply(selectCommentVo, selectPosition);
                break;
            case "answerComDetailDig": //删除
                new DynamicMenuPopup(this, selectCommentVo.getUserId(), selectCommentVo.getCommentContent(), false)
                        .showPopup(new DynamicMenuPopup.OnCallBack() {
                            @Override
                            public void delete() { //删除
                                // commentId is set again inside the callback, so the delete uses
                                // the row that was selected when the popup's delete was tapped.
                                commentId = String.valueOf(selectCommentVo.getCommentId());
                                commentDelReply();
                            }

                            @Override
                            public void report() { //举报
                            }
                        });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent sees matching resume and pause calls for this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in init; events posted after this point no longer reach this
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
