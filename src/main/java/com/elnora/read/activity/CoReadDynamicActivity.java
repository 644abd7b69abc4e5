/*
 * Shows one team post ("dynamic") and its replies, and lets the user like the post or its replies,
 * reply, delete, report and share. init reads the dynamicId from the intent and calls
 * getDynamicInfo. On success that call renders the post through setDynamicInfo, resets paging and
 * calls getCommentList, so replies always load after the post. The fields mType, commentId,
 * hierarchy, evaluatedUserId and replayIdentityType hold the current reply target. Taps on the
 * post text and CmtEvent messages from the event bus set them, and commentReply reads them when
 * the user sends. Likes, reply-count changes and deletion are posted as CourseSynchroCmtEvent,
 * each carrying the updated mCommentVo.
 */
package com.elnora.read.activity;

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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentReplyViewHolder;
import com.elnora.read.adapter.holder.TeamDynamicImageViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ShareUtil;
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
 * 同读动态详情
 */
public class CoReadDynamicActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;
    @BindView(R.id.iv_dynamic_image)
    ImageView iv_dynamic_image;
    @BindView(R.id.rlv_dynamic_image)
    RecyclerView rlv_dynamic_image;
    @BindView(R.id.iv_dynamic_praise)
    ImageView iv_dynamic_praise;
    @BindView(R.id.tv_dynamic_praise_num)
    TextView tv_dynamic_praise_num;
    @BindView(R.id.ll_dynamic_praise)
    LinearLayout ll_dynamic_praise;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.tv_reply_count)
    TextView tv_reply_count;
    @BindView(R.id.rlv_all_reply)
    RecyclerView rlv_all_reply;
    @BindView(R.id.ll_all_reply)
    LinearLayout ll_all_reply;
    @BindView(R.id.ll_no_datas)
    LinearLayout ll_no_datas;
    @BindView(R.id.rl_send_comment)
    RelativeLayout rl_send_comment;
    @BindView(R.id.et_review_content)
    EditText editText;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_keyBoard_bg)
    ImageView iv_keyBoard_bg;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    @BindView(R.id.rl_dynamic_image)
    RelativeLayout rl_dynamic_image;

    /**
     * The loaded post, or null until the first successful getDynamicInfo. Later like and
     * reply-count changes are written into it before it is posted in events.
     */
    private CommentVo mCommentVo;
    /**
     * Reply list adapter built over replyComments. getCommentList changes that list directly and
     * then calls notifyDataSetChanged, so both must stay the same list object.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * Image grid adapter, replaced by a new one each time initGridRecyclerView runs.
     */
    private ModelRecyclerAdapter gridAdapter;
    private LoadingDialog loadingDialog;
    /**
     * 1-based reply page. Load-more adds one before fetching. A successful post load and a sent
     * reply reset it to 1. failReplyPage steps it back after a failed later page.
     */
    private int pageNo = 1;
    private String dynamicId;
    private String teamId;
    /**
     * Id of the reply being answered (mType 1) or deleted. It is set from the selected CmtEvent
     * comment just before it is used.
     */
    private String commentId;
    /**
     * User the next reply is addressed to. setDynamicInfo sets it to the post author, and
     * setEdittextHint sets it to whichever comment was chosen.
     */
    private String evaluatedUserId;
    /**
     * Identity type of that same addressee, sent with each reply and set in the same places as
     * evaluatedUserId.
     */
    private int replayIdentityType;
    private boolean isScroll = false;
    /**
     * Top offset of ll_all_reply, recorded by a layout listener added in setDynamicInfo and used
     * as the scroll target after a reply page loads.
     */
    private int top;
    /**
     * Reply mode: 0 answers the post itself. 1 answers a reply and makes commentReply add
     * hierarchy and commentId to the request.
     */
    private int mType;
    /**
     * Adapter position of the reply from the latest CmtEvent. teamDynamicReplyDel removes the row
     * at this position when its response arrives.
     */
    private int selectPosition;
    /**
     * Reply carried by the latest CmtEvent, overwritten on every event.
     */
    private CommentVo selectCommentVo;
    /**
     * Hierarchy value of the reply being answered, sent only when mType is 1.
     */
    private int hierarchy;
    /**
     * Backing list shared with adapter. A first page replaces its contents and later pages append
     * to it.
     */
    private List<CommentVo> replyComments = new ArrayList<>();
    /**
     * Intent flag. When true, setDynamicInfo opens the keyboard after rendering, unless a pull
     * refresh is running.
     */
    private boolean isShowKeyboard;
    /**
     * Local like count of the post. It is raised by one after a successful like, without reloading
     * the post.
     */
    private int spotCount;
    /**
     * Like state of the post: 0 not liked, 1 liked. The praise click only sends a like while it is
     * 0.
     */
    private int hasSpot;
    /**
     * Starts empty but is replaced by the post's own list in setDynamicInfo. The grid adapter and
     * imagePreview both read whatever list this holds.
     */
    private List<String> imageUrlList = new ArrayList<>();
    /**
     * Width of the two-column grid: two thirds of the screen width less dp_82. For example, 900 px
     * left after the margin gives 900 - 300 = 600 px.
     */
    private int rlvWidth;
    /**
     * Reward reported by the share callback. It stays 0 until a share succeeds and is consumed
     * once in onResume.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;

    /**
     * Order matters here. The bus is registered before any request, the loading dialog exists
     * before getDynamicInfo's onStart shows it, and views, listeners and the adapter are set up
     * before responses use them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus refuses a second registration of the same subscriber, so the check keeps this
        // from failing if init runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("dynamicId");
        isShowKeyboard = intent.getBooleanExtra("isShowKeyboard", false);
        initView();
        initEditText();
        initRecyclerView();
        getDynamicInfo();

        // The analytics event is recorded only when the caller passed a non-empty enterpage extra.
        String enterpage = intent.getStringExtra("enterpage");
        if (!BaseUtil.isEmpty(enterpage)) {
            HashMap<String, String> pairParams = new HashMap<>();
            pairParams.put("enterpage", enterpage);
            MobclickAgentUtil.onEvent(this, "postdetailspage", pairParams);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_co_read_dynamic;
    }

    private void initView() {
        noImmersionBar();
        // Configures a white status and navigation bar with dark icons, keyboard-aware layout and
        // system-window fitting before init applies it.
        mImmersionBar = ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff).statusBarDarkFont(true).navigationBarDarkIcon(true)
                .keyboardEnable(true).fitsSystemWindows(true);
        mImmersionBar.init();

        tv_title.setText(R.string.dynamic_title);
        // Screen width minus the dp_82 side space; rlvWidth keeps two thirds of it for the
        // two-column grid.
        int screenWidth = ScreenUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.dp_82);
        rlvWidth = screenWidth - screenWidth / 3;
    }

    private void initEditText() {
//限制输入最大字符数
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

        // The keyboard's send, done or enter-down action runs the same login and empty checks as
        // the send button. A new request starts only while rl_send_comment is enabled, because a
        // request in flight disables it. The listener returns true for every action, so none of
        // them reach the default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE) ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                if (LoginRelevantUtils.isLogin()) {
                    String replyContent = editText.getText().toString().trim();
                    if (BaseUtil.isEmpty(replyContent)) {
                        BaseUtil.showKeyboard(CoReadDynamicActivity.this, false);
                        ToastUtils.showShort("回复内容不能为空！");
                    } else if (rl_send_comment.isEnabled()) {
                        rl_send_comment.setEnabled(false);
                        commentReply(replyContent);
                    }
                } else {
                    BaseUtil.showKeyboard(CoReadDynamicActivity.this, false);
                    LoginRelevantUtils.skipLogin(CoReadDynamicActivity.this);
                }
            }
            return true;
        });
        // Detects the soft keyboard from how much of the root view the visible frame leaves
        // uncovered. For example, root height 2000 and visible bottom 1200 give 800 > 200, so the
        // overlay iv_keyBoard_bg is shown. Tapping that overlay closes the keyboard. Visibility is
        // changed only when it differs, because this runs on every layout pass.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                editText.getWindowVisibleDisplayFrame(r);
                int screenHeight = editText.getRootView()
                        .getHeight();
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 200) { // 如果高度差超过一定阈值，说明键盘已弹出
                    if (iv_keyBoard_bg.getVisibility() != View.VISIBLE) {
                        iv_keyBoard_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 键盘已收起
                    if (iv_keyBoard_bg.getVisibility() != View.GONE) {
                        iv_keyBoard_bg.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Send button path. After the per-view double-click check, a logged-in user with non-empty
        // text disables the button and sends. The button is re-enabled only when commentReply's
        // request ends, either way.
        rl_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                if (LoginRelevantUtils.isLogin()) {
                    String replyContent = editText.getText().toString().trim();
                    if (BaseUtil.isEmpty(replyContent)) {
                        BaseUtil.showKeyboard(CoReadDynamicActivity.this, false);
                        ToastUtils.showShort("评论不能为空！");
                    } else {
                        rl_send_comment.setEnabled(false);
                        commentReply(replyContent);
                    }
                } else {
                    BaseUtil.showKeyboard(CoReadDynamicActivity.this, false);
                    LoginRelevantUtils.skipLogin(CoReadDynamicActivity.this);
                }
            }
        });
    }

    private void initRecyclerView() {

//初始化全部回复RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_all_reply.setLayoutManager(manager);
        // The adapter receives the live replyComments list, so changes made in getCommentList show
        // after a notify.
        adapter = new ModelRecyclerAdapter(CommentReplyViewHolder.class, replyComments, "dynamicDetail");

        rlv_all_reply.setAdapter(adapter);

//上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before fetching. If the fetch fails, failReplyPage lowers it
                // again so the same page is asked for next time.
                pageNo += 1;
                getCommentList();
            }
        });
//下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh reloads the post first. Its success handler resets pageNo to 1
                // and reloads the replies.
                getDynamicInfo();
            }
        });
    }

    /**
     * Builds the image grid with the given column count. Only the decoration at index 0 is removed
     * before a new one is added, so repeated refreshes do not stack spacing as long as no other
     * decoration is added to this list.
     */
    private void initGridRecyclerView(int lineNum) {
        GridLayoutManager manager = new GridLayoutManager(this, lineNum);
        gridAdapter = new ModelRecyclerAdapter(TeamDynamicImageViewHolder.class, imageUrlList);
        rlv_dynamic_image.setLayoutManager(manager);
        rlv_dynamic_image.setAdapter(gridAdapter);
        if (rlv_dynamic_image.getItemDecorationCount() > 0) {
            rlv_dynamic_image.removeItemDecorationAt(0);
        }
        rlv_dynamic_image.addItemDecoration(new GridSpacingItemDecoration(lineNum, getResources().getDimensionPixelSize(R.dimen.dp_4), false));
        // A grid tap opens the full-screen preview starting at the tapped image.
        gridAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                imagePreview(position);
            }
        });
