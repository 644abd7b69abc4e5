/*
 * Plays one short video inside a collapsing page with intro and comment tabs, and keeps the
 * viewer's watch position, praise, favourite, comment and share actions in step with the backend.
 * Loading runs getData, which on success fills the page through setData, rebuilds the cast views
 * and tabs, and then calls smallVideoPlay to fetch play credentials and start the player, seeking
 * to the saved position. Progress goes through saveRecord, which writes the position into a local
 * row kept in the entity field, and uploadRecord, which sends that row with an action code and
 * deletes it once the server accepts it. A Handler heartbeat repeats this every appHeartSecond
 * milliseconds during playback. Praise taps are batched in goodsList and sent by courseGood on
 * pause or when another video is chosen, while lifecycle callbacks, headset unplugging,
 * cast-device events and bus messages pause, record or resume playback.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.GoodsEntity;
import com.elnora.read.bean.McwVideoVo;
import com.elnora.read.bean.PlayInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.SmallPlayViewBean;
import com.elnora.read.bean.SmallVideoEntity;
import com.elnora.read.db.SmallVideoDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.ProjectionScreenPopup;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.SharePosterPopup;
import com.elnora.read.event.ILelinkPlayerEvent;
import com.elnora.read.event.ILelinkServiceEvent;
import com.elnora.read.event.SynchroComPotEvent;
import com.elnora.read.event.VideoPauseRecord;
import com.elnora.read.framgent.SmallCommentFragment;
import com.elnora.read.framgent.SmallSummaryFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.view.choice.AlivcShowMoreDialog;
import com.elnora.read.view.control.ControlView;
import com.elnora.read.view.gesturedialog.BrightnessDialog;
import com.elnora.read.view.listener.OnAutoPlayListener;
import com.elnora.read.view.more.AliyunShowMoreValue;
import com.elnora.read.view.more.ScreenCostView;
import com.elnora.read.view.more.ShowMoreView;
import com.elnora.read.view.more.SpeedValue;
import com.elnora.read.widget.AliyunScreenMode;
import com.elnora.read.widget.AliyunVodPlayerView;
import com.elnora.read.widget.GoodView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that owns the player view, the record heartbeat and every network call for one short
 * video; the video shown can change in place through upSmallData or onNewIntent, which both end in
 * getData.
 */
public class SmallVideoPlayActivity extends BaseActivity {

