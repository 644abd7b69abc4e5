/*
 * Shows one small-video comment with its paged list of replies, and lets the user reply to it or
 * to a reply, like either one, and delete either one. init reads the ids from the intent, sets up
 * the views and calls commentDynamicInfo(false), which loads and draws the comment and then asks
 * for reply page 1 through getCommentList. The reply target is kept in shared fields
 * (evaluatedUserId, replayIdentityType, mType, hierarchy, commentId, dynamicId) that taps and
 * CmtEvent messages set and commentReply later reads. After a change succeeds, a
 * SmallSynchroCmtEvent is posted on EventBus so other screens can update. EventBus is registered
 * in init and unregistered in onDestroy.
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentReplyViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.SmallSynchroCmtEvent;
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

/**
 * Screen for a small-video comment's detail. The layout comes from getContentViewResId and all
 * setup starts in init, both overrides of BaseActivity.
 */
public class SmallVideoCmtDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_send_comment)
    RelativeLayout rl_send_comment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_all_reply)
    RecyclerView rlv_all_reply;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_dynamic_praise)
    LinearLayout ll_dynamic_praise;
    @BindView(R.id.ll_all_reply)
    LinearLayout ll_all_reply;
    @BindView(R.id.iv_dynamic_praise)
    ImageView iv_dynamic_praise;
    @BindView(R.id.tv_dynamic_praise_num)
    TextView tv_dynamic_praise_num;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;
    @BindView(R.id.tv_reply_count)
    TextView tv_reply_count;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_datas)
    LinearLayout ll_no_datas;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_review_content)
    EditText editText;
    @BindView(R.id.iv_keyBoard_bg)
    ImageView iv_keyBoard_bg;

    /**
     * Comes from the "videoId" intent extra; sent with reply, like and delete-reply requests and
     * carried in every sync event.
     */
    private String videoId;
    /**
     * Key for the info, reply-list and delete-comment requests. Click handlers and events reassign
     * it from mCommentVo or from the chosen reply before they act.
     */
    private String dynamicId;
    /**
     * Together with replayIdentityType, this is whom the next send replies to. setComment first
     * points it at the main comment, and a tapped reply repoints it.
     */
    private String evaluatedUserId;
    private int replayIdentityType;
    /**
     * 0 targets the main comment. 1 targets a reply and makes commentReply also send hierarchy and
     * commentId.
     */
    private int mType;//1回复弹层类型
    /**
     * From the "Enterpage" extra. Used only in analytics maps, on entry and after a successful
     * reply.
     */
    private String enterpage;//上个页面

    /**
     * Raw type. It shares the comments list below, so changes to that list show after a notify
     * call.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * Null until the first successful info load. Click cases that read it return early or skip
     * while it is null.
     */
    private CommentVo mCommentVo;
    /**
     * Both set from each CmtEvent. selectPosition is the adapter row that commentDelReply removes
     * on success.
     */
    private CommentVo selectCommentVo;
    private int selectPosition;

    /**
     * One-based page of replies. Load-more raises it before asking, a fresh load sets it to 1, and
     * failReplyPage steps it back after a failed later page.
     */
    private int pageNo = 1;
    /**
     * The same list instance the adapter draws. Page 1 results replace it and later pages append
     * to it.
     */
    private List<CommentVo> comments = new ArrayList<>();

    /**
     * Y offset of the replies header. The layout listener in setComment records it, and the scroll
     * listener in getCommentList scrolls to it.
     */
    private int top;
    private String commentId;
    private int spotCount;
    private int hasSpot;
    private int hierarchy;

    /**
     * The scroll listener in getCommentList moves to top only while this is true, and sets it back
     * to false once it scrolls.
     */
    private boolean isScroll = false;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered before any request so CmtEvents posted from reply rows reach onMessageEvent.
        // onDestroy must undo it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        videoId = intent.getStringExtra("videoId");
        dynamicId = intent.getStringExtra("dynamicId");
        enterpage = intent.getStringExtra("Enterpage");
        // The entry event is logged only when the caller passed an enter page.
        if (!BaseUtil.isEmpty(enterpage)) {
            Map<String, String> pageMap = new HashMap<>();
            pageMap.put("enterpage", enterpage);
            pageMap.put("type", "Smallvideo");
            MobclickAgentUtil.onEvent(this, "comment_detail_page", pageMap);
        }

        initView();
        initEditText();
        initRecyclerView();
        // With false, a successful load draws the comment and then fetches reply page 1.
        commentDynamicInfo(false);
    }

    private void initView() {
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)//此方法是让导航栏图标及字体变色，设置true为黑色字体图标，false为白色字体图标
                .keyboardEnable(true)
                .fitsSystemWindows(true);
        mImmersionBar.init();

        tv_title.setText(R.string.course_comment_detail_title);
    }

    /***
     * item显示
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_all_reply.setLayoutManager(manager);
        // The holder class is given so the adapter can build its rows. Rows draw from comments
        // directly.
        adapter = new ModelRecyclerAdapter<>(CommentReplyViewHolder.class, comments, "smallComDetail");
        rlv_all_reply.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. If it fails, failReplyPage lowers it again so the
                // same page is asked for next time.
                pageNo += 1;
                getCommentList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the comment and, through it, reply page 1.
                commentDynamicInfo(false);
                // Closes the refresh indicator after 2000 ms whether or not the request has
                // finished or succeeded.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /***
     * 获取焦点
     */
    private void setEdittextHint(CommentVo mCommentVo, boolean isShowKeyboard) {
        // Points the next send at this comment and names its author in the hint.
        evaluatedUserId = mCommentVo.getUserId();
        replayIdentityType = mCommentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, mCommentVo.getUserName()));
        // With false, only the target and hint change. Deletion and the background tap use this so
        // the keyboard stays closed.
        if (isShowKeyboard) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            BaseUtil.showKeyboard(this, true);
        }
    }

    /**
     * The default opens the keyboard, for when the user has just chosen something to reply to.
     */
    private void setEdittextHint(CommentVo mCommentVo) {
        setEdittextHint(mCommentVo, true);
    }

    /***
     * 发送消息
     */
    private void initEditText() {
        // Input is cut at 500 characters as it is typed.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send or done action, or a hardware Enter on key-down only, so
                // the key-up of the same press does not send again.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The send button is disabled while a reply request is running, so an IME send
                    // during that time is swallowed.
                    if (!rl_send_comment.isEnabled()) return true;
                    String content = editText.getText().toString().trim();
                    if (BaseUtil.isEmpty(content)) {
                        BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                        ToastUtils.showShort("评论不能为空！");
                        return true;
                    }
                    // Only a logged-in user can send. Otherwise the keyboard closes and the login
                    // screen opens with this page's source tags.
                    if (LoginRelevantUtils.isLogin()) {
                        rl_send_comment.setEnabled(false);
                        commentReply(content);
                    } else {
                        BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                        LoginRelevantUtils.skipLogin(SmallVideoCmtDetailsActivity.this, "comentdetailpage", "smallvideo");
                    }
                    return true;
                }
                // Other editor actions are consumed as well, so the default IME handling never
                // runs for this field.
                return true;
            }
        });

        //监听输入框显示与隐藏
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // The visible frame shrinks while the soft keyboard is up. For example, a root
                // height of 2000 and a frame bottom of 1200 give 800, which is over 200, so the
                // tap-catching background is shown.
                editText.getWindowVisibleDisplayFrame(r);

                int screenHeight = editText.getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom);

                if (heightDifference > 200) {
                    // 说明已经显示了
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

        //点击发送消息按钮
        rl_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces rapid repeat taps on the same view id.
                if (BaseUtil.isDoubleClick(v.getId())) return;

                String content = editText.getText().toString().trim();
                if (BaseUtil.isEmpty(content)) {
                    BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                    ToastUtils.showShort("评论不能为空！");
                    return;
                }
                if (LoginRelevantUtils.isLogin()) {
                    // Disabling the button blocks further taps, and through the check in the
                    // editor listener also blocks IME sends, until commentReply re-enables it on
                    // success, failure or error.
                    rl_send_comment.setEnabled(false);
                    commentReply(content);
                } else {
                    BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                    LoginRelevantUtils.skipLogin(SmallVideoCmtDetailsActivity.this, "comentdetailpage", "smallvideo");
                }
            }
        });
    }

    private void setComment() {
        // Each redraw sets the reply target back to the main comment, mirrored by the target and
        // hint lines at the end.
        mType = 0;
        Glide.with(this).load(mCommentVo.getHeadUrl()).placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()).into(iv_head);

        spotCount = mCommentVo.getSpotCount();
        // A zero count hides the number instead of showing 0.
        if (spotCount == 0) {
            tv_dynamic_praise_num.setVisibility(View.GONE);
        } else {
            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
        }
        hasSpot = mCommentVo.getHasSpot();
        // Only 0 and 1 change the icon and colour. Any other value leaves them as they were.
        if (hasSpot == 0) {
            Glide.with(SmallVideoCmtDetailsActivity.this).load(R.mipmap.ic_small_unpraise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_A6ACB4));
        } else if (hasSpot == 1) {
            Glide.with(SmallVideoCmtDetailsActivity.this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);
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
        // With no replies the label keeps whatever text it had before.
        if (replyCount > 0) {
            tv_reply_count.setText(getString(R.string.course_comment_reply_num, String.valueOf(replyCount)));
        }

        ViewTreeObserver vto = ll_all_reply.getViewTreeObserver();
        // Records the header's top once layout has placed it, and removes itself only when the
        // value is positive. Each call to setComment adds a new listener.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (ll_all_reply != null) {
                    top = ll_all_reply.getTop();
                }
                if (top > 0) {
                    ll_all_reply.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Same effect as setEdittextHint(mCommentVo, false): the main comment becomes the reply
        // target without opening the keyboard.
        evaluatedUserId = mCommentVo.getUserId();
        replayIdentityType = mCommentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, mCommentVo.getUserName()));
    }


    /***
     * 通过动态id获取动态评论信息
     */
    private void commentDynamicInfo(boolean isUpdateCourseCmt) {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoDynamicinfo(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        // Any response, even an error status, means the network is back, so the
                        // offline view is hidden.
                        ll_no_network.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (model.isOk()) {
                            String content = JsonUtil.createJson(model.getAttachment());
                            // The attachment object is turned to JSON and parsed back as a
                            // CommentVo.
                            mCommentVo = JsonUtil.getSingleBean(content, CommentVo.class);
                            setComment();
                            // After a reply or delete, this sends the refreshed counts to other
                            // screens.
                            if (isUpdateCourseCmt) {
                                EventBus.getDefault().post(new SmallSynchroCmtEvent("updateCourseCmt", videoId, mCommentVo));
                            } else {
                                pageNo = 1;
                                getCommentList();
                            }
                        } else {
                            // A failed status shows the server message and the empty state in
                            // place of the content.
                            ToastUtils.showShort(model.getMessage());
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_datas.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error shows the offline view. Tapping it calls
                        // commentDynamicInfo(false) again.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }


    /***
     * 通过动态id获取评论回复列表
     */
    private void getCommentList() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("pageNo", String.valueOf(pageNo));
        // Ten replies per page.
        params.put("pageSize", String.valueOf(10));

        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoCommentDetail(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The list is cleared only after page 1 succeeds, so a failed reload
                            // keeps the rows already shown.
                            if (pageNo == 1) {
                                comments.clear();
                            }
                            String content = JsonUtil.createJson(model.getAttachment());
                            String list = JsonUtil.getStringVal(content, "list");
                            List<CommentVo> vos = JsonUtil.getBeanList(list, CommentVo.class);
                            if (vos != null && vos.size() > 0) {
                                // New rows are appended and the whole list is redrawn.
                                comments.addAll(vos);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                                ll_all_reply.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);

                                ViewTreeObserver scrollViewObserver = scrollView.getViewTreeObserver();
                                // One-shot listener. It removes itself after the first layout
                                // pass, scrolling to the replies header only if isScroll was set.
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
                                // An empty first page shows the no-replies state. An empty later
                                // page only tells the footer there is nothing more to load.
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_reply_count.setVisibility(View.GONE);
                                    adapter.clear();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // An error status is handled the same as a transport error, by
                            // failReplyPage.
                            ToastUtils.showShort(model.getMessage());
                            failReplyPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
        // For example, if page 3 fails, pageNo goes back to 2, and the next load-more raises it to
        // 3 and asks again.
        if (pageNo > 1) {
            pageNo -= 1;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }


    /***
     * 课程评论回复
     */
    private void commentReply(String context) {
        // The target fields are read as they are at send time, so whatever tap or event ran last
        // decides whom this replies to.
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("dynamicId", dynamicId);
        params.put("evaluatedUserId", evaluatedUserId);  //被回复者id
        params.put("replayIdentityType", String.valueOf(replayIdentityType));
        params.put("content", context);

        // Only a reply aimed at another reply carries its hierarchy and comment id.
        if (mType == 1) {
            params.put("hierarchy", String.valueOf(hierarchy));
            params.put("commentId", String.valueOf(commentId));
        }
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoCommentReply(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "smallVideo");
                            map.put("comment_type", "comment_only");
                            map.put("Enterpage", enterpage);
                            MobclickAgentUtil.onEvent(SmallVideoCmtDetailsActivity.this, "Comment_success", map);

                            // On success the input is cleared, the footer's no-more flag is reset,
                            // page 1 is reloaded, and the comment is refreshed with true so a sync
                            // event is posted. mType is not reset here, so the next send keeps the
                            // same target.
                            editText.getText().clear();
                            refreshLayout.resetNoMoreData();
                            pageNo = 1;
                            getCommentList();
                            commentDynamicInfo(true);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        // The button is re-enabled on success and on failure status, and on a
                        // transport error below, so it cannot stay disabled.
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                    }
                }));
    }


    /***
     * 课程点赞
     */
    private void commentSpotCourse() {
        // Likes the main comment. The only caller runs it while hasSpot is 0.
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("dynamicId", dynamicId);
        Map<String, String> maps = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoCommentSpotCourse(maps)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The count is bumped locally rather than reloaded. For example, 4
                            // likes become 5, shown in the liked colour.
                            spotCount += 1;
                            hasSpot = 1;
                            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
                            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
                            Glide.with(SmallVideoCmtDetailsActivity.this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);

                            // mCommentVo gets the same values so the posted sync event carries the
                            // new count and state.
                            mCommentVo.setSpotCount(spotCount);
                            mCommentVo.setHasSpot(hasSpot);
                            EventBus.getDefault().post(new SmallSynchroCmtEvent("updateCourseCmt", videoId, mCommentVo));
                        } else {
                            ToastUtils.showShort(model.getMessage());
                            BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /***
     * 回复点赞
     */
    private void commentSpotReply(final CommentVo spotVo, final int spotPosition) {
        Map<String, String> params = new HashMap<>();
        // The reply is identified by its own comment id, not by the shown comment's dynamicId.
        params.put("commentId", String.valueOf(spotVo.getCommentId()));
        params.put("videoId", videoId);
        Map<String, String> maps = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoCommentSpotReply(maps)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // Changes the liked row, at the position it was liked from, and
                            // redraws only that row.
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            adapter.replace(spotPosition, spotVo);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                            BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /***
     * 删除课程评论
     */
    private void commentDelCourse() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoCommentDelCourse(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            ToastUtils.showShort("删除成功");
                            // The deletion is announced before the screen closes, so other screens
                            // can drop the comment.
                            EventBus.getDefault().post(new SmallSynchroCmtEvent("deleteComment", videoId, mCommentVo));
                            finish();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    /***
     * 删除回复
     */
    private void commentDelReply() {
        Map<String, String> params = new HashMap<>();
        // The delete callback sets commentId from the chosen reply just before this call.
        params.put("commentId", commentId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().videoCommentDelReply(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // Removes the row at the position from the last CmtEvent, which is the
                            // reply whose menu was opened.
                            adapter.remove(selectPosition);

                            // After a reply is deleted, the reply target goes back to the main
                            // comment without opening the keyboard.
                            mType = 0;
                            dynamicId = String.valueOf(mCommentVo.getDynamicId());
                            setEdittextHint(mCommentVo, false);
                            // When the last reply is gone, the no-replies state is shown.
                            if (adapter.getItems().size() == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.GONE);
                                adapter.clear();
                            }

                            // Reloads the comment so its reply count changes, and posts the sync
                            // event.
                            commentDynamicInfo(true);   //更新课程信息
                            ToastUtils.showShort("删除成功");
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    @OnClick({R.id.iv_head, R.id.rl_back, R.id.rl_dynamic_more, R.id.rl_dynamic_content, R.id.ll_dynamic_praise,
            R.id.tv_dynamic, R.id.ll_no_network, R.id.iv_keyBoard_bg})
    public void onViewClicked(View v) {
        // One debounce guard covers every view bound here.
        if (BaseUtil.isDoubleClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_head://点击头像
                // No profile opens before the comment has loaded, or when its author's identity
                // type is 0.
                if (mCommentVo == null || mCommentVo.getIdentityType() == 0) {
                    return;
                }
                Intent personalPageIntent = new Intent(SmallVideoCmtDetailsActivity.this, PersonalPageActivity.class);
                personalPageIntent.putExtra("customerId", mCommentVo.getUserId());
                startActivity(personalPageIntent);
                break;
            // Tapping the dim background while typing closes the keyboard and sets the reply
            // target back to the main comment.
            case R.id.iv_keyBoard_bg://恢复初始状态点击
                BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                if (mCommentVo != null) {
                    mType = 0;
                    dynamicId = String.valueOf(mCommentVo.getDynamicId());
                    setEdittextHint(mCommentVo, false);
                }

                break;
            case R.id.ll_dynamic_praise:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(SmallVideoCmtDetailsActivity.this, "comentdetailpage", "smallvideo");
                    return;
                }
                // A like is sent only while the local state is not yet liked. There is no unlike
                // path.
                if (hasSpot == 0 && mCommentVo != null) {
                    dynamicId = String.valueOf(mCommentVo.getDynamicId());
                    mType = 0;
                    commentSpotCourse();
                }
                break;
            // The offline view doubles as a retry button, with a full reload.
            case R.id.ll_no_network:
                commentDynamicInfo(false);
                break;
            case R.id.rl_back:
                BaseUtil.showKeyboard(SmallVideoCmtDetailsActivity.this, false);
                finish();
                break;
            case R.id.rl_dynamic_content:
            case R.id.tv_dynamic:
                if (mCommentVo == null) return;
                mType = 0;
                dynamicId = String.valueOf(mCommentVo.getDynamicId());
                setEdittextHint(mCommentVo);
                break;
            case R.id.rl_dynamic_more:
                if (mCommentVo == null) return;
                // The true flag marks this menu as the main comment's. Reply menus pass false.
                DynamicMenuPopup menuPopup = new DynamicMenuPopup(SmallVideoCmtDetailsActivity.this, mCommentVo.getUserId(), mCommentVo.getCommentContent(), true);
                menuPopup.showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        dynamicId = String.valueOf(mCommentVo.getDynamicId());
                        commentDelCourse();
                    }

                    @Override
                    public void report() {
                        if (LoginRelevantUtils.isLogin()) {
                            Intent intent = new Intent(SmallVideoCmtDetailsActivity.this, OpinionActivity.class);
                            // Report is sent with the current dynamicId and type 5.
                            intent.putExtra("dynamicId", dynamicId);
                            intent.putExtra("videoId", videoId);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            LoginRelevantUtils.skipLogin(SmallVideoCmtDetailsActivity.this);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Runs on the main thread because the cases touch views and fields that the click handlers
     * also use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent event) {
        String types = event.getEvent();
        // The selected reply and position are overwritten for every event, whatever its type.
        selectCommentVo = event.getCommentVo();
        selectPosition = event.getPosition();

        // Unknown event strings fall through with no action.
        switch (types) {
            case "smallComDetailReply"://回复
                // Aims the next send at the tapped reply. commentReply sends its hierarchy and
                // commentId, and the keyboard opens.
                mType = 1;
                hierarchy = selectCommentVo.getHierarchy();
                dynamicId = String.valueOf(selectCommentVo.getDynamicId());
                commentId = String.valueOf(selectCommentVo.getCommentId());
                setEdittextHint(selectCommentVo);
                break;
            case "smallComDetailDig"://弹出菜单
                // Reply menu, flagged false. Its report action does nothing.
                DynamicMenuPopup menuPopup = new DynamicMenuPopup(SmallVideoCmtDetailsActivity.this, selectCommentVo.getUserId(), selectCommentVo.getCommentContent(), false);
                menuPopup.showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        // The comment id is taken from the reply at the moment delete is chosen.
                        commentId = String.valueOf(selectCommentVo.getCommentId());
                        commentDelReply();
                    }

                    @Override
                    public void report() {

                    }
                });
                break;
            case "smallComDetailSpot"://点赞
                // The liked reply is passed to the request alone. The reply target is left as it
                // was, so the next send does not go to the liked reply.
                commentSpotReply(selectCommentVo, selectPosition);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计回到前台
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计在这里，回到后台
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in init, so this screen gets no more events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