//禁用嵌套滑动
        rlv_dynamic_image.setNestedScrollingEnabled(false);
        rlv_dynamic_image.setHasFixedSize(false);
    }

    /**
     * Opens the full-screen viewer over imageUrlList, starting at position, with a download
     * button. Without a network connection it only shows a toast.
     */
    private void imagePreview(int position) {
        if (BaseUtil.isNetworkConnected(this)) {
            ImagePreview.getInstance()
                    .setContext(this)
                    .setErrorPlaceHolder(R.mipmap.img_no_reader)
                    .setImageList(imageUrlList)
                    .setDownIconResId(R.drawable.shape_button_bg3)
                    .setShowDownButton(true)
                    .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                    .setIndex(position)
                    .start();
        } else {
            ToastUtils.showShort(R.string.no_network);
        }
    }

//获取动态信息
    private void getDynamicInfo() {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("dynamicId", dynamicId);
        Map<String, String> map = ParamsUtil.splitParams(pairParams);

        addSubscription(HttpMethods.getInstance().getApi().teamDynamicInfo(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // During a pull refresh the header already shows progress, so the loading
                        // dialog appears only for loads not started by that gesture.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The response can arrive after the screen is gone. Returning early keeps
                        // it from touching destroyed views.
                        if (!isExistActivity(CoReadDynamicActivity.this)) {
                            return;
                        }
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
//设置文章详情
                            mCommentVo = JsonUtil.getSingleBean(json, CommentVo.class);
                            setDynamicInfo();
                            // The reply list restarts from page 1 because the post was just
                            // reloaded. The loading dialog stays up until getCommentList dismisses
                            // it.
                            pageNo = 1;
//获取回复列表
                            getCommentList();
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
//加载结束
                            loadingDialog.dismiss();
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_datas.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }

                }));
    }