    private static final String TAG = "SmallVideoPlayActivity";

    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.iv_keyboard_bg)
    ImageView iv_keyboard_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.iv_bottom_collect)
    ImageView iv_bottom_collect;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tl_tab)
    SlidingScaleTabLayout tl_tab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;
    @BindView(R.id.ll_small_video_all)
    LinearLayout ll_small_video_all;
    @BindView(R.id.i_view_keyboard)
    LinearLayout i_view_keyboard;
    @BindView(R.id.et_review_content)
    EditText et_review_content;
    @BindView(R.id.i_title)
    RelativeLayout i_title;
    @BindView(R.id.view_player)
    View view_player;


    /**
     * Device list view used inside the full-screen cast dialog; it is destroyed and recreated on
     * every successful load in initScreenView and destroyed again in onDestroy.
     */
    private ScreenCostView mScreenCostView;
    /**
     * Target cast device, set when a connect event arrives and read when casting starts, including
     * the deferred cast in onPrepared after a video switch.
     */
    private LelinkServiceInfo mServiceInfo;
    private AlivcShowMoreDialog showMoreDialog;
    private AlivcShowMoreDialog screenShowMoreDialog;
    private PermissionsUtil permissionsUtil;
    private ProjectionScreenPopup screenPopup;

    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Titles for the two tabs, in the same order as the fragments added in initFragment, so index
     * 1 is the comment tab that the comment button and a new comment switch to.
     */
    String[] titleArr = new String[]{"简介", "评论"};

    private String videoId;
    private SmallPlayViewBean smallPlayViewBean;
    private PlayInfo playInfo;
    private SharePopup sharePopup;
    private SharePosterPopup posterPopup;
    /**
     * Comment count shown in the bottom bar; it starts from the server value in setCommentNum and
     * is raised locally by one for each accepted comment.
     */
    private int mCommentNum;
    private SmallCommentFragment smallCommentFragment;
    /**
     * Favourite state as the server reports it; 0 shows the filled red icon and 1 the plain black
     * one, and collect sends the opposite value when tapped.
     */
    private int collectState;
    private int collectCount;
    /**
     * Praise taps not yet sent to the server, one entry per video with its running star count;
     * strList holds a label at the same index for the analytics logged after a successful send.
     */
    private List<GoodsEntity> goodsList = new ArrayList<>();
    private GoodView goodView;
    private List<String> strList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String enterpage;
    /**
     * Video orientation from the server: 1 selects the tall player that shrinks as the app bar
     * scrolls, 0 the short fixed-height player.
     */
    private int screenType;
    private boolean fullPortrait;
    /**
     * Pixel heights of the tall and short player, read once from dimension resources; the tall
     * player is never resized outside this range while scrolling.
     */
    private int videoMaxHeight;
    private int videoMinHeight;
    private boolean isHeadsetOn = false;
    HeadsetPlugReceiver headsetPlugReceiver;
    /**
     * Set in onStop and cleared in onResume; when the first frame renders while this is true, the
     * player is paused straight away so audio does not start in the background.
     */
    private boolean mIsInBackground = false;
    /**
     * Saved watch position in milliseconds, taken from the server value in seconds times 1000; it
     * drives the initial seek and the position for a cast started after a video switch.
     */
    private int readTime;
    /**
     * Video duration in milliseconds as a long; the resume seek only happens when this is larger
     * than readTime, and completion records this value as the final position.
     */
    private long assetsInts;
    private SmallVideoDaoUtils recordDaoUtils;
    /**
     * Heartbeat interval in milliseconds, 60 000 by default; init replaces it with the stored
     * setting and falls back to 60 000 when that is 0, so postDelayed never gets a zero delay.
     */
    private long appHeartSecond = 60 * 1000;
    private int videoHeight;
    /**
     * Last row written by saveRecord; uploadRecord reads it, so a save must come before each
     * upload.
     */
    private SmallVideoEntity entity;
    private McwVideoVo mcwVideoVo;
    /**
     * Raised when another video is chosen while the player pauses; onPrepared then clears it and
     * casts the new video if a cast session is still running.
     */
    private boolean isNextScreenCosting;
    /**
     * True while an upload request is in flight; uploadRecord sets it and clears it when the
     * request ends.
     */
    private boolean isHandle = false;
    private Handler mHandler = new Handler();
    /**
     * Heartbeat tick: if an upload is still pending it only clears the flag and does not post
     * itself again, otherwise it saves and uploads the current position with action 1 and
     * schedules the next tick after appHeartSecond.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (isHandle) {
                isHandle = false;
            } else {
                if (mAliyunVodPlayerView != null) {
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(1);
                }
                mHandler.postDelayed(this, appHeartSecond);
            }
        }
    };
    /**
     * Reward granted by a completed share; it is stored by the share callback and shown once as a
     * popup in onResume, which then resets it to 0.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;
    private boolean isCommentButton;
    protected AudioManager mAudioManager;
    /**
     * Storage permissions handed to PermissionsUtil and later to the poster popup, which needs
     * them to save the poster image.
     */
    String[] permissionArr = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Whether the player currently fills the screen; the scroll listener skips resizing while it
     * is true and portrait rotation keeps it for portrait videos.
     */
    private boolean isSetFull = false;
    /**
     * Set when playback finishes so the scroll listener stops resizing and the player stays at the
     * short height; cleared when another video is chosen or setPlayerVISIBLE restores the tall
     * player.
     */
    private boolean isCompletion = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_small_video_play;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        videoId = intent.getStringExtra("videoId");
        enterpage = intent.getStringExtra("Enterpage");
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        appHeartSecond = SPUtil.getLong("appHeartSecond", 60 * 1000);
        if (appHeartSecond == 0) appHeartSecond = 60 * 1000;
        loadingDialog = new LoadingDialog(SmallVideoPlayActivity.this, false);
        recordDaoUtils = new SmallVideoDaoUtils(this);
        EventBus eventBus = EventBus.getDefault();
        // The registration is guarded because registering the same subscriber twice makes the bus
        // throw.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        initView();
        getData();

        //耳机
        isHeadsetOn = isWiredHeadsetOn();
        registerHeadsetPlugReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        videoId = intent.getStringExtra("videoId");
        enterpage = intent.getStringExtra("Enterpage");
        getData();
    }

    /**
     * Sets the status and navigation bar style, the player height bounds, the player listeners and
     * the comment box; the bar style here must match the one setIsFull restores when leaving full
     * screen.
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
        videoMaxHeight = getResources().getDimensionPixelSize(R.dimen.dp_430);
        videoMinHeight = getResources().getDimensionPixelSize(R.dimen.dp_210);
        initAliyunPlayerView();
        goodView = new GoodView(SmallVideoPlayActivity.this);
        // Comments are limited to 500 characters before they reach commentAdd.
        et_review_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        et_review_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Send and a hardware Enter key-down all submit the comment; the handler
                // returns true in every case, so the editor never inserts a newline.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (null != event &&
                                KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (LoginRelevantUtils.isLogin()) {
                        String contentStr = et_review_content.getText().toString().trim();
                        if (BaseUtil.isEmpty(contentStr)) {
                            ToastUtils.showShort("评论不能为空！");
                        } else {
                            commentAdd(contentStr);
                        }
                    } else {
                        LoginRelevantUtils.skipLogin(SmallVideoPlayActivity.this);
                    }
                }
                return true;
            }
        });
        // Detects the soft keyboard by comparing the root view height with the bottom of the
        // visible frame. For example, a root 2400 px tall with the visible frame ending at 1500 px
        // gives 900, which is above 200, so the dim overlay is shown; tapping it hides the
        // keyboard.
        et_review_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                et_review_content.getWindowVisibleDisplayFrame(r);
                int screenHeight = et_review_content.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // The 200 px margin keeps small insets such as a navigation bar from being taken
                // for an open keyboard.
                if (heightDifference > 200) {
                    if (iv_keyboard_bg.getVisibility() != View.VISIBLE) {
                        iv_keyboard_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_keyboard_bg.getVisibility() != View.GONE) {
                        iv_keyboard_bg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Also keeps the AudioManager in mAudioManager, which showMore later uses for the volume
     * slider, so this must run before that dialog opens.
     */
    private Boolean isWiredHeadsetOn() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        assert mAudioManager != null;
        return mAudioManager.isWiredHeadsetOn();
    }

    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    @OnClick({R.id.rl_back, R.id.ll_comment, R.id.ll_no_network, R.id.rl_to_share, R.id.rl_share_red_envelope, R.id.ll_praise, R.id.ll_collect, R.id.iv_keyboard_bg})
    void onclick(View view) {
        if (view.getId() == R.id.ll_praise) {
            if (LoginRelevantUtils.isLogin()) {
                // Praise needs loaded video data, because the count and the star tally come from
                // mcwVideoVo.
                if (mcwVideoVo == null) return;
                int star = mcwVideoVo.getStar();
                // A viewer can praise one video at most 50 times; star holds this viewer's own
                // tally, separate from the total shown.
                if (star >= 50) {
                    ToastUtils.showShort("最多可鼓掌50次");
                    return;
                }
                goodView.setText("+1");
                goodView.show(iv_praise);
                star += 1;
                // Updates the local model and label at once; the server is told later in one batch
                // by courseGood.
                mcwVideoVo.setIsGood(1);
                mcwVideoVo.setPotCount(mcwVideoVo.getPotCount() + 1);
                mcwVideoVo.setStar(star);

                Map<String, String> params = new HashMap<>();
                params.put("Enterpage", "smallvideoplaypage");
                params.put("Type", "Smallvideo");
                params.put("CourseID", "s" + videoId);
                MobclickAgentUtil.onEvent(SmallVideoPlayActivity.this, "Applaudbutton", params);

                Glide.with(this).load(R.mipmap.ic_small_good).into(iv_praise);

                // Only the first pending entry is compared: if it is the same video its count is
                // replaced by the new tally, otherwise a new entry and a matching label are
                // appended.
                if (goodsList.size() > 0) {
                    GoodsEntity entity = goodsList.get(0);
                    if (mcwVideoVo.getVideoid() == entity.getCourseId()) {
                        entity.setNums(star);
                    } else {
                        strList.add("video");
                        goodsList.add(new GoodsEntity(mcwVideoVo.getVideoid(), star));
                    }
                } else {
                    strList.add("video");
                    goodsList.add(new GoodsEntity(mcwVideoVo.getVideoid(), star));
                }
                tv_praise_num.setText(BaseUtil.convert(mcwVideoVo.getPotCount()));
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            } else {
                LoginRelevantUtils.skipLogin(this, "smallvideoplaypage", "smallvideoplaypage");
            }
            return;
        }
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_collect:
                BaseUtil.showKeyboard(this, false);
                if (LoginRelevantUtils.isLogin()) {
                    // Sends the opposite of the current state: a shown state of 0 sends 1 and a
                    // shown state of 1 sends 0; the icon changes only after the server accepts it.
                    if (collectState == 0) {
                        collect(1);
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("type", "smallVideo");
                        properties.put("trigger_page", "smallVideoPage");
                        properties.put("collection_or_cancel_collection", "cancel_collection");
                        MobclickAgentUtil.onEvent(this, "collect_button_click", properties);
                    } else if (collectState == 1) {
                        collect(0);
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("type", "smallVideo");
                        properties.put("trigger_page", "smallVideoPage");
                        properties.put("collection_or_cancel_collection", "collection");
                        MobclickAgentUtil.onEvent(this, "collect_button_click", properties);
                    }
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
                break;
            case R.id.rl_to_share://分享
            case R.id.rl_share_red_envelope://分享领红包
                BaseUtil.showKeyboard(this, false);
                // An open share popup is closed first, because share builds a new popup from fresh
                // server data each time.
                if (null != sharePopup && sharePopup.isShow()) {
                    sharePopup.closeDialog();
                }
                share();

                Map<String, String> params = new HashMap<>();
                params.put("Enterpage", "smallvideoplaypage");
                params.put("Type", "Smallvideo");
                params.put("CourseID", "s" + videoId);
                MobclickAgentUtil.onEvent(SmallVideoPlayActivity.this, "Share_button_click", params);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_comment:
                // Marks that the comment tab is being opened by the button, so the tab listener
                // logs the button rather than a tab-title tap as the entry.
                isCommentButton = true;
                tl_tab.setCurrentTab(1);
                break;
            case R.id.ll_no_network:
                // The no-network view doubles as a retry button that reloads the whole page.
                getData();
                break;
            case R.id.iv_keyboard_bg:
                BaseUtil.showKeyboard(this, false);
                break;
        }
    }

    /**
     * Loads the page data for videoId; on success it fills the page and starts playback, with a
     * dedicated empty view for a missing video or error code 999 and a retry view for request
     * failures. The loading dialog opens when the request starts and is closed on every outcome.
     */
    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("playId", videoId);
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().querySmallPlayView(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel entity) {
                super.onNext(entity);
                // Response can arrive after the screen has gone, so nothing touches the views in
                // that case.
                if (!isExistActivity(SmallVideoPlayActivity.this)) {
                    return;
                }
                if (entity.isOk()) {
                    String subjects = JsonUtil.createJson(entity.getAttachment());
                    smallPlayViewBean = JsonUtil.getSingleBean(subjects, SmallPlayViewBean.class);
                    mcwVideoVo = smallPlayViewBean.getMcwVideoVo();
                    ll_no_network.setVisibility(View.GONE);
                    i_view_keyboard.setVisibility(View.VISIBLE);
                    ll_small_video_all.setVisibility(View.VISIBLE);
                    // A successful reply without video data shows the empty view and stops before
                    // any player or tab setup.
                    if (null == mcwVideoVo) {
                        ll_small_video_all.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.VISIBLE);
                        i_view_keyboard.setVisibility(View.GONE);
                        tv_no_data_hint.setText(getString(R.string.no_sort_data));
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        return;
                    }
                    // Order matters: setData fills screenType, videoId, readTime and assetsInts
                    // that the later steps use, and smallVideoPlay comes last because it starts
                    // playback.
                    setData();
                    initScreenView();
                    initFragment();
                    // Tells other parts of the app to pause music before this video starts.
                    EventBus.getDefault().post("pauseMusic");
                    smallVideoPlay();
                } else if (entity.getErrCode() == 999) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_small_video_all.setVisibility(View.GONE);
                    i_view_keyboard.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.GONE);
                    tv_no_data_hint.setText(getResources().getString(R.string.no_data_empty));
                } else {
                    ll_small_video_all.setVisibility(View.GONE);
                    String toastStr = entity.getMessage();
                    if (!BaseUtil.isEmpty(toastStr)) {
                        ToastUtils.showShort(toastStr);
                    }
                }
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                ll_no_network.setVisibility(View.VISIBLE);
                i_view_keyboard.setVisibility(View.GONE);
                ll_small_video_all.setVisibility(View.GONE);
            }

        }));
    }

    /**
     * Shrinks the tall player as the app bar collapses, by the distance the bar has moved. For
     * example, with heights 1290 px and 630 px, an app bar at y = -300 gives 990 px; at y = -700
     * it would be 590 px, outside the range, so the player keeps its last height.
     */
    private void setListener() {
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offest) {
                if (!isExistActivity(SmallVideoPlayActivity.this)) {
                    return;
                }
                // Only portrait videos resize, and not while full screen or after completion, when
                // the player is held at a fixed height.
                if (screenType == 1 && !isSetFull && !isCompletion) {
                    // 竖屏视频随 appbarlayout 的滑动距离缩小播放器高度
                    float mCurrentY = appBarLayout.getY();
                    // Takes the absolute value of the bar's negative offset as a whole number of
                    // pixels.
                    int result = new BigInteger(String.valueOf((int) mCurrentY)).abs().intValue();
                    videoHeight = videoMaxHeight - result;
                    if (videoHeight >= videoMinHeight && videoHeight <= videoMaxHeight) {
                        if (null != mAliyunVodPlayerView) {
                            mAliyunVodPlayerView.setVideoHeight(videoHeight);
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the loaded video data into the page: player orientation and height, counts for
     * comments, praise and favourites, the cover image, the resume position and duration, and
     * which share button to show.
     */
    private void setData() {
        CardCommon cardCommon = smallPlayViewBean.getMcwCourseVo();
        if (null != mcwVideoVo) {
            screenType = mcwVideoVo.getScreenType();
            Map<String, String> params = new HashMap<>();

            // Portrait videos register the scroll listener that resizes the player; landscape
            // videos do not, so their player stays at the short height.
            app_bar_layout.addOnOffsetChangedListener(null);
            if (screenType == 1) {
                view_player.setVisibility(View.VISIBLE);
                fullPortrait = true;
                mAliyunVodPlayerView.setFullPortrait(true);
                params.put("videoRatio", "portrait");
                mAliyunVodPlayerView.setVideoHeight(videoMaxHeight);
                mAliyunVodPlayerView.setCoverViewHeight(videoMaxHeight);
                setListener();
            } else if (screenType == 0) {
                view_player.setVisibility(View.GONE);
                fullPortrait = false;
                mAliyunVodPlayerView.setFullPortrait(false);
                params.put("videoRatio", "horizontal");
                mAliyunVodPlayerView.setVideoHeight(videoMinHeight);
                mAliyunVodPlayerView.setCoverViewHeight(videoMinHeight);
            }
            // The page-view event is logged only when an entry page is known; a video switched in
            // place supplies its own entry page.
            if (!BaseUtil.isEmpty(enterpage)) {
                params.put("Enterpage", enterpage);
                params.put("SmallvideoID", "s" + videoId);
                params.put("type", "video");
                MobclickAgentUtil.onEvent(SmallVideoPlayActivity.this, "Smallvideoplaypage", params);
            }

            setCommentNum(mcwVideoVo.getComCount());
            // From here on videoId holds the id from the server reply, which later requests and
            // records use.
            videoId = String.valueOf(mcwVideoVo.getVideoid());
            int potCount = mcwVideoVo.getPotCount();
            if (potCount > 0) {
                tv_praise_num.setText(BaseUtil.convert(potCount));
            } else {
                tv_praise_num.setText(getString(R.string.text_applaud));
            }
            collectState = mcwVideoVo.getCollect();
            collectCount = mcwVideoVo.getCollectCount();
            setCollectState();

            if (mcwVideoVo.getStar() > 0) {
                Glide.with(this).load(R.mipmap.ic_small_good).into(iv_praise);
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            } else {
                Glide.with(this).load(R.mipmap.ic_small_no_good).into(iv_praise);
                tv_praise_num.setTextColor(getResources().getColor(R.color.color_121212));
            }
            ll_praise.setVisibility(View.VISIBLE);
            if (null != mAliyunVodPlayerView) {
                mAliyunVodPlayerView.setVideoCover(mcwVideoVo.getVideoCover());
            }
            // Both values come from the server in seconds and are kept in milliseconds to match
            // the player's positions.
            readTime = mcwVideoVo.getReadTime() * 1000;
            assetsInts = mcwVideoVo.getAssetsDuration() * 1000L;
        }

        // The red-envelope share button replaces the plain one only when the video belongs to a
        // course with a non-zero id that has the share reward turned on.
        if (null != cardCommon && cardCommon.getCourseId() != 0) {
            if (cardCommon.getShareRedPackage() == 1) {
                rl_share_red_envelope.setVisibility(View.VISIBLE);
                rl_to_share.setVisibility(View.GONE);
            } else {
                rl_share_red_envelope.setVisibility(View.GONE);
                rl_to_share.setVisibility(View.VISIBLE);
            }
        } else {
            rl_to_share.setVisibility(View.VISIBLE);
            rl_share_red_envelope.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds both tabs from the latest page data; the list is cleared first so a reload does not
     * stack old fragments behind new ones.
     */
    private void initFragment() {
        mFragments.clear();
        SmallSummaryFragment introduceFragment = SmallSummaryFragment.newInstance(smallPlayViewBean);
        smallCommentFragment = SmallCommentFragment.newInstance(smallPlayViewBean);
        mFragments.add(introduceFragment);
        mFragments.add(smallCommentFragment);
        tl_tab.setVisibility(View.VISIBLE);
        // A limit of 2 keeps both pages alive, so the comment fragment exists when commentAdd
        // calls it.
        viewPager.setOffscreenPageLimit(2);
        PlayerPagerAdapter adapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        tl_tab.setViewPager(viewPager, titleArr);
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Only opening the comment tab is logged, tagged by whether the button or the tab
                // title opened it; the button flag is reset after one use.
                if (position == 1) {
                    HashMap<String, String> props = new HashMap<>();
                    if (isCommentButton) {
                        props.put("enterType", "commentButton");
                        isCommentButton = false;
                    } else {
                        props.put("enterType", "tabTitle");
                    }
                    MobclickAgentUtil.onEvent(SmallVideoPlayActivity.this, "smallVideoPlayPage_commentPage", props);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl_tab.setCurrentTab(0);
    }

    /**
     * 收藏或取消收藏
     */
    private void collect(final int status) {
        // Favourite request for this video with data type 2; status is the new state and only
        // becomes collectState after the server accepts it.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dataId", videoId);
        paramsMap.put("type", "2");
        paramsMap.put("status", String.valueOf(status));
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().insertCollectionOrUpdate(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

            @Override
            public void onNext(ResponseModel entity) {
                if (entity.isOk()) {
                    collectState = status;
                    // Status 0 raises the count by one; the first time this happens on the device
                    // a dialog offers a jump to the main screen's fourth tab, and later times only
                    // show a toast.
                    if (status == 0) {
                        collectCount = collectCount + 1;
                        setCollectState();
                        if (SPUtil.getBoolean("FristCollect", true)) {
                            SPUtil.saveData("FristCollect", false);
                            CommonDialog.OnCallBack callBack = new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    SPUtil.saveData("FristCollectHint", true);
                                    Intent intent = new Intent(SmallVideoPlayActivity.this, MainActivity.class);
                                    intent.putExtra("CurrentTab", 3);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {

                                }
                            };
                            CommonDialog dialog = new CommonDialog(SmallVideoPlayActivity.this, "收藏成功！", "你可以在“我的-收藏”中查看", "去看看", "确定", callBack);
                            dialog.showDialog();
                        } else {
                            ToastUtils.showShort("收藏成功");
                        }
                    } else if (status == 1) {
                        // Status 1 lowers the count by one and shows a toast.
                        collectCount = collectCount - 1;
                        setCollectState();
                        ToastUtils.showShort("已取消收藏");
                    }
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Draws the favourite icon and count from collectState and collectCount; a count of 0 or less
     * shows the label text instead of a number.
     */
    private void setCollectState() {
        if (collectState == 0) {
            Glide.with(this).load(R.mipmap.ic_play_have_collect).into(iv_bottom_collect);
            iv_bottom_collect.setColorFilter(getResources().getColor(R.color.color_FF4946));
        } else if (collectState == 1) {
            Glide.with(this).load(R.mipmap.ic_collect).into(iv_bottom_collect);
            iv_bottom_collect.setColorFilter(getResources().getColor(R.color.color_000000));
        }

        if (collectCount > 0) {
            tv_collect_num.setText(BaseUtil.convert(collectCount));
        } else {
            tv_collect_num.setText("收藏");
        }
    }

    /**
     * Fetches play credentials for videoId and hands them to the player. The saved position is
     * recorded as action 2 and the heartbeat restarts first; removing the runnable before posting
     * it keeps two tick chains from running together.
     */
    private void smallVideoPlay() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("playId", videoId);
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().querySmallPlayInfo(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

            @Override
            public void onNext(ResponseModel entity) {
                super.onNext(entity);
                if (entity.isOk()) {
                    saveRecord(readTime);
                    uploadRecord(2);
                    mHandler.removeCallbacks(runnable);
                    mHandler.postDelayed(runnable, appHeartSecond);
                    String subjects = JsonUtil.createJson(entity.getAttachment());
                    // Needs setData to have run first, because the title comes from mcwVideoVo and
                    // the seek uses readTime and assetsInts.
                    playInfo = JsonUtil.getSingleBean(subjects, PlayInfo.class);
                    mAliyunVodPlayerView.setDownload(false);
                    mAliyunVodPlayerView.setPlayType(2);
                    mAliyunVodPlayerView.setVideoId(videoId);
                    VidAuth vidAuth = new VidAuth();
                    vidAuth.setVid(playInfo.getVid());
                    vidAuth.setPlayAuth(playInfo.getPlayAuth());
                    vidAuth.setTitle(mcwVideoVo.getVideoName());
                    mAliyunVodPlayerView.setAuthInfo(vidAuth);
                    // Resumes only for logged-in users with a saved position before the end. For
                    // example, readTime 30 000 ms and a duration of 120 000 ms seek to 30 s; a
                    // saved position equal to the duration starts from the beginning.
                    if (LoginRelevantUtils.isLogin() && readTime > 0 && assetsInts > readTime) {
                        mAliyunVodPlayerView.seekTo(readTime, false);
                    }
                } else {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }

        }));
    }

    /**
     * Sends all batched praise counts as one JSON array with course type 2; on success it logs one
     * event per entry and empties the batch, while on failure the batch is kept for the next send.
     */
    private void courseGood() {
        Map<String, String> paramsMap = new HashMap<>();
        if (goodsList.size() > 0) {
            paramsMap.put("goods", JSON.toJSONString(goodsList, SerializerFeature.DisableCircularReferenceDetect));
        }
        paramsMap.put("courseType", "2");
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().courseGood(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

            @Override
            public void onNext(ResponseModel entity) {
                if (entity.isOk()) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        HashMap<String, String> props = new HashMap<>();
                        props.put("Enterpage", "smallvideoplaypage");
                        props.put("type", strList.get(i));
                        props.put("SmallvideoID", String.valueOf(goodsList.get(i).getCourseId()));
                        MobclickAgentUtil.onEvent(SmallVideoPlayActivity.this, "Smallvideo_applaudbutton", props);
                    }
                    goodsList.clear();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Posts a comment for videoId; on success it updates the count, switches to the comment tab,
     * reloads the newest comments from page 1, clears the box and broadcasts the new count.
     */
    private void commentAdd(String contentStr) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("content", contentStr);
        Map<String, String> paramsMap = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi().videoCommentAdd(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {

            @Override
            public void onNext(ResponseModel entity) {
                if (entity.isOk()) {
                    mCommentNum = mCommentNum + 1;
                    tv_comment_num.setText(String.valueOf(mCommentNum));
                    smallCommentFragment.setCommentNum(mCommentNum);
                    tl_tab.setCurrentTab(1);
                    smallCommentFragment.getCommentNewestList(1);
                    et_review_content.getText().clear();
                    EventBus.getDefault().post(new SynchroComPotEvent(videoId, mCommentNum));
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "smallVideo");
                    map.put("comment_type", "comment_only");
                    map.put("Enterpage", "smallvideoplaypage");
                    MobclickAgentUtil.onEvent(SmallVideoPlayActivity.this, "Comment_success", map);
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
                // The keyboard is hidden whether the server accepts or rejects the comment, and
                // also when the request fails.
                BaseUtil.showKeyboard(SmallVideoPlayActivity.this, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseUtil.showKeyboard(SmallVideoPlayActivity.this, false);
            }

        }));
    }

    /**
     * Shows the comment count or, for 0 or less, the label text; only a positive count is written
     * back into mcwVideoVo, which onPause broadcasts to other screens.
     */
    public void setCommentNum(int commentNum) {
        this.mCommentNum = commentNum;
        if (commentNum > 0) {
            tv_comment_num.setText(BaseUtil.convert(commentNum));
            mcwVideoVo.setComCount(commentNum);
        } else {
            tv_comment_num.setText(getString(R.string.text_comment));
        }
        ll_comment.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is a position in milliseconds. It is stored in whole seconds, for example
     * 90 500 ms is saved as 90. Speed falls back to 1 when the player view is already
     * gone.
     */
    private void saveRecord(int position) {
        // Reuses the stored row for this video when there is one, so each video keeps a single
        // pending record.
        SmallVideoEntity storedEntity = recordDaoUtils.queryTypeByQueryBuilder(videoId, 0);
        if (null != storedEntity) {
            entity = storedEntity;
        } else {
            entity = new SmallVideoEntity();
        }
        entity.setVideoId(videoId);
        entity.setType(1);
        entity.setMinute(position / 1000);//秒
        float currentSpeed = 1;
        if (null != mAliyunVodPlayerView) {
            currentSpeed = mAliyunVodPlayerView.getCurrentSpeed();
        }
        entity.setSpeed(currentSpeed);
        recordDaoUtils.insertSmallVideo(entity);
    }

    /**
     * Sends the row last written by saveRecord with the given action code; a server acceptance
     * deletes the local row, while a rejection or failure keeps it. A row whose id text is empty
     * is deleted without sending.
     */
    private void uploadRecord(int actionType) {
        if (null == entity) return;
        String videoId = String.valueOf(entity.getVideoId());
        if (BaseUtil.isEmpty(videoId)) {
            if (null != recordDaoUtils) {
                recordDaoUtils.deleteTypeByQueryBuilder(entity.getId());
            }
            return;
        }
        // Marks the upload as pending; if a heartbeat tick runs before the reply, it ends the tick
        // chain instead of scheduling another.
        isHandle = true;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("playId", videoId);
        paramsMap.put("minute", String.valueOf(entity.getMinute()));
        paramsMap.put("speed", String.valueOf(entity.getSpeed()));
        paramsMap.put("actionType", String.valueOf(actionType));
        paramsMap = ParamsUtil.splitParams(paramsMap);
        addSubscription(HttpMethods.getInstance().getApi().querysmallpPauseRecord(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel entity) {
                if (entity.isOk()) {
                    if (null != recordDaoUtils) {
                        recordDaoUtils.deleteTypeByQueryBuilder(videoId, SmallVideoPlayActivity.this.entity.getType());
                    }
                }
                isHandle = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isHandle = false;
            }
        }));
    }

    /**
     * Sets up the player view once in initView: auto-play, full volume, theme, and every listener
     * for preparation, first frame, completion, menus, brightness, expired credentials, casting,
     * rotation and errors.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setIsPortrait(false);
        mAliyunVodPlayerView.setCurrentVolume(1.0f);
        mAliyunVodPlayerView.setIsShowScreen(true);
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // After a video switch during casting, the new video is sent to the same device
                // from readTime once it is prepared.
                if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                    if (isNextScreenCosting) {
                        isNextScreenCosting = false;
                        mAliyunVodPlayerView.screenCostPlay(readTime, mServiceInfo);
                    }
                }
            }
        });
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (null != mAliyunVodPlayerView) {
                    // If the first frame arrives after the screen went to the background, playback
                    // is stopped again at once.
                    if (mIsInBackground) {
                        mAliyunVodPlayerView.pause();
                        return;
                    } else {
                        // Reapplies the chosen speed to the underlying player and syncs the
                        // control bar's position, so both match after a new source or seek.
                        float currentSpeed = mAliyunVodPlayerView.getCurrentSpeed();
                        if (currentSpeed > 0) {
                            mAliyunVodPlayerView.getAliyunVodPlayer().setSpeed(currentSpeed);
                        }
                        ControlView controlView = mAliyunVodPlayerView.getControlView();
                        if (null != controlView) {
                            controlView.setVideoPosition(mAliyunVodPlayerView.getCurrentPosition());
                        }
                    }
                }
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
        // Named static listener classes hold the screen through a WeakReference, so the player
        // view does not keep the activity alive.
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnAutoPlayListener(new OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                // When a new source starts while casting, local playback is paused so only the
                // cast device plays.
                if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.pause();
                }
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                smallVideoPlay();
            }
        });
        mAliyunVodPlayerView.setOnScreenCostingVideoCompletionListener(new AliyunVodPlayerView.OnScreenCostingVideoCompletionListener() {
            @Override
            public void onScreenCostingVideoCompletion() {
                // The end of a cast video stops casting and then runs the same completion steps as
                // local playback.
                if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.exitCostStop();
                    onCompletion();
                }
            }
        });
        mAliyunVodPlayerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean from, AliyunScreenMode currentMode) {
                hideShowMoreDialog(currentMode);
                hideScreenSostDialog(currentMode);
            }
        });
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });

        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.setOnProjectionScreenViewClickListener(new AliyunVodPlayerView.OnProjectionScreenViewClickListener() {
            // Small mode opens the cast popup and full screen opens the cast dialog; both are
            // created in initScreenView, so a click needs a successful load first.
            @Override
            public void onClick(AliyunScreenMode mCurrentScreenMode) {
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    BaseUtil.showKeyboard(SmallVideoPlayActivity.this, false);
                    screenPopup.showPopup();
                } else if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    screenShowMoreDialog.show();
                }
            }
        });
    }

    /**
     * Closes the more dialog only when returning to Small mode.
     */
    private void hideShowMoreDialog(AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
        }
    }

    /**
     * Closes the cast dialog only when returning to Small mode.
     */
    private void hideScreenSostDialog(AliyunScreenMode currentMode) {
        if (screenShowMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * 投屏数据
     */
    private void initScreenView() {
        // Each load replaces the cast view, dialog and popup, so the old view is destroyed before
        // its replacement is created.
        if (null != mScreenCostView) {
            mScreenCostView.destroy();
        }
        mScreenCostView = new ScreenCostView(this);
        screenShowMoreDialog = new AlivcShowMoreDialog(this, fullPortrait);
        screenShowMoreDialog.setContentView(mScreenCostView);
        screenPopup = new ProjectionScreenPopup(this);
        // Device search results update both the full-screen cast list and the popup list; result
        // code 1 with a non-empty list fills them, and the search animation stops whatever the
        // result.
        IBrowseListener browseListener = new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> services) {
                if (resultCode == 1) { // 搜索成功
                    if (services != null && services.size() > 0) {
                        if (null != mScreenCostView) {
                            mScreenCostView.updateDeviceList(services);
                        }
                        if (null != screenPopup) {
                            screenPopup.updateDeviceList(services);
                        }
                    }
                } else if (resultCode == -1) { // 搜索失败
                    Log.e("LelinkSourceSDK", "搜索失败");
                }
                if (null != mScreenCostView) {
                    mScreenCostView.cancelAnimator();
                }
            }
        };
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().startBrowse();
    }

    /**
     * 启动投屏
     */
    private void startProjectionScreen() {
        // Casts from the current local position to the device stored by the connect event, then
        // closes the cast dialog.
        if (null != mAliyunVodPlayerView) {
            mAliyunVodPlayerView.screenCostPlay(mAliyunVodPlayerView.getCurrentPosition(), mServiceInfo);
        }
        if (null != screenShowMoreDialog) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * 切换播放新的小视频
     */
    public void upSmallData(int videoType, String id) {
        // Only type 0 with a different id switches videos; repeated taps on the current video and
        // other types are ignored.
        if (videoType == 0 && !id.equals(videoId)) {
            if (null != mAliyunVodPlayerView) {
                // The old video's position is recorded with action 5 unless the player is in state
                // 6.
                if (mAliyunVodPlayerView.getPlayerState() != 6) {
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(5);
                    mHandler.removeCallbacks(runnable);
                }
            }
            videoId = id;
            enterpage = "smallVideoPlay_page";
            isCompletion = false;
            HashMap<String, String> props = new HashMap<>();
            props.put("SmallvideoID", videoId);
            props.put("type", "video");
            MobclickAgentUtil.onEvent(this, "Smallvideoplaypage_list", props);
            // Sends praises for the old video before the page loads the new one, since the batch
            // is kept per screen, not per video.
            if (LoginRelevantUtils.isLogin() && null != goodsList && goodsList.size() > 0) {
                courseGood();
            }
            if (null != mAliyunVodPlayerView) {
                // Pausing here and setting isNextScreenCosting lets onPrepared carry an active
                // cast over to the new video.
                mAliyunVodPlayerView.pause();
                isNextScreenCosting = true;
            }
            // Expanding the app bar puts the page back at the top before the new data arrives.
            app_bar_layout.setExpanded(true);
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "videoRePlay":
                if (null != mAliyunVodPlayerView) {
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(2);
                }
                break;
            case "videoPause":
                //视频暂停
                if (null != mAliyunVodPlayerView) {
                    mAliyunVodPlayerView.pause();
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(3);
                }
                break;
            case "closeVideoLoading":
                loadingDialog.dismiss();
                break;
            case "updatePage":
                getData();
                break;
        }

    }

    /**
     * Runs when playback or a cast ends: the player returns to Small mode at the short height, the
     * full duration is saved as the position with action 5, and the heartbeat stops.
     */
    private void onCompletion() {
        isCompletion = true;
        mAliyunVodPlayerView.lockScreen(false);
        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
        view_player.setVisibility(View.GONE);
        mAliyunVodPlayerView.setVideoHeight(videoMinHeight);
        saveRecord((int) assetsInts);
        uploadRecord(5);
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Builds a new more dialog each time with the current speed, volume and brightness, and wires
     * its controls to the player, window and audio stream.
     */
    private void showMore(final SmallVideoPlayActivity activity) {
        showMoreDialog = new AlivcShowMoreDialog(activity, fullPortrait);
        AliyunShowMoreValue mShowMoreValue = new AliyunShowMoreValue();
        mShowMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        mShowMoreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, mShowMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // The record is saved before the speed changes, so the uploaded row with action 4
                // carries the old speed together with the current position.
                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                uploadRecord(4);
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                // The cast button swaps the more dialog for the cast dialog rather than stacking
                // them.
                if (showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
                screenShowMoreDialog.show();
            }
        });
        // 亮度  如果亮度设置过，则滚动条在新位置
        if (null != mAliyunVodPlayerView) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Brightness from the slider is applied to the window and stored in the player
                // view, so the next dialog starts the slider at the same place.
                setWindowBrightness(progress);
                if (null != mAliyunVodPlayerView) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });

        // Slider starts at the music stream volume as a fraction of its maximum, for example 6 of
        // 15 gives 0.4.
        float volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        showMoreView.setVoiceVolume(volume / maxVolume);
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the 0 to 100 slider onto the stream's steps, truncating. For example, 50
                // with a maximum of 15 gives 7.
                float index = (float) progress / 100;
                int volumeInt = (int) (index * maxVolume);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeInt, 0);
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });
    }

    /**
     * 设置当前屏幕亮度的值  0--255，越大越亮。
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float tempBrightness = brightness / 255f;
        lp.screenBrightness = tempBrightness;
        window.setAttributes(lp);
    }

    /**
     * Acts on the play button by current player state: 3 pauses, records action 3 and stops the
     * heartbeat; 6 replays; 4 or 2 starts, records action 6 and schedules the heartbeat. Other
     * states do nothing.
     */
    private void onPlayStateSwitch(int playerState) {
        if (null == mAliyunVodPlayerView) return;
        if (playerState == 3) { //开始状态点击暂停
            mAliyunVodPlayerView.pause();
            saveRecord(mAliyunVodPlayerView.getCurrentPosition());
            uploadRecord(3);
            mHandler.removeCallbacks(runnable);
        } else if (playerState == 6) {
            //点击replay之后，需要设置自动播放
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.rePlay();
        } else if (playerState == 4 || playerState == 2) {
            // Other parts of the app are told to pause music before this video resumes.
            EventBus.getDefault().post("pauseMusic");
            mAliyunVodPlayerView.setInSeek(false);
            mAliyunVodPlayerView.start();
            saveRecord(mAliyunVodPlayerView.getCurrentPosition());
            uploadRecord(6);
            mHandler.postDelayed(runnable, appHeartSecond);
        }
    }

    /**
     * Opens the more dialog through a weak reference to the screen.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<SmallVideoPlayActivity> weakReference;

        MyShowMoreClickLisener(SmallVideoPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            SmallVideoPlayActivity activity = weakReference.get();
            activity.showMore(activity);
        }
    }

    /**
     * Applies a brightness gesture to the window and the player view, if the screen still exists.
     */
    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<SmallVideoPlayActivity> weakReference;

        public MyOnScreenBrightnessListener(SmallVideoPlayActivity activity) {
            weakReference = new WeakReference<SmallVideoPlayActivity>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            SmallVideoPlayActivity activity = weakReference.get();
            if (null != activity) {
                activity.setWindowBrightness(brightness);
                if (null != activity.mAliyunVodPlayerView) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    /**
     * Passes play-button clicks to onPlayStateSwitch, if the screen still exists.
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<SmallVideoPlayActivity> weakReference;

        MyPlayStateBtnClickListener(SmallVideoPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            SmallVideoPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Landscape always means full screen; in portrait, a portrait video keeps its last full-screen
     * choice and a landscape video leaves full screen.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (screenType == 1) {
                    setIsFull(isSetFull);
                } else {
                    setIsFull(false);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setIsFull(true);
            }
        }
    }

    /**
     * Switches between full-screen and page layouts. Full screen closes share and cast popups,
     * hides the page and system bars and stretches the player; leaving it restores the bars and
     * picks the player height from screenType and isCompletion.
     */
    public void setIsFull(boolean isFull) {
        isSetFull = isFull;
        if (isFull) {
            if (null != sharePopup) {
                sharePopup.closeDialog();
            }

            if (null != posterPopup) {
                posterPopup.closeDialog();
            }

            if (null != screenPopup) {
                screenPopup.closePopup();
            }
            mAliyunVodPlayerView.switchTitleVisible(true);
            i_title.setVisibility(View.GONE);
            ll_small_video_all.setVisibility(View.GONE);
            i_view_keyboard.setVisibility(View.GONE);
            mImmersionBar = ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .fitsSystemWindows(false);
            mImmersionBar.init();
            // The layout params are changed in place without a new layout request.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.setMargins(0, 0, 0, 0);
        } else {
            mAliyunVodPlayerView.switchTitleVisible(false);
            i_title.setVisibility(View.VISIBLE);
            ll_small_video_all.setVisibility(View.VISIBLE);
            i_view_keyboard.setVisibility(View.VISIBLE);
            mImmersionBar = ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .barColor(R.color.color_ffffff)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(true)
                    .fitsSystemWindows(true);
            mImmersionBar.init();
            // An unfinished portrait video gets the tall player back with the page scrolled to the
            // top; a finished one stays short, matching onCompletion.
            if (screenType == 1) {
                if (isCompletion) {
                    mAliyunVodPlayerView.setVideoHeight(videoMinHeight);
                } else {
                    mAliyunVodPlayerView.setVideoHeight(videoMaxHeight);
                    view_player.setVisibility(View.VISIBLE);
                    scrollToTop(true);
                }
            } else if (screenType == 0) {
                view_player.setVisibility(View.GONE);
                mAliyunVodPlayerView.setVideoHeight(videoMinHeight);
            }
        }
    }

    /**
     * Moves the app bar straight to its expanded offset of 0, or to minus its height for fully
     * collapsed, when its behavior is the standard app bar one.
     */
    public void scrollToTop(boolean top) {
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = coordinatorLayoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (top) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                int scrollRange = -app_bar_layout.getHeight();
                appBarLayoutBehavior.setTopAndBottomOffset(scrollRange);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != permissionsUtil) {
            permissionsUtil.retryRequest();
        }
        mIsInBackground = false;
        MobclickAgent.onResume(this);
        if (null != mAliyunVodPlayerView) {
            // Layout is refreshed only when the player state is not 0.
            if (mAliyunVodPlayerView.getPlayerState() != 0) {
                updatePlayerViewMode();
            }
            mAliyunVodPlayerView.onResume();
        }
        // A reward stored by a share callback is shown once on return and then cleared, so it does
        // not appear again on the next resume.
        if (shareRewardNum > 0) {
            GetIntegralPopup getIntegralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            getIntegralPopup.showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Leaving the screen sends pending praises and broadcasts the praise and comment counts so
        // other screens can update.
        if (null != goodsList && goodsList.size() > 0) {
            courseGood();
            if (null != mcwVideoVo) {
                EventBus.getDefault().post(new SynchroComPotEvent(videoId, mcwVideoVo.getIsGood(), mcwVideoVo.getPotCount(), mcwVideoVo.getComCount()));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set before the player stops so that a first frame arriving while hidden is paused by the
        // rendering listener.
        mIsInBackground = true;
        if (null != mAliyunVodPlayerView) {
            mAliyunVodPlayerView.onStop();
            saveRecord(mAliyunVodPlayerView.getCurrentPosition());
            uploadRecord(3);
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the heartbeat and releases the player, the cast view, the device search and its
        // listener, the headset receiver, the share SDK and the bus registration.
        mHandler.removeCallbacks(runnable);
        if (null != mAliyunVodPlayerView) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (null != mScreenCostView) {
            mScreenCostView.destroy();
        }
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        unregisterReceiver(headsetPlugReceiver);
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs the screen's completion steps through a weak reference, if the screen still exists.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<SmallVideoPlayActivity> activityWeakReference;

        public MyCompletionListener(SmallVideoPlayActivity skinActivity) {
            activityWeakReference = new WeakReference<SmallVideoPlayActivity>(skinActivity);
        }

        @Override
        public void onCompletion() {
            SmallVideoPlayActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Fetches share data for this video with type 2, split into poster, common, small-card and
     * explanation parts, and opens a share popup built from it. Choice 5 opens the poster popup
     * when a poster image path is present; any other choice shares directly.
     */
    private void share() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("courseId", videoId);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().share(paramsMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel entity) {
                if (entity.isOk()) {
                    String attachment = JsonUtil.createJson(entity.getAttachment());
                    String posterJson = JsonUtil.getStringVal(attachment, "poster");
                    String commonJson = JsonUtil.getStringVal(attachment, "common");
                    String smallJson = JsonUtil.getStringVal(attachment, "small");
                    String shareJson = JsonUtil.getStringVal(attachment, "share");
                    ShareVo posterShareVo = JsonUtil.getSingleBean(posterJson, ShareVo.class);
                    ShareVo commonShareVo = JsonUtil.getSingleBean(commonJson, ShareVo.class);
                    ShareVo smallShareVo = JsonUtil.getSingleBean(smallJson, ShareVo.class);
                    ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(shareJson, ShareExplainVo.class);

                    sharePopup = new SharePopup(SmallVideoPlayActivity.this, new SharePopup.selectCallBack() {
                        @Override
                        public void select(int type) {
                            ShareUtil shareUtil = new ShareUtil(SmallVideoPlayActivity.this, "2", "Smallvideo", "smallvideoplaypage", videoId, new ShareUtil.onShareCallBack() {
                                @Override
                                public void shareCallSuccess(int rewardNum, String rewardContent) {
                                    // The reward is only stored here; onResume shows it when the
                                    // user returns from the share target.
                                    shareRewardNum = rewardNum;
                                    shareRewardContent = rewardContent;
                                }
                            });
                            if (type == 5) {
                                if (BaseUtil.isEmpty(posterShareVo.getLinkImagePath())) {
                                    ToastUtils.showShort("海报图片走丢了...");
                                } else {
                                    showSharePosterPopup(shareUtil, posterShareVo);
                                }
                            } else {
                                shareUtil.openShare(type, commonShareVo, smallShareVo);
                            }
                        }
                    }, false, shareExplainVo);
                    sharePopup.show();
                } else {
                    ToastUtils.showShort(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Shows the poster popup; a chosen target shares the rendered bitmap through the same
     * ShareUtil with type 2.
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo posterShareVo) {
        posterPopup = new SharePosterPopup(SmallVideoPlayActivity.this, posterShareVo, permissionsUtil, new SharePosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap bitmap) {
                shareUtil.sharePoster(type, "2", bitmap);
            }
        });
        posterPopup.show();
    }

    /**
     * Pauses and records action 3 when a wired headset is unplugged, but only if one was plugged
     * in before, which blocks broadcasts for a headset already absent.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context activity, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, Intent.ACTION_HEADSET_PLUG)) {
                if (intent.hasExtra("state")) {
                    // A missing state reads as 2, which matches neither branch.
                    if (intent.getIntExtra("state", 2) == 0) { //拔出
                        if (isHeadsetOn) {
                            if (null != mAliyunVodPlayerView) {
                                mAliyunVodPlayerView.pause();
                                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                                uploadRecord(3);
                                isHeadsetOn = false;
                            }
                        }
                    } else if (intent.getIntExtra("state", 2) == 1) { //插入
                        if (!isHeadsetOn) {
                            isHeadsetOn = true;
                        }
                    }
                }
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        if (null != mAliyunVodPlayerView) {
            saveRecord(mAliyunVodPlayerView.getCurrentPosition());
            uploadRecord(5);
            mHandler.removeCallbacks(runnable);
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.setScreenCostingVolume(true);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.setScreenCostingVolume(false);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // Landscape is read before switchPortrait runs; in landscape Back returns to Small
                // mode and is consumed, otherwise switchPortrait finishes the screen and the
                // default handling also runs.
                boolean landscape = null != mAliyunVodPlayerView && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                switchPortrait();
                if (landscape) return true;
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaves full screen in landscape and hides the more button; in any other case it closes the
     * screen.
     */
    public void switchPortrait() {
        int orientation = this.getResources().getConfiguration().orientation;
        if (null != mAliyunVodPlayerView && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
            mAliyunVodPlayerView.getControlView().hideMoreButton();
        } else {
            finish();
        }
    }

    /**
     * Restores the tall player for an unfinished portrait video outside full screen and clears the
     * finished state, so scroll resizing works again.
     */
    public void setPlayerVISIBLE() {
        if (screenType == 1 && !isSetFull) {
            isCompletion = false;
            mAliyunVodPlayerView.setVideoHeight(videoMaxHeight);
            view_player.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ILelinkPlayerEvent iLelinkPlayerEvent) {
        // Player events from the cast SDK are forwarded to the player view only while casting.
        if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
            mAliyunVodPlayerView.iLelinkPlayer(iLelinkPlayerEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ILelinkServiceEvent event) {
        // A connect event stores the device and starts casting from the current position; a
        // disconnect stops casting if it is still running.
        String e = event.getEvent();
        if (e.equals("onConnect")) {
            mServiceInfo = event.getServiceInfo();
            startProjectionScreen();
        } else if (e.equals("onDisconnect")) {
            if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                mAliyunVodPlayerView.exitCostStop();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoPauseRecord event) {
        if (null != mAliyunVodPlayerView) {
            // Only play type 2 records, the type set on the player in smallVideoPlay; the action
            // code comes from the event.
            if (event.getPlayType() == 2) {
                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                uploadRecord(event.getActionType());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so share callbacks can complete.
        UMShareAPI.get(SmallVideoPlayActivity.this).onActivityResult(requestCode, resultCode, data);
    }

}
