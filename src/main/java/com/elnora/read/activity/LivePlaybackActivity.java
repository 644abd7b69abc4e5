/*
 * Plays back a recorded team reading activity and tracks how far the user watched. init registers
 * for EventBus events, sets up views, the player and the headset receiver, and then calls
 * livePlayView. On success that call fills the activity fields (setView), rebuilds the two tabs
 * (setTab) and then calls livePlayInfo, which seeks to the saved position, hands a VidAuth to the
 * player and starts a repeating Handler heartbeat. Progress goes through saveRecord, which writes
 * a local SmallVideoEntity, and then uploadRecord, which sends that entity with an action type.
 * Pause, headset unplug, completion, heartbeat ticks and several EventBus messages all trigger
 * this pair. The activity also sends comments, handles screen casting through LelinkSourceSDK
 * device browsing and connect events, adjusts the layout on orientation changes and runs the share
 * flow.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.VidAuth;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.LivePlaybackActivityVo;
import com.elnora.read.bean.LivePlaybackVo;
import com.elnora.read.bean.PlayInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.SmallVideoEntity;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.db.SmallVideoDaoUtils;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.ProjectionScreenPopup;
import com.elnora.read.dialog.ShareActivityPosterPopup;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.ILelinkPlayerEvent;
import com.elnora.read.event.ILelinkServiceEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.event.VideoPauseRecord;
import com.elnora.read.framgent.PlayBackDetailsFragment;
import com.elnora.read.framgent.PlayBackMessageFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.view.choice.AlivcShowMoreDialog;
import com.elnora.read.view.gesturedialog.BrightnessDialog;
import com.elnora.read.view.listener.LockPortraitListener;
import com.elnora.read.view.listener.OnAutoPlayListener;
import com.elnora.read.view.more.AliyunShowMoreValue;
import com.elnora.read.view.more.ScreenCostView;
import com.elnora.read.view.more.ShowMoreView;
import com.elnora.read.view.more.SpeedValue;
import com.elnora.read.widget.AliyunScreenMode;
import com.elnora.read.widget.AliyunVodPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播回放
 */
public class LivePlaybackActivity extends BaseActivity {

    private static final String TAG = "LivePlaybackActivity";
    /**
     * Mirrors the configuration orientation each time updatePlayerViewMode, switchPortrait or the
     * back key reads it. 1 is portrait and 2 is landscape, per Configuration.
     */
    private int orientation;
    /**
     * Set true in onStop and false in onResume. The first-frame listener checks it so that
     * autoplay which reaches its first frame while the activity is stopped is paused at once
     * instead of playing unseen.
     */
    private boolean mIsInBackground = false;

    /**
     * A new dialog is built on each showMoreTool call. The orientation listener dismisses it when
     * the player returns to small mode.
     */
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * Built once in initScreenView and holds mScreenCostView's device list. It is shown from the
     * full-screen cast button and from the more dialog's cast button.
     */
    private AlivcShowMoreDialog screenShowMoreDialog;

    /**
     * Playback position in milliseconds. setView seeds it from the activity read duration in
     * seconds times 1000, and the time-expired listener refreshes it from the player. livePlayInfo
     * uses it as the seek target and casting uses it as the start position.
     */
    private int readTime;
    /**
     * Total length in milliseconds, from seconds times 1000L. livePlayInfo seeks only when this
     * exceeds readTime, and completion saves it as the final position.
     */
    private long assetsDuration;
    private String activityTitle;
    private long startTime;