//获取回复列表
    private void getCommentList() {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("dynamicId", dynamicId);
        pairParams.put("pageNo", String.valueOf(pageNo));
        pairParams.put("pageSize", String.valueOf(10));

        Map<String, String> map = ParamsUtil.splitParams(pairParams);

        addSubscription(HttpMethods.getInstance().getApi().teamDynamicDetail(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            if (pageNo == 1) {
                                replyComments.clear();
                            }
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            String list = JsonUtil.getStringVal(json, "list");
                            List<CommentVo> commentVos = JsonUtil.getBeanList(list, CommentVo.class);
                            if (commentVos != null && commentVos.size() > 0) {
                                replyComments.addAll(commentVos);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                                ll_all_reply.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.VISIBLE);
                                ll_no_data.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);

                                // One-shot listener: after the next layout of the scroll view it
                                // may scroll to the recorded reply-section top, then removes
                                // itself.
                                final ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
                                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (isScroll && ll_all_reply.getVisibility() == View.VISIBLE) {
                                            isScroll = false;
                                            scrollView.scrollTo(0, top);
                                        }
                                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                                    }
                                });
                            } else {
                                if (pageNo == 1) {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_reply_count.setVisibility(View.GONE);
                                    // replyComments was already cleared above for page 1, and this
                                    // also clears the adapter so no stale rows remain.
                                    adapter.clear();
                                } else {
                                    // An empty later page means the end of the list, so the footer
                                    // stops offering further loads.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            failReplyPage();
                        }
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
        if (pageNo > 1) {
            pageNo -= 1;
            // Passing false reports the load as failed instead of marking the end of the data, so
            // load-more stays available for a retry.
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

//设置动态信息
    private void setDynamicInfo() {
        teamId = String.valueOf(mCommentVo.getTeamId());
        evaluatedUserId = mCommentVo.getUserId();
        replayIdentityType = mCommentVo.getIdentityType();

//判断是不是允许圈里分享
        if (mCommentVo.isTeamShare()) {
            if (mCommentVo.getShareRedPackage() == 1) {
                rl_share_red_envelope.setVisibility(View.VISIBLE);
                rl_to_share.setVisibility(View.GONE);
            } else {
                rl_share_red_envelope.setVisibility(View.GONE);
                rl_to_share.setVisibility(View.VISIBLE);
            }
        } else {
            rl_share_red_envelope.setVisibility(View.GONE);
            rl_to_share.setVisibility(View.GONE);
        }
//设置头像
        Glide.with(this)
                .load(mCommentVo.getHeadUrl())
                .placeholder(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform())
                .into(iv_head);
//设置用户名
        tv_nickname.setText(mCommentVo.getUserName());
//设置类型
        int teamIdentityType = mCommentVo.getTeamIdentityType();
        int teamType = mCommentVo.getTeamType();
        if (teamIdentityType == 1) {
            tv_identity.setText("嘉宾");
            tv_identity.setBackground(getResources().getDrawable(R.drawable.shape_bg015));
            tv_identity.setTextColor(getResources().getColor(R.color.color_FFB200));
            tv_identity.setVisibility(View.VISIBLE);
        } else if (teamIdentityType == 2) {
            if (teamType == 0) {
                tv_identity.setText("营长");
            } else {
                tv_identity.setText("吧主");
            }
            tv_identity.setBackground(getResources().getDrawable(R.drawable.shape_bg012));
            tv_identity.setTextColor(getResources().getColor(R.color.color_5D9DFF));
            tv_identity.setVisibility(View.VISIBLE);
        } else {
            tv_identity.setVisibility(View.GONE);
        }
//设置发布时间
        tv_time.setText(mCommentVo.getCommentTime());
//设置内容
        String commentContent = mCommentVo.getCommentContent();
        if (!BaseUtil.isEmpty(commentContent)) {
            tv_dynamic.setText(commentContent);
            tv_dynamic.setVisibility(View.VISIBLE);
        } else {
            tv_dynamic.setVisibility(View.GONE);
        }

//设置图片列表
        imageUrlList = mCommentVo.getImageUrlList();
        if (imageUrlList != null && imageUrlList.size() > 0) {
            int imageNum = imageUrlList.size();
            // A single image is decoded first so its real width and height can size the container.
            // The image view is shown only once the bitmap is ready.
            if (imageNum == 1) {
                rlv_dynamic_image.setVisibility(View.GONE);
//获取图片的宽高
                Glide.with(CoReadDynamicActivity.this)
                        .asBitmap()
                        .load(imageUrlList.get(0))
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int imgWidth = resource.getWidth();
                                int imgHeight = resource.getHeight();

                                int rlvScaleWidth;
                                int rlvScaleHeight;
                                // Copying the current layout params into LinearLayout.LayoutParams
                                // assumes rl_dynamic_image sits inside a LinearLayout.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rl_dynamic_image.getLayoutParams());
                                // Square images get dp_170 on both sides. Landscape keeps width
                                // dp_170 and divides it by the aspect ratio, so 1200x800 gives
                                // height dp_170 / 1.5. Portrait keeps height dp_160, so 800x1200
                                // gives width dp_160 / 1.5.
                                if (imgWidth == imgHeight) {
                                    rlvScaleWidth = getResources().getDimensionPixelSize(R.dimen.dp_170);
                                    rlvScaleHeight = rlvScaleWidth;
                                } else if (imgWidth > imgHeight) {
                                    rlvScaleWidth = getResources().getDimensionPixelSize(R.dimen.dp_170);
                                    rlvScaleHeight = (int) (rlvScaleWidth / ((double) imgWidth / imgHeight));
                                } else {
                                    rlvScaleHeight = getResources().getDimensionPixelSize(R.dimen.dp_160);
                                    rlvScaleWidth = (int) (rlvScaleHeight / ((double) imgHeight / imgWidth));
                                }
                                params.width = rlvScaleWidth;
                                params.height = rlvScaleHeight;
                                rl_dynamic_image.setLayoutParams(params);

                                // The already decoded bitmap is loaded again with an override of
                                // the computed size and centre crop, so it fills the sized
                                // container exactly.
                                Glide.with(CoReadDynamicActivity.this).load(resource)
                                        .placeholder(R.color.color_F6F6F6)
                                        .centerCrop()
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .apply(new RequestOptions().override(rlvScaleWidth, rlvScaleHeight))
                                        .into(iv_dynamic_image);
                                iv_dynamic_image.setVisibility(View.VISIBLE);
                            }
                        });
            } else if (imageNum == 2 || imageNum == 4) {
                iv_dynamic_image.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlvWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                rl_dynamic_image.setLayoutParams(params);
                initGridRecyclerView(2);
                rlv_dynamic_image.setVisibility(View.VISIBLE);
            } else {
                iv_dynamic_image.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rl_dynamic_image.setLayoutParams(params);
                initGridRecyclerView(3);
                rlv_dynamic_image.setVisibility(View.VISIBLE);
            }
            rl_dynamic_image.setVisibility(View.VISIBLE);
        } else {
            rl_dynamic_image.setVisibility(View.GONE);
        }

//设置点赞数量
        spotCount = mCommentVo.getSpotCount();
        // A zero count hides the number, leaving only the icon.
        if (spotCount == 0) {
            tv_dynamic_praise_num.setVisibility(View.GONE);
        } else {
            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
        }
//获取是否点赞
        hasSpot = mCommentVo.getHasSpot();
        // Only 0 and 1 are handled. Any other value leaves the icon and text colour as they were.
        if (hasSpot == 0) {
            Glide.with(this).load(R.mipmap.ic_small_unpraise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_A6ACB4));
        } else if (hasSpot == 1) {
            Glide.with(this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);
            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        }
        ll_dynamic_praise.setVisibility(View.VISIBLE);

//设置评论数量
        int replyCount = mCommentVo.getReplyCount();
        if (replyCount > 0) {
            tv_reply_count.setText(getString(R.string.course_comment_reply_num, String.valueOf(replyCount)));
            tv_reply_count.setVisibility(View.VISIBLE);
        } else {
            tv_reply_count.setVisibility(View.GONE);
        }

//监听全部回复的布局
        final ViewTreeObserver observer = ll_all_reply.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (ll_all_reply != null) {
                    top = ll_all_reply.getTop();
                }
                if (top > 0) {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The default hint names the post author, matching the addressee reset at the start of
        // this method.
        editText.setHint(getString(R.string.course_comment_reply_hint, mCommentVo.getUserName()));

        // The keyboard request from the intent is honoured only outside a pull refresh.
        if (isShowKeyboard && !refreshLayout.getState().isOpening) {
            showKeyboard();
        }
    }