    /**
     * Read from the launching intent in init and again in onNewIntent. Together with activityId,
     * it keys every request and the local progress row.
     */
    public String teamId;
    public String activityId;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_review_content)
    EditText et_review_content;
    @BindView(R.id.tl_tab)
    SlidingTabLayout tl_tab;
    @BindView(R.id.ll_keyboard)
    LinearLayout ll_keyboard;
    @BindView(R.id.iv_keyBoard_bg)
    ImageView iv_keyBoard_bg;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;

    /**
     * Both fragments are recreated on every setTab call. sendMessages refreshes messageFragment
     * after a successful comment, and team events update detailsFragment, so both need setTab to
     * have run first.
     */
    private PlayBackDetailsFragment detailsFragment;
    private PlayBackMessageFragment messageFragment;

    private LoadingDialog loadingDialog;
    /**
     * Copied from the activity data in setView. The value 1 makes the editor action show a toast
     * and send nothing.
     */
    private int banStatus;

    private PlayerPagerAdapter mPagerAdapter;
    /**
     * Response bean from livePlayView. It stays null until the first successful load and is read
     * by setView, the poster popup and getPlayView.
     */
    private LivePlaybackVo playView;

    public int customerId;
    public int teamType;
    private String teamCover;
    private String teamTitle;
    /**
     * Rebuilt in setView with the creator first, followed by every guest, and handed to the poster
     * popup as its member list.
     */
    private final List<LeaderBean> shareMemberList = new ArrayList<>();
    /**
     * Player height in portrait: screen width divided by 1.21 and truncated. For example, 1080 px
     * wide gives 892 px. updatePlayerViewMode restores it when returning to portrait.
     */
    private int videoHeight;

    private ScreenCostView mScreenCostView;
    private ProjectionScreenPopup screenPopup;
    /**
     * Device from the most recent onConnect service event. screenCostPlay receives it both when
     * casting starts and when a casting player is prepared again.
     */
    private LelinkServiceInfo mServiceInfo;

    private SmallVideoDaoUtils recordDaoUtils;
    /**
     * The record most recently written by saveRecord. uploadRecord sends this entity's fields
     * rather than a fresh position, and returns without sending while it is still null.
     */
    private SmallVideoEntity entity;
    /**
     * Heartbeat period in milliseconds. setView replaces it with the server interval in seconds
     * times 1000, and falls back to 15000 when that gives 0.
     */
    private long appHeartSecond = 15 * 1000;
    /**
     * Set true when an upload starts and false when its response or error arrives. A heartbeat
     * tick that finds it still true skips one save and upload round and clears the flag, so a slow
     * upload is not stacked with another.
     */
    private boolean isHandle = false;

    HeadsetPlugReceiver headsetPlugReceiver;
    protected AudioManager mAudioManager;

    private final Handler mHandler = new Handler();
    /**
     * Heartbeat tick that saves the current position and uploads it with action type 1. It reposts
     * itself on every run, so only removeCallbacks stops it: on completion, liveEnd, finish,
     * onDestroy, and just before livePlayInfo restarts it.
     */
    private final Runnable runnable = new Runnable() {
        public void run() {
            if (isHandle) {
                isHandle = false;
            } else {
                if (mAliyunVodPlayerView != null) {
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(1);
                }
            }
            mHandler.postDelayed(this, appHeartSecond);
        }
    };

    /**
     * Wired headset state. It is seeded from AudioManager in initReceiver and then updated by plug
     * broadcasts. An unplug pauses playback only when this was true.
     */
    private boolean isHeadsetOn = false;
    /**
     * Filled by the share success callback. onResume shows the reward popup when this is above 0
     * and then resets it, so each reward is shown once after the user comes back from sharing.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;
    private PermissionsUtil permissionsUtil;
    /**
     * Storage permissions handed to PermissionsUtil, which is passed on to the poster popup.
     * onResume retries the request.
     */
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    private ShareActivityPosterPopup activityPosterPopup;
    private SharePopup sharePopup;
    /**
     * The adapter's page list. setTab appends two new fragments on each call, so every reload path
     * clears this list first to keep exactly two pages.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in the same order as mFragments: the details page at index 0 and the interaction
     * page at index 1.
     */
    private final String[] titleArr = {"详情", "互动"};

    @Override
    public int getContentViewResId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws when an object registers twice, so registration is guarded. onDestroy
        // unregisters.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        recordDaoUtils = new SmallVideoDaoUtils(this);

        // The order matters. initReceiver sets mAudioManager, which showMoreTool later needs.
        // livePlayView runs last because its callbacks use the loading dialog, the views and the
        // configured player.
        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        initView();
        initEditText();
        initScreenView();
        initAliyunPlayerView();
        initReceiver();
        livePlayView();
        String enterPage = intent.getStringExtra("enterPage");
        // The analytics event is sent only when the launcher supplied an enterPage extra.
        if (!BaseUtil.isEmpty(enterPage)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("enterpage", enterPage);
            MobclickAgentUtil.onEvent(this, "liveReplay_page", hashMap);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity instance is reused for a new team or activity. The ids are replaced, the
        // comment draft and page list are cleared, and livePlayView reloads everything while the
        // same player view stays in place.
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        et_review_content.getText().clear();
        mFragments.clear();
        livePlayView();
    }

    private void initView() {
        noImmersionBar();
        // Portrait bar setup with a white, dark-icon status bar that fits system windows. The pan
        // keyboard mode keeps the bottom comment bar above the soft keyboard.
        mImmersionBar = ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
        tv_title.setText("直播回放");
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Fixes the player at full screen width and a width/1.21 height before any video loads.
        // The height is kept for later portrait restores.
        videoHeight = (int) (screenWidth / 1.21);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
        lp.width = screenWidth;
        lp.height = videoHeight;
        mAliyunVodPlayerView.setLayoutParams(lp);
    }

    private void initEditText() {
        // Comments are capped at 300 characters. The editor action below sends on IME send or
        // done, or on an Enter key-down event.
        et_review_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        et_review_content.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null) && ((KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN)))) {
                if (BaseUtil.isDoubleClick(actionId, 1000)) {
                    return true;
                }
                // The ban check comes before the login check, so a banned user only ever sees the
                // ban toast.
                if (banStatus == 1) {
                    ToastUtils.showShort("你当前已被禁言");
                    return true;
                }
                if (LoginRelevantUtils.isLogin()) {
                    String value = et_review_content.getText().toString().trim();
                    if (BaseUtil.isEmpty(value)) {
                        ToastUtils.showShort("输入内容不能为空！");
                        return true;
                    }
                    // The keyboard is hidden before the request. The draft is cleared only in
                    // sendMessages' success branch, so a rejected comment stays in the field.
                    BaseUtil.showKeyboard(this, false);
                    sendMessages(value);
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
            }
            // Every path returns true, which consumes the action so the editor does not also
            // handle Enter itself.
            return true;
        });
        // Runs on every layout pass to detect the soft keyboard. Keyboard height is root height
        // minus the visible frame's bottom. For example, 2340 − 1500 = 840 > 200 counts as open
        // and shows the dimming overlay iv_keyBoard_bg. When closed, the overlay and the input bar
        // ll_keyboard are hidden. The visibility checks keep each pass from resetting views that
        // are already in the right state.
        et_review_content.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    Rect rect = new Rect();
                    et_review_content.getWindowVisibleDisplayFrame(rect);

                    int screenHeight = et_review_content.getRootView().getHeight();

                    int keyHeight = screenHeight - rect.bottom;
                    if (keyHeight > 200) {
                        if (iv_keyBoard_bg.getVisibility() != View.VISIBLE) {
                            iv_keyBoard_bg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (iv_keyBoard_bg.getVisibility() != View.GONE) {
                            iv_keyBoard_bg.setVisibility(View.GONE);
                            ll_keyboard.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Public entry that opens the comment bar, focuses the field and shows the keyboard. The
     * layout listener then shows the overlay once the keyboard is tall enough.
     */
    public void requestEdit() {
        ll_keyboard.setVisibility(View.VISIBLE);
        et_review_content.setFocusable(true);
        et_review_content.setFocusableInTouchMode(true);
        et_review_content.requestFocus();
        BaseUtil.showKeyboard(this, true);
    }

    /**
     * Posts a comment for the current team and activity. On success it clears the field and tells
     * messageFragment to refresh, which assumes setTab has already run. On a server rejection it
     * only shows the message.
     */
    public void sendMessages(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("activityId", activityId);
        params.put("commentContent", content);
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actCommentAdd(param)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            et_review_content.getText().clear();
                            messageFragment.upDataMessage();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    private void setTab() {
        detailsFragment = PlayBackDetailsFragment.newInstance();
        messageFragment = PlayBackMessageFragment.newInstance();
        mFragments.add(detailsFragment);
        mFragments.add(messageFragment);

        // The first call creates the adapter. Reloads reuse it and swap in the new fragment list
        // through updateData.
        if (mPagerAdapter == null) {
            mPagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.updateData(mFragments);
        }

        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(2);
        tl_tab.setViewPager(viewPager, titleArr);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to the details page hides the keyboard. The bold title always follows the
                // selected page.
                if (position == 0) {
                    BaseUtil.showKeyboard(LivePlaybackActivity.this, false);
                }
                if (position == 0) {
                    tl_tab.getTitleView(0).getPaint().setFakeBoldText(true);
                    tl_tab.getTitleView(1).getPaint().setFakeBoldText(false);
                } else if (position == 1) {
                    tl_tab.getTitleView(0).getPaint().setFakeBoldText(false);
                    tl_tab.getTitleView(1).getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects page 0 and then tab 1, with tab 1's title already bold, so the page opens on the
        // second, interaction tab.
        viewPager.setCurrentItem(0);
        tl_tab.getTitleView(1).getPaint().setFakeBoldText(true);
        tl_tab.setCurrentTab(1);
    }

    private void initReceiver() {
        // Reading the current state before registering matters. ACTION_HEADSET_PLUG is a sticky
        // broadcast, delivered at once on registration, and its state is compared against this
        // flag.
        isHeadsetOn = isWiredHeadsetOn();
        registerHeadsetPlugReceiver();
    }

    private Boolean isWiredHeadsetOn() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(mAudioManager);
        return mAudioManager.isWiredHeadsetOn();
    }

    /**
     * Handles headset plug broadcasts, whose state extra is 0 when unplugged and 1 when plugged.
     * The default of 2 matches neither branch. An unplug while a headset was on pauses the player,
     * saves the position and uploads it with action type 3. A plug only sets the flag.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context activity, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, AudioManager.ACTION_HEADSET_PLUG)) {
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 2) == 0) {
                        if (isHeadsetOn && mAliyunVodPlayerView != null) {
                            mAliyunVodPlayerView.pause();
                            saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                            uploadRecord(3);
                            isHeadsetOn = false;
                        }
                    } else if (intent.getIntExtra("state", 2) == 1) {
                        if (!isHeadsetOn) {
                            isHeadsetOn = true;
                        }
                    }
                }
            }
        }
    }

    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        // Registered in init and unregistered in onDestroy.
        registerReceiver(headsetPlugReceiver, filter);
    }

    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        // Autoplay is on, so setting auth info in livePlayInfo starts playback without a separate
        // start call.
        mAliyunVodPlayerView.setIsPortrait(false);
        mAliyunVodPlayerView.setIsShowScreen(true);
        mAliyunVodPlayerView.setCurrentVolume(1.0f);
        // When a cast session is active and the player is prepared again (for example after an
        // auth reload), casting resumes from readTime on the stored device.
        mAliyunVodPlayerView.setOnPreparedListener(() -> {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
                mAliyunVodPlayerView.screenCostPlay(readTime, mServiceInfo);
            }
        });
        // If the activity has been stopped, the first frame is paused immediately. Otherwise the
        // loading dialog from livePlayView is dismissed.
        mAliyunVodPlayerView.setOnFirstFrameStartListener(() -> {
            if (mAliyunVodPlayerView != null && mIsInBackground) {
                mAliyunVodPlayerView.pause();
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        mAliyunVodPlayerView.setOnAutoPlayListener(new OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                // Posts "pauseMusic" for other subscribers. This activity's own String handler
                // receives it as well but has no case for it.
                EventBus.getDefault().post("pauseMusic");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        mAliyunVodPlayerView.setOnErrorListener(errorInfo -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        //设置播放暂停键监听
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playerState) {
                if (null == mAliyunVodPlayerView) {
                    return;
                }
                if (playerState == IPlayer.started) {
                    mAliyunVodPlayerView.pause();
                } else if (playerState == IPlayer.completion) {
                    mAliyunVodPlayerView.setAutoPlay(true);
                    mAliyunVodPlayerView.rePlay();
                } else if (playerState == IPlayer.paused || playerState == IPlayer.prepared) {
                    startPlay();
                }
            }
        });
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(LivePlaybackActivity.this));
        // A brightness gesture updates both the window and the value the player view keeps, so the
        // more dialog's slider opens at the same level.
        mAliyunVodPlayerView.setOnScreenBrightness(brightness -> {
            setWindowBrightness(brightness);
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setScreenBrightness(brightness);
            }
        });
        mAliyunVodPlayerView.setOnShowMoreClickListener(() -> showMoreTool());
        mAliyunVodPlayerView.setOnScreenCostingVideoCompletionListener(() -> {
            if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.getIsCreenCosting()) {
                mAliyunVodPlayerView.exitCostStop();
            }
        });
        // When the player returns to small mode, both the more dialog and the cast device dialog
        // are dismissed.
        mAliyunVodPlayerView.setOrientationChangeListener((from, currentMode) -> {
            hideShowMoreDialog(currentMode);
            hideScreenSostDialog(currentMode);
        });
        // In small mode the cast button opens the projection popup after hiding the keyboard. In
        // full mode it opens the device dialog instead.
        mAliyunVodPlayerView.setOnProjectionScreenViewClickListener(item -> {
            if (item == AliyunScreenMode.Small) {
                BaseUtil.showKeyboard(LivePlaybackActivity.this, false);
                screenPopup.showPopup();
            } else if (item == AliyunScreenMode.Full) {
                screenShowMoreDialog.show();
            }
        });
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // At the end of playback, the full duration is recorded as the position and
                // uploaded with action type 5. The heartbeat then stops, so no tick overwrites it.
                saveRecord((int) assetsDuration);
                uploadRecord(5);
                mHandler.removeCallbacks(runnable);
            }
        });
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                if (mAliyunVodPlayerView != null) {
                    // When the play auth expires, the current position is saved into readTime and
                    // the play info is fetched again. The fresh response then seeks back to that
                    // position and installs a new VidAuth.
                    readTime = mAliyunVodPlayerView.getCurrentPosition();
                }
                livePlayInfo();
            }
        });
    }

    private void hideShowMoreDialog(AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
        }
    }

    private void hideScreenSostDialog(AliyunScreenMode currentMode) {
        if (screenShowMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * Builds the cast device dialog and popup and starts device browsing at once. onDestroy stops
     * the browsing and clears the listener.
     */
    private void initScreenView() {
        //初始化投屏view
        mScreenCostView = new ScreenCostView(this);
        screenShowMoreDialog = new AlivcShowMoreDialog(this);
        screenShowMoreDialog.setContentView(mScreenCostView);
        //初始化popup
        screenPopup = new ProjectionScreenPopup(this);
        //设置设备搜索回调
        IBrowseListener iBrowseListener = new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
                // A result code of 1 with a non-empty list refreshes both device lists, and -1 is
                // logged. The search animation is cancelled for every result code.
                if (resultCode == 1) {
                    if (list != null && list.size() > 0) {
                        if (mScreenCostView != null) {
                            //更新设备列表
                            mScreenCostView.updateDeviceList(list);
                        }
                        if (null != screenPopup) {
                            screenPopup.updateDeviceList(list);
                        }
                    }
                } else if (resultCode == -1) {
                    Log.e("LelinkSourceSDK", "搜索失败");
                }
                //停止搜索动画
                if (mScreenCostView != null) {
                    mScreenCostView.cancelAnimator();
                }
            }
        };
        LelinkSourceSDK.getInstance().setBrowseResultListener(iBrowseListener);
        LelinkSourceSDK.getInstance().startBrowse();
    }


    /**
     * Called when a device connects. Casting starts at readTime, which holds the position from
     * setView or the last auth expiry rather than the live player position, and then the device
     * dialog closes.
     */
    private void startProjectionScreen() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.screenCostPlay(readTime, mServiceInfo);
        }
        // 投屏成功，投屏列表隐藏
        if (screenShowMoreDialog != null) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * Builds a fresh settings dialog seeded with the player's current speed, volume and
     * brightness. The listeners below apply speed, window brightness, stream volume and casting.
     */
    private void showMoreTool() {
        showMoreDialog = new AlivcShowMoreDialog(this);
        AliyunShowMoreValue showMoreValue = new AliyunShowMoreValue();
        showMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        showMoreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(this, showMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        showMoreView.setOnScreenCastButtonClickListener(() -> {
            if (showMoreDialog.isShowing()) {
                showMoreDialog.dismiss();
            }
            screenShowMoreDialog.show();
        });
        showMoreView.setOnSpeedCheckedChangedListener((group, checkedId) -> {
            // Each speed radio button maps to one SpeedValue. Any other checked id leaves the
            // speed unchanged.
            if (checkedId == R.id.rb_speed_normal) {
                mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
            } else if (checkedId == R.id.rb_speed_onequartern) {
                mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
            } else if (checkedId == R.id.rb_speed_onehalf) {
                mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
            } else if (checkedId == R.id.rb_speed_twice) {
                mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
            }
        });
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {

            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        //音量控制初始化
        float currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float currentProgress = currentVolume / maxVolume;
        showMoreView.setVoiceVolume(currentProgress);
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps slider progress from 0 to 100 onto the stream range, truncating. For
                // example, 40 with a maximum of 15 gives 0.4 × 15 = 6.
                float percent = progress / 100.0f;
                int volume = (int) (percent * maxVolume);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Converts a 0–255 brightness to the window's 0–1 scale. For example, 128 becomes about 0.502.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * Loads the page data, showing the loading dialog at subscription start. On success the order
     * setView, setTab, livePlayInfo matters: setView sets readTime, assetsDuration and the
     * heartbeat interval that livePlayInfo relies on. On a network error the content is hidden and
     * the no-network view is shown, and tapping that view retries.
     */
    private void livePlayView() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("activityId", activityId);
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().getTeamActivityPlayback(param)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // A response that arrives, whether accepted or not, swaps the no-network
                        // view back to the content.
                        ll_no_network.setVisibility(View.GONE);
                        ll_content.setVisibility(View.VISIBLE);
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            playView = JsonUtil.getSingleBean(attachment, LivePlaybackVo.class);
                            setView();
                            setTab();
                            livePlayInfo();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ll_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }


    private void setView() {
        LivePlaybackActivityVo activityVo = playView.getTeamReadingActivity();
        // Server values are in seconds. For example, 120 read seconds becomes readTime 120000, and
        // a 30-second heartbeat becomes 30000 ms. assetsDuration uses a long multiply.
        readTime = activityVo.getActivityReadDuration() * 1000;
        assetsDuration = activityVo.getActivityTotalDuration() * 1000L;
        appHeartSecond = activityVo.getActivityHeartbeatInterval() * 1000;
        if (appHeartSecond == 0) {
            appHeartSecond = 15 * 1000;
        }
        banStatus = activityVo.getBanStatus();
        activityTitle = activityVo.getActivityTitle();
        startTime = activityVo.getStartTime();
        List<LeaderBean> guestList = playView.getGuestList();
        LeaderBean creator = playView.getCreator();
        customerId = creator.getCustomerId();
        shareMemberList.clear();
        // The creator always comes first in the share member list, followed by every guest in
        // server order.
        shareMemberList.add(creator);
        shareMemberList.addAll(guestList);
        TeamBean teamReading = playView.getTeamReading();
        teamCover = teamReading.getTeamCover();
        teamTitle = teamReading.getTeamTitle();
        teamType = teamReading.getTeamType();
        // A share red package value of 1 shows the red-envelope entry. Any other value shows the
        // plain share entry. Both entries run share().
        if (playView.getShareRedPackage() == 1) {
            rl_share_red_envelope.setVisibility(View.VISIBLE);
            rl_to_share.setVisibility(View.GONE);
        } else {
            rl_share_red_envelope.setVisibility(View.GONE);
            rl_to_share.setVisibility(View.VISIBLE);
        }
        ll_content.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches vid and play auth and configures the player. It runs after the first load and again
     * on every auth expiry.
     */
    private void livePlayInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("activityId", activityId);
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().playTeamActivityPlaybackInfo(param)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        // isExistActivity is checked so a late response returns before touching
                        // the player view, which finish and onDestroy set to null.
                        if (!isExistActivity(LivePlaybackActivity.this)) {
                            return;
                        }
                        if (responseModel.isOk()) {
                            String str = JsonUtil.createJson(responseModel.getAttachment());
                            PlayInfo playInfo = JsonUtil.getSingleBean(str, PlayInfo.class);
                            // Seeks only for a logged-in user with a positive saved position
                            // inside the video. For example, readTime 120000 with a total of
                            // 3600000 seeks to 2:00, while readTime equal to the total does not
                            // seek.
                            if (LoginRelevantUtils.isLogin() && readTime > 0 && assetsDuration > readTime) {
                                mAliyunVodPlayerView.seekTo(readTime, false);
                            }

                            // Every successful play-info load saves and uploads readTime, the
                            // server-side or last played position, with actionType 2. It then restarts the
                            // heartbeat. removeCallbacks comes first, so a reload (for example
                            // after an expired auth) does not start a second repeating chain.
                            saveRecord(readTime);
                            uploadRecord(2);
                            mHandler.removeCallbacks(runnable);
                            mHandler.postDelayed(runnable, appHeartSecond);
                            mAliyunVodPlayerView.setDownload(false);
                            // Play type 6 matches the filter in the VideoPauseRecord handler, so
                            // only records for this kind of playback are saved here.
                            mAliyunVodPlayerView.setPlayType(6);
                            mAliyunVodPlayerView.setTeamId(teamId);
                            mAliyunVodPlayerView.setActivityId(activityId);
                            // The VidAuth is set last, after the download, type and id settings,
                            // and with autoplay on this starts playback.
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(playInfo.getVid());
                            vidAuth.setPlayAuth(playInfo.getPlayAuth());
                            vidAuth.setTitle(activityTitle);
                            mAliyunVodPlayerView.setAuthInfo(vidAuth);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Upserts the local progress row. It reuses the row of type 2 for this team and activity, or
     * creates one, and stores the position divided by 1000 (95500 ms gives 95) with the player's
     * speed, or 1.0 once the player is gone.
     */
    private void saveRecord(int milestone) {
        SmallVideoEntity smallVideoEntity = recordDaoUtils.queryTypeByQueryBuilder(teamId, activityId, 2);
        if (smallVideoEntity != null) {
            entity = smallVideoEntity;
        } else {
            entity = new SmallVideoEntity();
        }
        entity.setTeamId(teamId);
        entity.setActivityId(activityId);
        entity.setType(2);
        entity.setMinute(milestone / 1000);
        float speed = 1.0f;
        if (mAliyunVodPlayerView != null) {
            speed = mAliyunVodPlayerView.getCurrentSpeed();
        }
        entity.setSpeed(speed);
        recordDaoUtils.insertSmallVideo(entity);
    }

    /**
     * Sends entity's team, activity, stored position and speed with the given action type. Only a
     * successful response deletes the local row, so a failed upload leaves it in the database. The
     * flag is cleared on both outcomes.
     */
    private void uploadRecord(int actionType) {
        if (entity == null) {
            return;
        }
        isHandle = true;
        Map<String, String> params = new HashMap<>();
        params.put("teamId", entity.getTeamId());
        params.put("activityId", entity.getActivityId());
        params.put("minute", String.valueOf(entity.getMinute()));
        params.put("speed", String.valueOf(entity.getSpeed()));
        params.put("actionType", String.valueOf(actionType));
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().playbackPauseRecord(param)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        if (responseModel.isOk()) {
                            if (recordDaoUtils != null) {
                                recordDaoUtils.deleteTypeByQueryBuilder(entity.getTeamId(), entity.getActivityId(), entity.getType());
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
     * 直播结束后
     */
    public void liveEnd() {
        mHandler.removeCallbacks(runnable);
        if (mAliyunVodPlayerView.getIsCreenCosting()) {
            mAliyunVodPlayerView.exitCostStop();
        }
        mAliyunVodPlayerView.setVisibility(View.GONE);
        switchPortrait();
        mAliyunVodPlayerView.setLockPortraitMode(new LockPortraitListener() {
            @Override
            public void onLockScreenMode(int lockScreenMode) {

            }
        });
    }

    /**
     * Clears the live and in-seek flags before start, so a replay resumes as on-demand playback.
     */
    public void startPlay() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setLive(false);
            mAliyunVodPlayerView.setInSeek(false);
            mAliyunVodPlayerView.start();

        }


    }

    /**
     * Stops the player only while it is playing. It is called from both onPause and onStop.
     */
    public void pausePlay() {
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.onStop();

        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Portrait (1) restores the title bar, white system bars and the videoHeight player. Landscape
     * (2) hides the system bars and title, closes popups and the keyboard, and lets the player
     * fill the screen. Other values change nothing.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            this.orientation = orientation;
            if (orientation == 1) {
                mAliyunVodPlayerView.switchTitleVisible(false);
                rl_title.setVisibility(View.VISIBLE);
                mImmersionBar = ImmersionBar.with(this)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .barColor(R.color.color_ffffff)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .keyboardEnable(true)
                        .fitsSystemWindows(true);
                mImmersionBar.init();
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                lp.height = videoHeight;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;

            } else if (orientation == 2) {
                mAliyunVodPlayerView.switchTitleVisible(true);
                rl_title.setVisibility(View.GONE);
                mImmersionBar = ImmersionBar.with(this)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false);
                mImmersionBar.init();
                closeDialog();
                BaseUtil.showKeyboard(this, false);
                ll_keyboard.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Acts only in landscape. It unlocks the screen, returns the player to small mode and hides
     * the more button.
     */
    public void switchPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        this.orientation = orientation;
        if (mAliyunVodPlayerView != null && orientation == 2) {
            mAliyunVodPlayerView.lockScreen(false);
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
            mAliyunVodPlayerView.getControlView().hideMoreButton();

        }


    }

    @OnClick({R.id.rl_back, R.id.iv_keyBoard_bg, R.id.rl_to_share, R.id.ll_no_network, R.id.rl_share_red_envelope})
    public void onViewClicked(View view) {
        // The double-click guard is keyed by the view id, so each button is throttled separately.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_keyBoard_bg:
                BaseUtil.showKeyboard(this, false);
                ll_keyboard.setVisibility(View.GONE);
                iv_keyBoard_bg.setVisibility(View.GONE);
                break;
            case R.id.ll_no_network:
                // Retry clears the page list because setTab appends two new fragments on success.
                mFragments.clear();
                livePlayView();
                break;
            case R.id.rl_to_share:
            case R.id.rl_share_red_envelope:
                BaseUtil.showKeyboard(this, false);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("enterPage", "liveReplay_page");
                MobclickAgentUtil.onEvent(this, "Share_button_click", hashMap);
                share();
                break;
        }
    }

    /**
     * Requests share content of type "1" for this activity, then opens a share popup with the
     * common and small ShareVo. Choice 5 opens the poster popup and logs an event. Other choices
     * go to openShare. A reward from the callback is shown in onResume.
     */
    private void share() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("teamId", teamId);
        params.put("activityId", activityId);
        Map<String, String> param = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().coReadShare(param)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String createJson = JsonUtil.createJson(responseModel.getAttachment());
                            String common = JsonUtil.getStringVal(createJson, "common");
                            ShareVo commonShareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            String small = JsonUtil.getStringVal(createJson, "small");
                            ShareVo smallShareVo = JsonUtil.getSingleBean(small, ShareVo.class);
                            sharePopup = new SharePopup(LivePlaybackActivity.this, new SharePopup.CallBack() {
                                @Override
                                public void select(int type) {
                                    ShareUtil util = new ShareUtil(LivePlaybackActivity.this);
                                    util.setLiveShare("1", "coRead", "liveReplay_page", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String content) {
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = content;
                                        }
                                    });
                                    if (type == 5) {
                                        showSharePosterPopup(util, commonShareVo);
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        hashMap.put("platform", "picture");
                                        hashMap.put("sharetype", "activitydetailpage");
                                        MobclickAgentUtil.onEvent(LivePlaybackActivity.this, "gruopshare", hashMap);
                                    } else {
                                        util.openShare(type, commonShareVo, smallShareVo);
                                    }
                                }

                                @Override
                                public void inviteGuest() {
                                    // Opens the guest invite screen for this team and activity
                                    // from the share popup.
                                    Intent intent = new Intent(LivePlaybackActivity.this, InviteGuestActivity.class);
                                    intent.putExtra("teamId", teamId);
                                    intent.putExtra("activityId", activityId);
                                    intent.putExtra("type", "2");
                                    intent.putExtra("enterpage", "activitydetailpage_sharelist");
                                    startActivity(intent);
                                }
                            }, true, false, 1);
                            sharePopup.show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Builds the poster from the common ShareVo plus team and activity details saved in setView.
     * The setters run before initView and show. The popup's callback hands the chosen type and QR
     * bitmap to ShareUtil.
     */
    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo shareVo) {
        activityPosterPopup = new ShareActivityPosterPopup(this, shareVo, permissionsUtil, new ShareActivityPosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap qrBitmap) {
                shareUtil.sharePoster(type, "1", qrBitmap);
            }
        });
        activityPosterPopup.setTeamCover(teamCover);
        activityPosterPopup.setTeamTitle(teamTitle);
        activityPosterPopup.setActivityTitle(activityTitle);
        activityPosterPopup.setStartTime(startTime);
        activityPosterPopup.setBookList(playView.getBookList());
        activityPosterPopup.setMemberList(shareMemberList);
        activityPosterPopup.initView();
        activityPosterPopup.show();
    }

    /**
     * Closes the share, poster and projection popups when each has been created.
     * updatePlayerViewMode calls it on entering landscape.
     */
    public void closeDialog() {
        if (sharePopup != null) {
            sharePopup.closeDialog();
        }
        if (activityPosterPopup != null) {
            activityPosterPopup.closeDialog();
        }
        if (screenPopup != null) {
            screenPopup.closePopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
        mIsInBackground = false;
        if (mAliyunVodPlayerView != null) {
            // The layout is refreshed only when the player state is non-zero, and the player is
            // always resumed.
            if (mAliyunVodPlayerView.getPlayerState() != 0) {
                updatePlayerViewMode();
            }
            mAliyunVodPlayerView.onResume();
        }
        // Shows the reward earned by a share once the user is back, then resets the count so it is
        // not shown again.
        if (shareRewardNum > 0) {
            GetIntegralPopup integralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            integralPopup.showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Pausing on both pause and stop keeps the video from running while the activity is
        // covered or in the background.
        pausePlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsInBackground = true;
        pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The heartbeat is stopped before the player is destroyed so no tick reads a dead view.
        // The receiver and EventBus registrations made in init are undone here.
        mHandler.removeCallbacks(runnable);
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (mScreenCostView != null) {
            mScreenCostView.destroy();
        }
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(headsetPlugReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (BaseUtil.isSoftShowing(this)) {
                    BaseUtil.showKeyboard(this, false);
                } else {
                    int orientation = getResources().getConfiguration().orientation;
                    this.orientation = orientation;
                    if (mAliyunVodPlayerView != null && orientation == 2) {
                        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                        mAliyunVodPlayerView.getControlView().hideMoreButton();
                    } else {
                        finish();
                    }
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.setScreenCostingVolume(true);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.setScreenCostingVolume(false);
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Destroys the player as soon as the activity finishes and sets the field to null. The null
     * checks elsewhere then skip player work, and onDestroy does not destroy the player twice.
     */
    @Override
    public void finish() {
        super.finish();
        if (mAliyunVodPlayerView != null) {
            mHandler.removeCallbacks(runnable);
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "videoPause":
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.pause();
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(3);
                }
                break;
            case "videoRePlay":
                if (mAliyunVodPlayerView != null) {
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(2);
                }
                break;
        }
    }


    /**
     * 收到乐播的消息
     *
     * @param iLelinkPlayerEvent 消息的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ILelinkPlayerEvent iLelinkPlayerEvent) {
        // Player events from the cast SDK are forwarded only while a cast session is running.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
            mAliyunVodPlayerView.iLelinkPlayer(iLelinkPlayerEvent);
        }
    }

    /**
     * 收到乐播的消息
     *
     * @param iLelinkServiceEvent 消息的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ILelinkServiceEvent iLelinkServiceEvent) {
        // onConnect stores the device and starts casting from readTime. onDisconnect ends a
        // running cast. Other events are ignored.
        String event = iLelinkServiceEvent.getEvent();
        if (event.equals("onConnect")) {
            mServiceInfo = iLelinkServiceEvent.getServiceInfo();
            startProjectionScreen();
        } else if (event.equals("onDisconnect")) {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
                mAliyunVodPlayerView.exitCostStop();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoPauseRecord videoPauseRecord) {
        // Records progress only for play type 6, the type livePlayInfo sets. The action type comes
        // from the event.
        if (mAliyunVodPlayerView != null) {
            if (videoPauseRecord.getPlayType() == 6) {
                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                uploadRecord(videoPauseRecord.getActionType());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent event) {
        // Applies only to events for this activity's team. Events 0 and 1 are passed to the
        // details fragment as the follow state, and 4 clears the pages and reloads everything.
        String teamId = event.getTeamId();
        if (this.teamId.equals(teamId)) {
            int e = event.getEvent();
            if (e == 0 || e == 1) {
                detailsFragment.setFollowTeam(e);
            } else if (e == 4) {
                mFragments.clear();
                livePlayView();
            }
        }
    }

    /**
     * Returns the last loaded playback data, or null before the first successful livePlayView.
     */
    public LivePlaybackVo getPlayView() {
        return playView;
    }

}