//发表点赞
    private void dynamicSpot() {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("teamId", teamId);
        pairParams.put("dynamicId", dynamicId);
        Map<String, String> map = ParamsUtil.splitParams(pairParams);

        addSubscription(HttpMethods.getInstance().getApi().teamDynamicSpot(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            spotCount = spotCount + 1;
                            hasSpot = 1;
                            tv_dynamic_praise_num.setText(String.valueOf(spotCount));
                            tv_dynamic_praise_num.setVisibility(View.VISIBLE);
                            tv_dynamic_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                            Glide.with(CoReadDynamicActivity.this).load(R.mipmap.ic_small_praise).into(iv_dynamic_praise);
                            mCommentVo.setSpotCount(spotCount);
                            mCommentVo.setHasSpot(hasSpot);
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("updateDynamicCmt", teamId, mCommentVo));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                }));
    }

//点赞回复
    private void commentSpotReply(final CommentVo spotVo, final int spotPosition) {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("commentId", String.valueOf(spotVo.getCommentId()));
        pairParams.put("teamId", teamId);

        Map<String, String> map = ParamsUtil.splitParams(pairParams);
        addSubscription(HttpMethods.getInstance().getApi().teamDynamicSpotReply(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The like is applied locally to the liked reply at the position it
                            // was liked from, even if a newer event came before the response.
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            // Putting the changed reply back at its position lets that row redraw
                            // with the new count and liked state.
                            adapter.replace(spotPosition, spotVo);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                }));
    }

//发布回复
    private void commentReply(String replayContent) {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("teamId", teamId);
        pairParams.put("dynamicId", dynamicId);
        pairParams.put("evaluatedUserId", evaluatedUserId);
        pairParams.put("replayIdentityType", String.valueOf(replayIdentityType));
        pairParams.put("content", replayContent);
//回复评论时
        if (mType == 1) {
            pairParams.put("hierarchy", String.valueOf(hierarchy));
            pairParams.put("commentId", String.valueOf(commentId));
        }
        Map<String, String> map = ParamsUtil.splitParams(pairParams);

        addSubscription(HttpMethods.getInstance().getApi().teamDynamicAddReply(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            editText.getText().clear();
                            // The list is reloaded from page 1 so the new reply appears where the
                            // server places it. The no-more-data state is cleared so paging can
                            // continue after the reload.
                            refreshLayout.resetNoMoreData();
                            pageNo = 1;
//获取回复列表
                            getCommentList();

//回复数量加一
                            int replyCount = mCommentVo.getReplyCount() + 1;
                            mCommentVo.setReplyCount(replyCount);
                            tv_reply_count.setText(getString(R.string.course_comment_reply_num, String.valueOf(replyCount)));

                            EventBus.getDefault().post(new CourseSynchroCmtEvent("updateDynamicReply", teamId, mCommentVo));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // The send button is re-enabled after every response and error, which lets
                        // the duplicate-send check in the editor listener pass again.
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(CoReadDynamicActivity.this, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rl_send_comment.setEnabled(true);
                        BaseUtil.showKeyboard(CoReadDynamicActivity.this, false);
                    }

                }));
    }

//删除动态
    private void teamDynamicDel() {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("dynamicId", dynamicId);
        Map<String, String> map = ParamsUtil.splitParams(pairParams);
        addSubscription(HttpMethods.getInstance().getApi().teamDynamicDel(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            ToastUtils.showShort("删除成功");
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteDynamic", teamId, mCommentVo));
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                }));
    }

//删除动态回复
    private void teamDynamicReplyDel() {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("commentId", commentId);
        Map<String, String> map = ParamsUtil.splitParams(pairParams);
        addSubscription(HttpMethods.getInstance().getApi().teamDynamicReplyDel(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            adapter.remove(selectPosition);
                            mType = 0;
                            setEdittextHint(mCommentVo, false);

//回复数量减一
                            int replyCount = mCommentVo.getReplyCount() - 1;
                            if (replyCount == 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                tv_reply_count.setVisibility(View.GONE);
                                adapter.clear();
                            } else {
                                tv_reply_count.setText(getString(R.string.course_comment_reply_num, String.valueOf(replyCount)));
                            }
                            ToastUtils.showShort("删除成功");
                            // The lowered count is stored in the post only after the views are
                            // updated, and is then posted as updateDynamicReply.
                            mCommentVo.setReplyCount(replyCount);
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("updateDynamicReply", teamId, mCommentVo));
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
     * Handles every bound header and toolbar click. A repeated tap on the same view id is dropped
     * before dispatch.
     */
    @OnClick({R.id.rl_back, R.id.iv_dynamic_image, R.id.ll_dynamic_praise, R.id.iv_head, R.id.tv_dynamic,
            R.id.iv_keyBoard_bg, R.id.ll_no_network, R.id.rl_dynamic_more, R.id.rl_share_red_envelope, R.id.rl_to_share})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                getDynamicInfo();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_dynamic_image:
                // Only the single-image view uses this id, so the preview starts at the first
                // image.
                imagePreview(0);
                break;
            case R.id.iv_head:
//跳到他人资料页
                Intent intent = new Intent(this, PersonalPageActivity.class);
                intent.putExtra("customerId", mCommentVo.getUserId());
                startActivity(intent);
                break;
            case R.id.ll_dynamic_praise:
                if (LoginRelevantUtils.isLogin()) {
                    // Likes are sent only while the post is not yet liked. A tap on an already
                    // liked post does nothing.
                    if (hasSpot == 0) {
                        dynamicSpot();
                    }
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
                break;
//动态的更多按钮
            case R.id.rl_dynamic_more:
                MobclickAgentUtil.onEvent(this, "postmenubutton");
                // The menu receives the author id, the post text and the viewer's own team
                // identity type. Delete goes through a confirm dialog before teamDynamicDel.
                // Report opens the opinion screen with type 2 and the team and post ids, or asks
                // for login first.
                new DynamicMenuPopup(this, mCommentVo.getUserId(), mCommentVo.getCommentContent(), mCommentVo.getSelfTeamIdentityType()).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        CommonDialog dialog = new CommonDialog(CoReadDynamicActivity.this,
                                null,
                                "确认删除该读后感？",
                                "确定", "取消",
                                new CommonDialog.OnCallBack() {
                                    @Override
                                    public void confirm() {
                                        teamDynamicDel();
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                        dialog.showDialog();
                    }

                    @Override
                    public void report() {
//如果不是登录状态，弹出登录窗
                        if (LoginRelevantUtils.isLogin()) {
                            Intent intent = new Intent(CoReadDynamicActivity.this, OpinionActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("teamId", teamId);
                            intent.putExtra("dynamicId", dynamicId);
                            startActivity(intent);
                        } else {
                            LoginRelevantUtils.skipLogin((CoReadDynamicActivity.this));
                        }
                    }
                });
                break;
            // Tapping the overlay behind the keyboard closes it and turns the reply target back to
            // the post. The null check covers taps made before the post has loaded.
            case R.id.iv_keyBoard_bg:
//收起软键盘
                BaseUtil.showKeyboard(this, false);
//恢复默认的回复
                if (mCommentVo != null) {
//评论主贴
                    mType = 0;
                    setEdittextHint(mCommentVo, false);
                }
                break;
            // Tapping the post text makes the post the reply target and opens the keyboard.
            case R.id.tv_dynamic:
//评论主贴
                mType = 0;
                setEdittextHint(mCommentVo, true);
                break;
            case R.id.rl_share_red_envelope:
            case R.id.rl_to_share:
                // The keyboard is closed before the share data is requested, and the tap is logged
                // as an analytics event.
                BaseUtil.showKeyboard(this, false);
                share();
                HashMap<String, String> pairParams = new HashMap<>();
                pairParams.put("Enterpage", "postdetailspage");
                pairParams.put("Type", "postdetailspage");
                MobclickAgentUtil.onEvent(this, "Share_button_click", pairParams);
                break;
        }
    }

//分享
    private void share() {
        Map<String, String> pairParams = new HashMap<>();
        pairParams.put("type", "94");
        pairParams.put("dynamicId", dynamicId);

        Map<String, String> map = ParamsUtil.splitParams(pairParams);
        addSubscription(HttpMethods.getInstance().getApi().share(map).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());

                            String common = JsonUtil.getStringVal(json, "common");
                            ShareVo mShareInfo = JsonUtil.getSingleBean(common, ShareVo.class);

                            String small = JsonUtil.getStringVal(json, "small");
                            ShareVo mSmallShareInfo = JsonUtil.getSingleBean(small, ShareVo.class);

//分享说明
                            String share = JsonUtil.getStringVal(json, "share");
                            ShareExplainVo mShareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);


                            new SharePopup(CoReadDynamicActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    new ShareUtil(CoReadDynamicActivity.this, "94", "postdetailspage", "postdetailspage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    }).openShare(type, mShareInfo, mSmallShareInfo);
                                }
                            }, false, mShareExplainVo).show();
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
     * 设置hint
     */
    private void setEdittextHint(CommentVo commentVo, boolean isShowKeyboard) {
        evaluatedUserId = commentVo.getUserId();
        replayIdentityType = commentVo.getIdentityType();
        editText.setHint(getString(R.string.course_comment_reply_hint, commentVo.getUserName()));
        if (isShowKeyboard) {
            showKeyboard();
        }
    }

    /**
     * The field is made focusable and focused before the keyboard is requested, so typed text goes
     * to the reply box.
     */
    private void showKeyboard() {
//获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
//弹出软键盘
        BaseUtil.showKeyboard(this, true);
    }

    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent event) {
        String type = event.getEvent();
        // Every CmtEvent overwrites the selected reply and position. The reply and delete actions
        // read these fields later, not from the event; the like is handed them at the click.
        selectCommentVo = event.getCommentVo();
        selectPosition = event.getPosition();
        switch (type) {
            // Replying to a reply switches to mode 1 and stores the reply's hierarchy and id for
            // commentReply, then sets the hint and opens the keyboard.
            case "dynamicReply":
//评论回复
                mType = 1;
                hierarchy = selectCommentVo.getHierarchy();
                commentId = String.valueOf(selectCommentVo.getCommentId());
                setEdittextHint(selectCommentVo, true);
                break;
            case "dynamicReplySpot":
//回复点赞
                commentSpotReply(selectCommentVo, selectPosition);
                break;
            case "dynamicReplyDig":
//回复的删除/举报菜单
                new DynamicMenuPopup(this, selectCommentVo.getUserId(), selectCommentVo.getCommentContent(), false).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        commentId = String.valueOf(selectCommentVo.getCommentId());
                        teamDynamicReplyDel();
                    }

                    @Override
                    public void report() {
//如果不是登录状态，弹出登录窗
                        if (LoginRelevantUtils.isLogin()) {
                            Intent intent = new Intent(CoReadDynamicActivity.this, OpinionActivity.class);
                            intent.putExtra("dynamicId", dynamicId);
                            intent.putExtra("teamId", teamId);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        } else {
                            LoginRelevantUtils.skipLogin((CoReadDynamicActivity.this));
                        }
                    }
                });
                break;
        }
    }

//友盟的统计
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
//分享回调后返回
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this finished screen.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//分享
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
