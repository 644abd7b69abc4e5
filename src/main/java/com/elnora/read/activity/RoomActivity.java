/*
 * Runs a live co-reading room screen that either plays the room's live stream as a viewer or, for
 * the homeowner and users with lianmaiState 1, captures camera and microphone, joins a QNRTCEngine
 * room and pushes a merged stream. getLivePageInfo fetches the room data, setData stores tokens,
 * URLs and team details, and the chosen path then starts through startCaptureJoinRoom (after
 * permission checks) or initPlayer. Engine callbacks feed mRoomUsersMergeOption so
 * resetMergeStream can rebuild the merge layout whenever tracks are published or unpublished,
 * while the ControlFragment receives guest, mute and chat updates and calls back through
 * OnCallEvents. A self-rescheduling heartbeat polls livePauseRecord, whose live status drives
 * liveStartOrStopOrEnd to show the cover, resume play or end the room. Capture start is gated by
 * mCaptureStoppedSem, which onCaptureStopped refills, and teardown goes through stopEngine or
 * stopPlay by the same role test.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNCaptureVideoCallback;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNLocalAudioPacketCallback;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRemoteAudioPacketCallback;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.model.QNMergeJob;
import com.qiniu.droid.rtc.model.QNMergeTrackOption;
import com.qiniu.droid.rtc.model.QNStretchMode;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.ImMessage;
import com.elnora.read.bean.ImMessageExtra;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.LianMaiVo;
import com.elnora.read.bean.LivePageInfoDataVo;
import com.elnora.read.bean.LivePageInfoVo;
import com.elnora.read.bean.PLPauseRecordVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.CommonTwoDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.PermissionDialog;
import com.elnora.read.dialog.PermissionSettingDialog;
import com.elnora.read.dialog.RoomActDetailPopup;
import com.elnora.read.dialog.RoomClosePopup;
import com.elnora.read.dialog.ShareActivityPosterPopup;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.framgent.ControlFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.utils.qiniu.Config;
import com.elnora.read.utils.qiniu.RTCRoomUsersMergeOption;
import com.elnora.read.utils.qiniu.RTCTrackMergeOption;
import com.elnora.read.utils.qiniu.SplitUtils;
import com.elnora.read.utils.qiniu.TrackWindowMgr;
import com.elnora.read.widget.qiniu.UserTrackView;
import com.elnora.read.widget.qiniu.UserTrackViewFullScreen;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.Size;
import org.webrtc.VideoFrame;

/**
 * 聊天室
 */
public class RoomActivity extends BaseActivity implements QNRTCEngineEventListener, ControlFragment.OnCallEvents {

    private static final String TAG = "RoomActivity";

    /**
     * The pull player used on the viewer path; initPlayer shows it and sizes it to mScreenWidth by
     * videoHeight, while the RTC path hides it.
     */
    @BindView(R.id.PLVideoView)
    PLVideoView mVideoView;
    /**
     * Main RTC view; initTrack gives it the same mScreenWidth by videoHeight box as the player,
     * and stopEngine disposes it.
     */
    @BindView(R.id.track_window_full_screen)
    UserTrackViewFullScreen mTrackWindowFullScreen;
    /**
     * The six small windows track_window_a to track_window_f are put into mTrackWindowsList in
     * this order by initTrack and handed to TrackWindowMgr together with the full-screen view.
     */
    @BindView(R.id.track_window_a)
    UserTrackView track_window_a;
    @BindView(R.id.track_window_b)
    UserTrackView track_window_b;
    @BindView(R.id.track_window_c)
    UserTrackView track_window_c;
    @BindView(R.id.track_window_d)
    UserTrackView track_window_d;
    @BindView(R.id.track_window_e)
    UserTrackView track_window_e;
    @BindView(R.id.track_window_f)
    UserTrackView track_window_f;
    /**
     * Holds the ControlFragment; both initTrack and initPlayer set its top margin to videoHeight
     * so it sits directly under the video area, and the page load makes it visible once a path has
     * started.
     */
    @BindView(R.id.control_fragment_container)
    FrameLayout control_fragment_container;
    @BindView(R.id.et_review_content)
    EditText et_review_content;
    @BindView(R.id.i_view_keyboard)
    LinearLayout i_view_keyboard;//输入框
    /**
     * Shown by the global layout listener in initView while the soft keyboard is up; tapping it
     * hides the keyboard and the input bar.
     */
    @BindView(R.id.iv_keyBoard_bg)
    ImageView iv_keyBoard_bg;//输入框背景
    @BindView(R.id.rl_room_more)
    RelativeLayout rl_room_more;
    @BindView(R.id.rl_top_content)
    RelativeLayout rl_top_content;
    @BindView(R.id.tv_team_follow)
    TextView tv_team_follow;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    @BindView(R.id.iv_team_head)
    ImageView iv_team_head;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.fl_create_track)
    FrameLayout fl_create_track;
    /**
     * Paused-live cover whose visibility doubles as state: liveStartOrStopOrEnd shows it for
     * status 2 and hides it for status 1, and onResume does not restart capture or playback while
     * it is visible.
     */
    @BindView(R.id.ll_live_cover)
    LinearLayout ll_live_cover;
    /**
     * Retry overlay over the player area, shown by the player error listener and hidden by
     * onPrepared or by any page-load response.
     */
    @BindView(R.id.ll_player_no_network)
    LinearLayout ll_player_no_network;
    /**
     * Page-level failure view shown when the getLivePageInfo request fails; tapping it calls
     * getLivePageInfo again.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_network_retry)
    TextView tv_network_retry;

    /**
     * Team data from the last page load; read by the follow button setup, the detail popup and the
     * share poster.
     */
    private TeamBean team;
    /**
     * Created by initQNRTCEngine on each startCaptureJoinRoom and set back to null by stopEngine,
     * so callbacks and delayed tasks that can run later check it before use.
     */
    private QNRTCEngine mEngine;
    /**
     * Set by setData only for a logged-in user; it names the local RTC user, forms the second half
     * of mJobid and tags outgoing chat messages.
     */
    private String userId;//本地用户id
    /**
     * Token for joinRoom; it comes from the page data, from a LianMaiVo in lianmai, or from
     * getRoomToken after the engine reports it expired.
     */
    private String mRoomToken;
    /**
     * Room name of the activity; it is also the chat room id for sendMessages and quitImChatRoom
     * and the first half of mJobid.
     */
    private String mRoomId;
    private String mTeamId;
    /**
     * Member count shown next to the team; TeamRelevantEvent adds or subtracts one instead of
     * reloading it.
     */
    private int memberCount;
    private String shareRewardContent;
    private LoadingDialog loadingDialog;
    private ControlFragment mControlFragment;
    /**
     * Screen metrics read once in init; the width sets mScreenWidth and the density is handed to
     * TrackWindowMgr.
     */
    private DisplayMetrics outMetrics;
    /**
     * 0 shows the join label and makes the button follow the team; any other value makes the
     * button ask before quitting the team.
     */
    private int followStatus;
    private PermissionDialog dialog;
    private PermissionSettingDialog settingDialog;
    /**
     * Places local and remote tracks into the RTC windows; it is created in initTrack, so the
     * callbacks here mostly null-check it.
     */
    private TrackWindowMgr mTrackWindowMgr;
    /**
     * Set on CONNECTED and cleared in xiamai and stopEngine. startCaptureJoinRoom and onResume
     * check it so joinRoom is not sent a second time for a room already joined.
     */
    private boolean mIsJoinedRoom = false;
    /**
     * True after startCapture until capture is stopped in onPause or stopEngine.
     */
    private boolean mIsCapturing = false;
    /**
     * Latch for reportError so the error dialog appears once even if the engine reports the room
     * closing repeatedly.
     */
    private boolean mIsError = false;
    /**
     * All four must be granted before the RTC path starts; isPermissionsGranted checks them in
     * order and stops at the first one not granted.
     */
    private String[] permissionArr = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    /**
     * The smaller set handed to PermissionsUtil in init, which onResume asks to retry and which
     * the share poster popup receives.
     */
    private String[] permissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    private RxPermissions permissions;
    /**
     * Set when a permission is refused with no further prompts; the next onResume with permissions
     * granted closes the settings dialog and starts the RTC path.
     */
    private boolean isShowSettingDialog = false;//默认权限弹框不显示
    /**
     * Passed straight to setMute, so true means the local audio track is muted; onToggleMic flips
     * it, and xiamai and the call-idle branch reset it to false.
     */
    private boolean mMicEnabled = false;//默认视频不禁麦
    private boolean mBeautyEnabled = false;//默认美颜关闭
    /**
     * When false the engine pushes defaultBitmap as a 480 by 640 image in place of the camera;
     * resetMergeStream, onToggleVideo and onResume each choose by it.
     */
    private boolean mVideoEnabled = true;//默认视频不禁视频
    private int mScreenWidth = 0;
    /**
     * Video area height, derived in init as mScreenWidth / 1.21 and truncated; a 1080-pixel-wide
     * screen gives 892 (1080 / 1.21 ≈ 892.6).
     */
    private int videoHeight;//主屏高度
    private String nickName;
    /**
     * Pull URL the viewer path plays; when it is empty the retry button reloads the page instead
     * of the player.
     */
    private String liveRtmpUrl;
    /**
     * Merge job id built in setData as mRoomId + "-" + userId, so room r1 and user 42 give r1-42;
     * it names the job for createMergeJob, setMergeStreamLayouts and stopMergeStream.
     */
    private String mJobid;
    private String activityId;
    /**
     * Reconnecting notice; RECONNECTING creates a new one only when none exists or the last one is
     * no longer showing.
     */
    private CommonTwoDialog reconnectingDialog;
    private int lianmaiState = 2;// 1：连麦中；2：未连麦
    /**
     * Push target given to the merge job; lianmai replaces it with the LianMaiVo value.
     */
    private String publishUrl;
    /**
     * Users currently in lianmai, replaced by setData, getLianMaiList and setLianMaiList and
     * trimmed in onRemoteUserLeft; quitChatRoom searches it for another identity type 1 or 2 user.
     */
    private List<LeaderBean> mLianMaiList = new ArrayList<>();
    /**
     * Guests shown on the share poster, rebuilt by setData with the creator first and then the
     * guest list.
     */
    private final List<LeaderBean> shareMemberList = new ArrayList<>();//参与嘉宾
    /**
     * True once resetMergeStream has sent a layout; createMergeJob then stops the running job
     * first, and stopEngine stops it for the homeowner.
     */
    private volatile boolean mIsMergeJobStreaming;
    /**
     * Records each user's published tracks; resetMergeStream reads its video and audio options to
     * build the merge layout.
     */
    private RTCRoomUsersMergeOption mRoomUsersMergeOption;
    /**
     * Starts with one permit. startCaptureAfterAcquire takes it before startCapture, and
     * onCaptureStopped drains and releases so exactly one permit is back, which makes a new start
     * wait until the previous capture reports it stopped.
     */
    private final Semaphore mCaptureStoppedSem = new Semaphore(1);
    /**
     * Round avatar merged with the nickname, built asynchronously by Glide in setData; pushed as
     * the camera image while video is off.
     */
    private Bitmap defaultBitmap;
    /**
     * Homeowner flag from the page data, updated by setHomeowner and by the heartbeat; together
     * with lianmaiState 1 it selects the RTC path over the player.
     */
    private boolean isHomeownerBn;
    /**
     * Live status from the heartbeat or roomLiveState, read by liveStartOrStopOrEnd as 1 live, 2
     * paused, 3 ended; initPlayer does not start playback while it is 2, and xiamai skips the
     * player then.
     */
    private int mLiveStatus;
    /**
     * Reused across createMergeJob calls; only its fields are set again each time.
     */
    private QNMergeJob mCurrentMergeJob;
    /**
     * True while a heartbeat request is outstanding; the heartbeat runnable then skips one tick
     * instead of sending a second request, clearing the flag as it does.
     */
    private boolean isHandle = false;
    /**
     * Heartbeat interval in milliseconds from SPUtil, 15000 by default; a stored 0 is replaced by
     * 15000, since a 0 delay would re-run the heartbeat continuously.
     */
    private long appHeartSecond;
    private final Handler mHeartBeatHandler = new Handler();
    private CommonDialog closeDialog;//房间关闭弹框
    /**
     * Server mute flag; a value of 1 while lianmaiState is 1 starts the local audio muted, and
     * onToggleMute updates it from the fragment.
     */
    private int mMute;
    /**
     * Local audio then video track, built by initLocalTrackInfoList and published, unpublished and
     * re-added as one list.
     */
    private List<QNTrackInfo> mLocalTrackList;
    private QNTrackInfo mLocalAudioTrack;
    private QNTrackInfo mLocalVideoTrack;
    private int shareRewardNum = 0;
    /**
     * Set when an incoming call muted or paused media; CALL_STATE_IDLE restores media only when it
     * is set, then clears it.
     */
    private boolean mResumeAfterCall = false;
    /**
     * Both handlers are created on the main thread in init; mHandler runs the network check,
     * republish and rejoin delays, mMainHandler the player reconnects.
     */
    private Handler mHandler;
    private List<UserTrackView> mTrackWindowsList;
    private Handler mMainHandler;
    /**
     * Player reconnect attempts, limited by DEFAULT_RECONNECT_TIMES in handleReconnect and reset
     * to 0 when the first frame renders.
     */
    private AtomicInteger mReconnectTime = new AtomicInteger(0);
    private static final int DEFAULT_RECONNECT_TIMES = 3;
    /**
     * Lets resetMergeStream report the homeowner push once per activity instance.
     */
    private boolean isFirstPushHomeowner = true;
    /**
     * Set in RECONNECTED before republishing so the following onLocalPublished creates a fresh
     * merge job instead of only resetting layouts.
     */
    private boolean isReconnected;
    /**
     * Set by onNetDisconnected when the network is still gone 500 ms later; only then does
     * RECONNECTED republish or rejoin.
     */
    private boolean isReconnectedPublish;
    private TelephonyManager mTelephonyManager;
    private PhoneListener phoneStateListener;
    private NetWatchdog mNetWatchdog;

    /**
     * Holds the activity weakly so the watchdog does not keep it reachable; each callback is
     * dropped once the activity has been collected.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {

        private final WeakReference<RoomActivity> viewWeakReference;

        public MyNetChangeListener(RoomActivity activity) {
            viewWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onWifiTo4G() {
            RoomActivity activity = viewWeakReference.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            RoomActivity activity = viewWeakReference.get();
            if (activity != null) {
                activity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            RoomActivity activity = viewWeakReference.get();
            if (activity != null) {
                activity.onNetDisconnected();
            }
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_muti_track_room;
    }

    /**
     * Reuses this activity for another team or activity: reads the new ids, logs the entry page,
     * leaves the old chat room and destroys any engine before loading the new page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mTeamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        // A pushType extra makes the page "push"; otherwise the enterpage extra is used, and
        // "other" when that is empty.
        String enterpage = !BaseUtil.isEmpty(intent.getStringExtra("pushType")) ? "push" : intent.getStringExtra("enterpage");
        HashMap<String, String> umengMap = new HashMap<>();
        if (!BaseUtil.isEmpty(enterpage)) {
            umengMap.put("enterpage", enterpage);
        } else {
            umengMap.put("enterpage", "other");// 其他
        }
        MobclickAgentUtil.onEvent(this, "activitylivepage", umengMap);

        // Must run before getLivePageInfo, since quitImChatRoom uses mRoomId, which still holds
        // the old room until setData replaces it.
        quitImChatRoom();//退出原来房间的IM聊天

        if (mEngine != null) {
            stopEngine();
        }

        getLivePageInfo();
    }

    /**
     * Sets up the window, handlers, screen sizes, views and network watch before the first page
     * load, because the load's callbacks use all of them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //注册eventbus
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        noImmersionBar();
        // Black status and navigation bars without fitsSystemWindows; initView adds the status bar
        // height back as a top margin, and the keyboard pans the window.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_000000)
                .navigationBarColor(R.color.color_000000)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//软键盘模式：平移窗口
        ;
        mImmersionBar.init();

        loadingDialog = new LoadingDialog(this);
        mMainHandler = new Handler();
        permissionsUtil = new PermissionsUtil(this, permissionList);

        appHeartSecond = SPUtil.getLong("liveTimingSecond", 15000L);
        if (appHeartSecond == 0) {
            appHeartSecond = 15000L;
        }

        mHandler = new Handler();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
        videoHeight = (int) (mScreenWidth / 1.21);

        // initView adds the ControlFragment, which the page-load callback feeds, so it has to come
        // before getLivePageInfo.
        initView();

        initNetWatchdog();

        //新开一个活动
        Intent intent = getIntent();
        mTeamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        String enterpage = !BaseUtil.isEmpty(intent.getStringExtra("pushType")) ? "push" : intent.getStringExtra("enterpage");
        HashMap<String, String> umengMap = new HashMap<>();
        if (!BaseUtil.isEmpty(enterpage)) {
            umengMap.put("enterpage", enterpage);
        } else {
            umengMap.put("enterpage", "other");// 其他
        }
        MobclickAgentUtil.onEvent(this, "activitylivepage", umengMap);

        getLivePageInfo();

        // Broadcast on the event bus for other subscribers; this activity's own String handler has
        // no case for it.
        EventBus.getDefault().post("pauseMusic");
    }

    /**
     * Prepares the header offset, the chat input, the keyboard watcher and the control fragment,
     * and starts call-state listening that onDestroy stops with LISTEN_NONE.
     */
    private void initView() {
        // fitsSystemWindows is off, so the header is pushed down by the status bar height to stay
        // clear of it.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_top_content.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        rl_top_content.setLayoutParams(layoutParams);

        // Chat input is capped at 300 characters.
        et_review_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        // Sends on the IME send or done action or on an Enter key-down; a banned user, a
        // logged-out user and blank input are stopped first, and the action is consumed in every
        // case.
        et_review_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (banStatus == 1) {
                        ToastUtils.showShort("你当前已被禁言");
                    } else {
                        if (LoginRelevantUtils.isLogin()) {
                            String content = et_review_content.getText().toString().trim();
                            if (BaseUtil.isEmpty(content)) {
                                ToastUtils.showShort("输入内容不能为空！");
                            } else {
                                sendMessages(content);//发送
                            }
                        } else {
                            LoginRelevantUtils.skipLogin(RoomActivity.this);
                        }
                    }
                }
                return true;
            }
        });
        // Treats more than 200 pixels between the root height and the visible frame bottom as an
        // open keyboard; a 2340-pixel root with a visible bottom at 1500 gives 840, so the dim
        // background shows. When it closes, the background and the input bar are both hidden.
        et_review_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                et_review_content.getWindowVisibleDisplayFrame(r);
                int screenHeight = et_review_content.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 200) {
                    if (iv_keyBoard_bg.getVisibility() != View.VISIBLE) {
                        iv_keyBoard_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_keyBoard_bg.getVisibility() != View.GONE) {
                        iv_keyBoard_bg.setVisibility(View.GONE);
                        i_view_keyboard.setVisibility(View.GONE);
                    }
                }
            }
        });

        // commitAllowingStateLoss lets the fragment be added even after state has been saved.
        mControlFragment = new ControlFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.control_fragment_container, mControlFragment);
        ft.commitAllowingStateLoss();

        //1.获取TelephonyManager对象
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //2.创建电话状态监听器
        phoneStateListener = new PhoneListener();
        //3.监听电话的状态的改变
        mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Starts network watching; its callbacks reach the activity through MyNetChangeListener, and
     * onDestroy stops the watch.
     */
    private void initNetWatchdog() {
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchdog.startWatch();
    }

    /**
     * WIFI 断开的时候，会判断是否为 4G，然后回调
     */
    private void onWifiTo4G() {
        logPrint("onWifiTo4G");
    }

    /**
     * 当 4G 转换 WIFI 的时候回调的方法
     */
    private void on4GToWifi() {
        logPrint("on4GToWifi");
    }

    /**
     * 网络断开链接的时候回调的方法
     */
    private void onNetDisconnected() {
        // Waits 500 ms and, if there is still no network, marks that the next RECONNECTED must
        // republish; a drop that recovers within that time leaves the flag unset.
        logPrint("onNetDisconnected");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetWatchdog.hasNoNet(RoomActivity.this)) {
                    logPrint("isReconnectedPublish = true");
                    isReconnectedPublish = true;
                }
            }
        }, 500);
    }

    //抓取直播页面信息
    private void getLivePageInfo() {
        // Loads the room page: on success it stores the data, picks the RTC path for the homeowner
        // or a lianmaiState 1 user and the player otherwise, and restarts the heartbeat. Retry,
        // updatePage and onNewIntent call it again.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().getLivePageInfo(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, success or error code, clears both failure views.
                        ll_no_network.setVisibility(View.GONE);
                        ll_player_no_network.setVisibility(View.GONE);

                        String msg = responseModel.getMessage();
                        int errCode = responseModel.getErrCode();
                        if (responseModel.isOk()) {
                            LivePageInfoVo vo = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), LivePageInfoVo.class);
                            setData(vo);
                            mControlFragment.setData(vo);

                            // setData has already put a homeowner into lianmaiState 1, so this
                            // selects the RTC path for both roles.
                            if (lianmaiState == 1 || isHomeownerBn) {
                                // Removes the player's error handler so its reconnect logic stops
                                // reacting once this user publishes.
                                mVideoView.setOnErrorListener(null);

                                // When not all of permissionArr is granted, the request flow
                                // starts capture itself after a grant.
                                if (isPermissionsGranted()) {//检查权限是否被授权
                                    startCaptureJoinRoom();
                                } else {
                                    requestPermissions();//申请权限
                                }
                            } else {
                                initPlayer();

                                control_fragment_container.setVisibility(View.VISIBLE);
                            }

                            // Removing first keeps a single heartbeat chain when the page is
                            // loaded more than once.
                            if (mHeartBeatHandler != null) {
                                mHeartBeatHandler.removeCallbacks(runnable);
                                mHeartBeatHandler.postDelayed(runnable, appHeartSecond);
                            }
                        } else {
                            // These four error codes each show a dialog that leads out of the
                            // page; 1002 also posts ActivityRelevantEvent(2, ...) and offers the
                            // detail page, while the other three get one button that finishes. Any
                            // other failure code is only toasted.
                            if (errCode == 1001 || errCode == 1002
                                    || errCode == 1003 || errCode == 1004) {
                                if (errCode == 1002) {
                                    EventBus.getDefault().post(new ActivityRelevantEvent(2, mTeamId, activityId));
                                    // The confirm callback finishes; the cancel callback opens
                                    // EventDetailsActivity for this team and activity and then
                                    // finishes; each logs which button was chosen.
                                    new CommonDialog(RoomActivity.this, null, msg, "退出", "前往直播详情页", new CommonDialog.OnCallBack() {
                                        @Override
                                        public void confirm() {
                                            finish();

                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("click", "cancel");
                                            MobclickAgentUtil.onEvent(RoomActivity.this, "activityFinishPopup_button", map);
                                        }

                                        @Override
                                        public void cancel() {
                                            Intent intent = new Intent(RoomActivity.this, EventDetailsActivity.class);
                                            intent.putExtra("teamId", mTeamId);
                                            intent.putExtra("activityId", activityId);
                                            intent.putExtra("enterpage", "activityFinishPopup");
                                            startActivity(intent);
                                            finish();

                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("click", "activityDetailPage");
                                            MobclickAgentUtil.onEvent(RoomActivity.this, "activityFinishPopup_button", map);
                                        }
                                    }).showDialog();
                                } else {
                                    new CommonDialog(RoomActivity.this, null, msg, "确定", null, new CommonDialog.OnCallBack() {
                                        @Override
                                        public void confirm() {
                                            finish();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    }).showDialog();
                                }
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                        // Only the response path dismisses here; onError dismisses on its own.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request, as opposed to an error response, shows the page-level
                        // retry view.
                        ll_no_network.setVisibility(View.VISIBLE);
                        ll_player_no_network.setVisibility(View.GONE);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Copies the page data into fields and the header; the role, token and URL fields set here are
     * read afterwards by startCaptureJoinRoom and initPlayer.
     */
    private void setData(LivePageInfoVo vo) {
        // The user id, nickname and avatar image are set only for a logged-in user.
        if (LoginRelevantUtils.isLogin()) {
            userId = LoginRelevantUtils.getUid();
            String headUrl = SPUtil.getString("headUrl", "");
            nickName = SPUtil.getString("nickName", "");

            // The avatar loads asynchronously, so defaultBitmap keeps its previous value until
            // Glide calls back; on failure the bundled default head is merged with the nickname
            // instead.
            Glide.with(this).asBitmap().load(headUrl).transform(new GlideCircleTransform())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            defaultBitmap = ImageUtil.mergeBitmap(RoomActivity.this, resource, nickName);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_defult_head);
                            defaultBitmap = ImageUtil.mergeBitmap(RoomActivity.this, bitmap, nickName);
                        }
                    });
        }

        isHomeownerBn = vo.isHomeownerBn();
        // A homeowner is put into lianmaiState 1, so the later lianmaiState == 1 checks hold for
        // them too.
        if (isHomeownerBn) {
            lianmaiState = 1;
        }
        mMute = vo.getMute();

        LivePageInfoDataVo live = vo.getLive();
        mRoomToken = live.getRoomToken();
        publishUrl = live.getPublishUrl();
        liveRtmpUrl = live.getLiveRtmpUrl();
        banStatus = live.getBanStatus();//禁言状态：1 禁言
        identityType = live.getLiveIdentityType();//当前用户身份

        mLianMaiList = vo.getLtrLiveUserLianMaiPageResp();

        LeaderBean creator = vo.getCreator();
        // Cleared first so a reload does not add the creator and guests a second time.
        shareMemberList.clear();// 分享参与的嘉宾
        List<LeaderBean> guestList = vo.getGuestList();
        shareMemberList.add(creator);
        shareMemberList.addAll(guestList);

        activityVo = vo.getActivity();
        mRoomId = activityVo.getRoomName();
        mJobid = mRoomId + "-" + userId;

        team = vo.getTeam();
        // Identity types 1 and 2 get no follow button; other users see the join or joined label by
        // followStatus.
        if (identityType == 1 || identityType == 2) {
            tv_team_follow.setVisibility(View.GONE);
        }else {
            followStatus = team.getFollowStatus();
            if (followStatus == 0) {//未关注
                tv_team_follow.setText(R.string.co_read_join);
                tv_team_follow.setBackground(getResources().getDrawable(R.drawable.textview_bg14));
            } else if (followStatus == 1) {//已关注
                tv_team_follow.setText(R.string.co_read_joined);
                tv_team_follow.setBackground(getResources().getDrawable(R.drawable.textview_bg15));
            }
        }

        Glide.with(this).load(team.getTeamCover()).placeholder(R.mipmap.img_live_default)
                .apply(new RequestOptions().transform(new GlideCircleTransform())).into(iv_team_head);
        tv_team_name.setText(team.getTeamTitle());
        memberCount = team.getMemberCount();
        tv_team_num.setText(getString(R.string.room_team_num, BaseUtil.convert(memberCount)));

        rl_top_content.setVisibility(View.VISIBLE);
    }

    /**
     * Starts publishing: builds the engine, tracks and windows, starts capture once the previous
     * capture has stopped, and joins unless already joined. initTrack runs on every call, so each
     * call creates a new engine.
     */
    private void startCaptureJoinRoom() {
        initTrack();// 初始化小窗

        startCaptureAfterAcquire();
        if (!mIsJoinedRoom) {
            mEngine.joinRoom(mRoomToken);
        }

        control_fragment_container.setVisibility(View.VISIBLE);
    }

    //过期重新抓取roomToken
    private void getRoomToken() {
        // Called when the engine reports an expired token (10002); the new token is stored and
        // joinRoom retried with it.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().getRoomToken(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            mRoomToken = JsonUtil.getStringVal(json, "roomToken");

                            mEngine.joinRoom(mRoomToken);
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
     * Creates the engine first because the local tracks and TrackWindowMgr both need it, then
     * registers the local tracks with the window manager and resizes the RTC views to the video
     * box.
     */
    private void initTrack() {
        initQNRTCEngine();
        initLocalTrackInfoList();

        mRoomUsersMergeOption = new RTCRoomUsersMergeOption();

        mTrackWindowsList = new ArrayList<>();
        mTrackWindowsList.add(track_window_a);
        mTrackWindowsList.add(track_window_b);
        mTrackWindowsList.add(track_window_c);
        mTrackWindowsList.add(track_window_d);
        mTrackWindowsList.add(track_window_e);
        mTrackWindowsList.add(track_window_f);
        mTrackWindowMgr = new TrackWindowMgr(userId, mScreenWidth, videoHeight, outMetrics.density, mEngine,
                mTrackWindowFullScreen, mTrackWindowsList, mLianMaiList);

        // A copy is passed so the window manager and mLocalTrackList do not share one list object.
        List<QNTrackInfo> localTrackLis = new ArrayList<>(mLocalTrackList);
        mTrackWindowMgr.addTrackInfo(userId, nickName, localTrackLis);

        //主屏
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTrackWindowFullScreen.getLayoutParams();
        layoutParams.width = mScreenWidth;
        layoutParams.height = videoHeight;
        mTrackWindowFullScreen.setLayoutParams(layoutParams);

        //直播封面
        RelativeLayout.LayoutParams liveCoverParams = (RelativeLayout.LayoutParams) ll_live_cover.getLayoutParams();
        liveCoverParams.width = mScreenWidth;
        liveCoverParams.height = videoHeight;
        ll_live_cover.setLayoutParams(liveCoverParams);

        RelativeLayout.LayoutParams noNetworkParams = (RelativeLayout.LayoutParams) ll_player_no_network.getLayoutParams();
        noNetworkParams.width = mScreenWidth;
        noNetworkParams.height = videoHeight;
        ll_player_no_network.setLayoutParams(noNetworkParams);

        RelativeLayout.LayoutParams controlContainerParams = (RelativeLayout.LayoutParams) control_fragment_container.getLayoutParams();
        controlContainerParams.topMargin = videoHeight;
        control_fragment_container.setLayoutParams(controlContainerParams);

        // Shows the RTC layer and hides the player layer; initPlayer does the reverse.
        fl_create_track.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);
    }

    /*初始化直播播放器*/
    private void initPlayer() {
        // Configures the pull player, attaches its listeners and starts it. Reconnects, retry,
        // xiamai and live resume call it again, so each call resets the options, path and
        // listeners; playback starts only when status is not 2 and audio focus is granted.
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 15 * 1000);
        options.setInteger("mediacodec", 0);
        options.setInteger("live-streaming", 1);
        options.setInteger("fast-open", 1);
        mVideoView.setAVOptions(options);
        mVideoView.setVideoPath(liveRtmpUrl);
        mVideoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode, Object parameter) {
                // -2 and -3 follow the inline comments. A failed open schedules a reconnect and
                // also shows the retry overlay; a network error schedules a reconnect when the
                // network is up and otherwise shows the overlay.
                switch (errorCode) {
                    case -2://直播播放失败
                        if (!BaseUtil.isNetworkConnected(RoomActivity.this)) {
                            logPrint("网络连接失败，请检查当前网络状态");
                        }

                        if (!handleReconnect()) {
                            logPrint("播放器打开失败，请确认主播当前的直播状态");
                        }

                        // The error can arrive while the page finishes, so the views are not
                        // touched then.
                        if (isFinishing())
                            return true;

                        tv_network_retry.setText("重试");
                        tv_network_retry.setEnabled(true);
                        // The retry overlay is shown only when neither it nor the paused cover is
                        // visible, so the cover keeps priority.
                        if (ll_player_no_network.getVisibility() == View.GONE && ll_live_cover.getVisibility() == View.GONE) {
                            ll_player_no_network.setVisibility(View.VISIBLE);
                        }
                        break;
                    case -3://网络异常
                        if (!BaseUtil.isNetworkConnected(RoomActivity.this)) {
                            if (ll_player_no_network.getVisibility() == View.GONE && ll_live_cover.getVisibility() == View.GONE) {
                                tv_network_retry.setText("重试");
                                tv_network_retry.setEnabled(true);
                                ll_player_no_network.setVisibility(View.VISIBLE);
                            }
                        } else {
                            handleReconnect();
                        }

                        logPrint("mVideoView：网络异常");
                        break;
                    default:
                        logPrint("PlayerError Code: " + errorCode);
                        break;
                }
                // Returning true marks every error as handled by this listener.
                return true;
            }
        });
        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra, Object o) {
                // Info 3 is the first rendered frame per the inline comment and resets the
                // reconnect budget. Codes 20001 to 20004 only log extra / 1000, so an extra of
                // 1500000 prints 1500.
                switch (what) {
                    case 3://首帧画面开始渲染
                        mReconnectTime.getAndSet(0);
                        break;
                    case 20001:
                        Log.e("mVideoView", "VideoBitrate: " + extra / 1000 + " kb/s");
                        break;
                    case 20002:
                        Log.e("mVideoView", "VideoFps: " + extra / 1000 + " kb/s");
                        break;
                    case 20003:
                        Log.e("mVideoView", "AudioBitrate: " + extra / 1000 + " kb/s");
                        break;
                    case 20004:
                        Log.e("mVideoView", "AudioFps: " + extra / 1000 + " kb/s");
                        break;
                    default:
                        break;
                }
            }
        });
        mVideoView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                // A successful prepare hides the retry overlay.
                ll_player_no_network.setVisibility(View.GONE);
            }
        });

        if (mLiveStatus != 2) {
            if (requestTheAudioFocus()) {
                mVideoView.start();
            }
        }

        // Sizing of the player, cover, overlay and fragment container mirrors initTrack, but with
        // the player shown instead of the RTC layer.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        layoutParams.width = mScreenWidth;
        layoutParams.height = videoHeight;
        mVideoView.setLayoutParams(layoutParams);

        //直播封面
        RelativeLayout.LayoutParams liveCoverParams = (RelativeLayout.LayoutParams) ll_live_cover.getLayoutParams();
        liveCoverParams.width = mScreenWidth;
        liveCoverParams.height = videoHeight;
        ll_live_cover.setLayoutParams(liveCoverParams);

        RelativeLayout.LayoutParams noNetworkParams = (RelativeLayout.LayoutParams) ll_player_no_network.getLayoutParams();
        noNetworkParams.width = mScreenWidth;
        noNetworkParams.height = videoHeight;
        ll_player_no_network.setLayoutParams(noNetworkParams);

        RelativeLayout.LayoutParams controlContainerParams = (RelativeLayout.LayoutParams) control_fragment_container.getLayoutParams();
        controlContainerParams.topMargin = videoHeight;
        control_fragment_container.setLayoutParams(controlContainerParams);

        fl_create_track.setVisibility(View.GONE);
        mVideoView.setVisibility(View.VISIBLE);
    }

    private boolean handleReconnect() {
        // Schedules a player rebuild 2000 ms later while fewer than DEFAULT_RECONNECT_TIMES
        // attempts have been made. Trace: failures one to three find the count at 0, 1 and 2,
        // schedule a retry and raise it to 3; the fourth finds 3, resets to 0 and returns false,
        // so the next failure opens a new cycle.
        if (mReconnectTime.get() < DEFAULT_RECONNECT_TIMES) {
            mMainHandler.postDelayed(() -> {
                // The player or URL may be gone when the delay ends, so both are checked before
                // stopping, rebuilding and starting.
                if (mVideoView != null && liveRtmpUrl != null) {//重新初始化并恢复播放
                    this.mVideoView.stopPlayback();
                    initPlayer();
                    mVideoView.start();
                }
            }, 2000);
            mReconnectTime.getAndIncrement();
            return true;
        }
        mReconnectTime.getAndSet(0);
        return false;
    }

    private void initQNRTCEngine() {
        // Reads capture and codec settings from preferences named after the app, falling back to
        // Config defaults. An encodeMode of 0 enables the hardware codec and a sampleRate of 0
        // enables the low audio sample rate; preview and encode use the same width, height and
        // fps.
        SharedPreferences sp = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        int width = sp.getInt("width", Config.DEFAULT_RESOLUTION[1][0]);
        int height = sp.getInt("height", Config.DEFAULT_RESOLUTION[1][1]);
        int fps = sp.getInt("fps", Config.DEFAULT_FPS[3]);
        boolean hwCodecEnabled = sp.getInt("encodeMode", 0) == 0;
        int bitrate = sp.getInt("bitrate", Config.DEFAULT_BITRATE[1]);
        boolean maintainResolution = sp.getBoolean("maintainRes", false);
        boolean lowAudioSampleRateEnable = sp.getInt("sampleRate", 1) == 0;
        boolean isAEC3Enable = sp.getBoolean("aec3Enable", false);
        QNVideoFormat format = new QNVideoFormat(width, height, fps);
        QNRTCSetting setting = new QNRTCSetting();
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(hwCodecEnabled)
                .setMaintainResolution(maintainResolution)
                .setVideoBitrate(bitrate)
                .setLowAudioSampleRateEnabled(lowAudioSampleRateEnable)
                .setAEC3Enabled(isAEC3Enable)
                .setVideoEncodeFormat(format)
                .setVideoPreviewFormat(format);

        // The engine gets the application context and this activity as its event listener, so the
        // QNRTCEngineEventListener methods below receive its events.
        mEngine = QNRTCEngine.createEngine(this.getApplicationContext(), setting, this);
        // Only the stop hook does anything; the opened hook returns an empty array and the other
        // hooks are empty.
        mEngine.setCaptureVideoCallBack(new QNCaptureVideoCallback() {
            @Override
            public int[] onCaptureOpened(List<Size> captureFormats, List<Integer> mfpsRanges) {
                return new int[0];
            }

            @Override
            public void onCaptureStarted() {
            }

            @Override
            public void onPreviewFrame(byte[] bytes, int i, int i1, int i2, int i3, long l) {
            }

            @Override
            public void onRenderingFrame(VideoFrame.TextureBuffer textureBuffer, long l) {
            }

            @Override
            public void onCaptureStopped() {
                // Drain then release leaves exactly one permit whatever the count was; a bare
                // release after a start that never took the permit would raise it to two.
                mCaptureStoppedSem.drainPermits();
                mCaptureStoppedSem.release();
            }
        });
    }

    private void initLocalTrackInfoList() {
        // Builds the local audio track, muted per the server flag, and the camera track with the
        // engine's preferred format; both are marked master, audio first in the list.
        mLocalTrackList = new ArrayList<>();

        //本地音频
        mLocalAudioTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)//设置 Track 的媒体类型
                .setMaster(true)//设置 Track 是否作为整个房间的播放基准
                .create();
        // Every hook returns 0 without touching the buffers.
        mEngine.setLocalAudioPacketCallback(mLocalAudioTrack, new QNLocalAudioPacketCallback() {
            @Override
            public int onSetMaxEncryptSize(int i) {
                return 0;
            }

            @Override
            public int onPutExtraData(ByteBuffer byteBuffer, int i) {
                return 0;
            }

            @Override
            public int onEncrypt(ByteBuffer byteBuffer, int i, ByteBuffer byteBuffer1) {
                return 0;
            }
        });
        // Starts muted only when the server flag is 1 and the user is publishing; the fragment's
        // mic button is set to match.
        if (mMute == 1 && lianmaiState == 1) {
            mLocalAudioTrack.setMuted(true);
            mControlFragment.setToggleMic(true);
        } else {
            mLocalAudioTrack.setMuted(false);
            mControlFragment.setToggleMic(false);
        }
        mLocalTrackList.add(mLocalAudioTrack);

        //本地视频
        SharedPreferences sp = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // Reads the same preference keys and defaults as initQNRTCEngine so the track format
        // matches the engine's.
        int width = sp.getInt("width", Config.DEFAULT_RESOLUTION[1][0]);
        int height = sp.getInt("height", Config.DEFAULT_RESOLUTION[1][1]);
        int fps = sp.getInt("fps", Config.DEFAULT_FPS[3]);
        QNVideoFormat format = new QNVideoFormat(width, height, fps);
        mLocalVideoTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.VIDEO_CAMERA)//设置 Track 的媒体类型
                .setMaster(true)//设置 Track 是否作为整个房间的播放基准
                .setBitrate(Config.DEFAULT_BITRATE[1])//设置视频 Track 的最大码率
                .setVideoEncodeFormat(format)//设置视频 Track 的编码格式
                .setVideoPreviewFormat(format)//指定视频的预览分辨率
                .setTag("camera")//设置视频标签，多路视频时可用于区分来源
                .create();

        //本地音视频多轨道
        mLocalTrackList.add(mLocalVideoTrack);
    }

    /**
     * QNRTCEngineEventListener 回调
     */

    @Override
    public void onRoomStateChanged(QNRoomState state) {
        // Drives the join flow from engine state: CONNECTED publishes and starts the merge job,
        // RECONNECTED may republish or rejoin.
        Log.i(TAG, "onRoomStateChanged:" + state.name());
        switch (state) {
            case IDLE:
                // Removing the local user from the merge options keeps them out of later layouts.
                userLeftForStreaming(userId);
                break;
            // The order is: record the join, add self to the guest list and merge options, publish
            // the local tracks, request the merge job, then report and send the local mute state.
            // The layout itself is sent later from onCreateMergeJobSuccess and onLocalPublished.
            case CONNECTED:
                mIsJoinedRoom = true;
                mControlFragment.updateRoomGuestList(1, userId);
                userJoinedForStreaming(userId, "");
                mEngine.publishTracks(mLocalTrackList);
                createMergeJob();
                if (mMute == 1 && lianmaiState == 1) {
                    mControlFragment.updateGuestMuteState(userId, 1);
                } else {
                    mControlFragment.updateGuestMuteState(userId, 0);
                }
                // Sends the muted flag set in initLocalTrackInfoList to the room.
                mEngine.muteTracks(Collections.singletonList(mLocalAudioTrack));

                // Each CONNECTED turns beauty on, with smoothing, whitening and redness each at
                // 0.5.
                mBeautyEnabled = true;
                QNBeautySetting qnBeautySetting = new QNBeautySetting(0.5f, 0.5f, 0.5f);//美颜磨皮、美白、红润程度
                qnBeautySetting.setEnable(mBeautyEnabled);//是否开启美颜
                mEngine.setBeauty(qnBeautySetting);//也可以动态更新美颜水平
                break;
            case RECONNECTING:
                logPrint(getString(R.string.reconnecting_to_room));
                // Avoids stacking notices while the engine keeps reporting reconnect states.
                if (reconnectingDialog == null || !reconnectingDialog.isShow()) {
                    reconnectingDialog = new CommonTwoDialog(this, "网络异常断线，正在重连...\n请检查您的网络状态", "");
                    reconnectingDialog.showDialog();
                }
                break;
            case RECONNECTED:
                logPrint(getString(R.string.reconnected_to_room));
                // Acts only after onNetDisconnected confirmed an outage. If the room is connected
                // the local tracks are unpublished and republished 500 ms later, with
                // isReconnected set so onLocalPublished recreates the merge job; otherwise the
                // room is joined again with the stored token.
                if (isReconnectedPublish) {
                    isReconnectedPublish = false;
                    if (mEngine.getRoomState() == QNRoomState.CONNECTED || mEngine.getRoomState() == QNRoomState.RECONNECTED) {
                        isReconnected = true;//重连成功

                        mRoomUsersMergeOption.onTracksUnPublished(userId, mLocalTrackList);
                        if (mEngine != null) {
                            logPrint("RECONNECTED：unPublishTracks");
                            mEngine.unPublishTracks(mLocalTrackList);
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mEngine != null) {
                                    logPrint("RECONNECTED：publishTracks");
                                    mEngine.publishTracks(mLocalTrackList);
                                }
                            }
                        }, 500);
                    } else {
                        logPrint("RECONNECTED：joinRoom");
                        mEngine.joinRoom(mRoomToken);
                    }
                }
                break;
            case CONNECTING:
                logPrint(getString(R.string.connecting_to, mRoomId));
                break;

            default:
                break;
        }
    }

    @Override
    public void onRoomLeft() {
        logPrint("本地用户离开房间");
    }

    @Override
    public void onRemoteUserJoined(String remoteUserId, String userData) {
        // Adds the user to the guest list and the merge options; their tracks reach the layout
        // later through onRemotePublished.
        mControlFragment.updateRoomGuestList(1, remoteUserId);
        userJoinedForStreaming(remoteUserId, userData);
    }

    @Override
    public void onRemoteUserReconnecting(String remoteUserId) {
        logPrint("远端用户: " + remoteUserId + " 重连中");
        if (mTrackWindowMgr != null) {
            mTrackWindowMgr.reSetUserWindow(remoteUserId);
        }
    }

    @Override
    public void onRemoteUserReconnected(String remoteUserId) {
        logPrint("远端用户: " + remoteUserId + " 重连成功");
    }

    @Override
    public void onRemoteUserLeft(final String remoteUserId) {
        // Removes the first entry whose customer id matches the remote id as a string, so 42
        // matches "42". Breaking right after list.remove keeps the iterator from advancing over
        // the changed list, which would throw ConcurrentModificationException.
        Iterator<LeaderBean> iterator = mLianMaiList.iterator();
        while (iterator.hasNext()) {
            LeaderBean next = iterator.next();
            if (remoteUserId.equals(String.valueOf(next.getCustomerId()))) {
                mLianMaiList.remove(next);
                break;
            }
        }
        mControlFragment.updateRoomGuestList(2, remoteUserId);
        userLeftForStreaming(remoteUserId);
    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> trackInfoList) {
        // 开启统计信息回调
        mEngine.enableStatistics();

        mRoomUsersMergeOption.onTracksPublished(userId, mLocalTrackList);

        logPrint("本地 tracks 成功发布");

        if (isReconnected) {
            isReconnected = false;//重连成功
            logPrint("重连成功 创建合流任务");

            createMergeJob();
        } else {
            resetMergeStream();
        }
    }

    private void createMergeJob() {
        /* 创建合流转推任务 */
        if (mIsMergeJobStreaming) {
            mEngine.stopMergeStream(mJobid);// 若之前的房间有合流任务，则先停止原合流任务
        }

        if (mCurrentMergeJob == null) {
            mCurrentMergeJob = new QNMergeJob();
        }
        mCurrentMergeJob.setMergeJobId(mJobid);// 设置合流任务的 Id
        mCurrentMergeJob.setPublishUrl(publishUrl);
        mCurrentMergeJob.setWidth(480);
        mCurrentMergeJob.setHeight(397);
        mCurrentMergeJob.setBitrate(Config.DEFAULT_BITRATE[1]);
        mCurrentMergeJob.setMaxBitrate(Config.DEFAULT_BITRATE[1]);
        mCurrentMergeJob.setMinBitrate(Config.DEFAULT_BITRATE[1]);
        mCurrentMergeJob.setFps(Config.DEFAULT_FPS[3]);
        mCurrentMergeJob.setStretchMode(QNStretchMode.ASPECT_FILL);// 合流画面填充模式
        mEngine.createMergeJob(mCurrentMergeJob);// 请求合流并推流的 RPC
    }

    private void resetMergeStream() {
        // Rebuilds the layout from mRoomUsersMergeOption: video tracks get one tile each from
        // SplitUtils over the 480 by 397 canvas, audio tracks are appended without tiles, and
        // tracks not marked included are skipped. With three video options, split returns three
        // tiles and option i gets tile i.
        List<QNMergeTrackOption> list = new ArrayList<>();
        List<RTCTrackMergeOption> rtcVideoMergeOptions = mRoomUsersMergeOption.getRTCVideoMergeOptions();// 获取视频合流配置
        if (!rtcVideoMergeOptions.isEmpty()) {
            List<QNMergeTrackOption> mergeTrackOptions = SplitUtils.split(rtcVideoMergeOptions.size(), 480, 397);
            // If the split yields a different tile count nothing is sent and mIsMergeJobStreaming
            // is left as it was.
            if (mergeTrackOptions.size() != rtcVideoMergeOptions.size()) {
                return;
            }
            // Tiles are matched by index, so a video option that is not included still uses up its
            // tile.
            for (int i = 0; i < mergeTrackOptions.size(); i++) {
                RTCTrackMergeOption rtcTrackMergeOption = rtcVideoMergeOptions.get(i);
                if (rtcTrackMergeOption.isTrackInclude()) {
                    rtcTrackMergeOption.updateQNMergeTrackOption(mergeTrackOptions.get(i));
                    list.add(rtcTrackMergeOption.getQNMergeTrackOption());
                }
            }
        }

        List<RTCTrackMergeOption> audioTracks = mRoomUsersMergeOption.getRTCAudioTracks();// 获取音频合流配置
        if (!audioTracks.isEmpty()) {
            for (RTCTrackMergeOption audioTrack : audioTracks) {
                if (!audioTrack.isTrackInclude()) {
                    continue;
                }
                list.add(audioTrack.getQNMergeTrackOption());
            }
        }

        logPrint("" + list);
        // With video on, the camera is restored before the layout is sent; with video off, the
        // layout goes first and then the avatar image replaces the camera.
        if (mVideoEnabled) {
            mEngine.pushCameraTrackWithImage(null);
            // 设置参与合流的资源列表
            mEngine.setMergeStreamLayouts(list, mJobid);
        } else {
            mEngine.setMergeStreamLayouts(list, mJobid);
            mEngine.pushCameraTrackWithImage(new QNImage(this).setResourceBitmap(defaultBitmap).setImageSize(480, 640));//关闭视频时推送默认图片
        }
        mIsMergeJobStreaming = true;

        // The homeowner reports the start of pushing once, on the first layout sent by this
        // activity.
        if (isHomeownerBn) {
            if (isFirstPushHomeowner) {
                isFirstPushHomeowner = false;
                backPushHomeowner();//设置主播开始推流状态
            }
        }
    }

    @Override
    public void onRemotePublished(String remoteUserId, List<QNTrackInfo> trackInfoList) {
        // Attaches pass-through packet callbacks to each remote audio track, then adds the tracks
        // to the merge options and rebuilds the layout.
        if (mEngine != null) {
            for (QNTrackInfo trackInfo : trackInfoList) {
                if (trackInfo.isAudio()) {
                    mEngine.setRemoteAudioPacketCallback(trackInfo, new QNRemoteAudioPacketCallback() {
                        @Override
                        public int onSetMaxDecryptSize(int i) {
                            return 0;
                        }

                        @Override
                        public void onGetExtraData(ByteBuffer byteBuffer, int i) {
                            // When extra data of positive length arrives the buffer is only
                            // rewound.
                            if (i > 0) {
                                byteBuffer.rewind();
                            }
                        }

                        @Override
                        public int onDecrypt(ByteBuffer byteBuffer, int i, ByteBuffer byteBuffer1) {
                            return 0;
                        }
                    });
                }
            }
        }
        mRoomUsersMergeOption.onTracksPublished(remoteUserId, trackInfoList);
        resetMergeStream();
    }

    @Override
    public void onRemoteUnpublished(final String remoteUserId, List<QNTrackInfo> trackInfoList) {
        // Drops the tracks from the windows and the merge options, then rebuilds the layout
        // without them.
        if (mTrackWindowMgr != null) {
            mTrackWindowMgr.removeTrackInfo(remoteUserId, trackInfoList);
        }
        mRoomUsersMergeOption.onTracksUnPublished(remoteUserId, trackInfoList);
        resetMergeStream();
    }

    @Override
    public void onRemoteUserMuted(String remoteUserId, List<QNTrackInfo> trackInfoList) {
        if (mTrackWindowMgr != null) {
            // The window manager is updated first so getMuteState returns the new state that goes
            // to the fragment.
            mTrackWindowMgr.onTrackInfoMuted(remoteUserId);

            mControlFragment.updateGuestMuteState(remoteUserId, mTrackWindowMgr.getMuteState(remoteUserId));
        }
    }

    @Override
    public void onSubscribed(String remoteUserId, List<QNTrackInfo> remoteTrackInfoList) {
        // The lianmai list is fetched again before the tracks are placed, because the window
        // manager takes that list along with the tracks. Each audio track reports its mute state
        // to the fragment straight away as 1 or 0.
        getLianMaiList(remoteUserId, remoteTrackInfoList);

        for (QNTrackInfo trackInfo : remoteTrackInfoList) {
            if (trackInfo.isAudio()) {
                mControlFragment.updateGuestMuteState(remoteUserId, trackInfo.isMuted() ? 1 : 0);
            }
        }
    }

    @Override
    public void onSubscribedProfileChanged(String s, List<QNTrackInfo> list) {

    }

    private void getLianMaiList(String remoteUserId, List<QNTrackInfo> remoteTrackInfoList) {
        // Replaces mLianMaiList with the server's list, then adds the remote tracks to the
        // windows; on an error response the tracks are not placed and a toast is shown.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().lianMaiList(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            mLianMaiList = JsonUtil.getBeanList(json, LeaderBean.class);
                            if (mTrackWindowMgr != null) {
                                mTrackWindowMgr.addTrackInfo(mLianMaiList, remoteUserId, nickName, remoteTrackInfoList);
                            }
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

    @Override
    public void onMessageReceived(QNCustomMessage qnCustomMessage) {

    }

    @Override
    public void onKickedOut(String userId) {
        // Being removed from the room shows a toast and closes the page.
        ToastUtils.showShort(getString(R.string.kicked_by_admin));
        finish();
    }

    @Override
    public void onStatisticsUpdated(final QNStatisticsReport statisticsReport) {
        // Logs video statistics only for reports with no user id or the local user id.
        if (statisticsReport.userId == null || statisticsReport.userId.equals(userId)) {
            if (QNTrackKind.VIDEO.equals(statisticsReport.trackKind)) {
                Log.e(TAG, "视频码率:" + statisticsReport.videoBitrate / 1000 + "kbps \n"
                        + "视频丢包率:" + statisticsReport.videoPacketLostRate + " \n"
                        + "视频的宽:" + statisticsReport.width + " \n"
                        + "视频的高:" + statisticsReport.height + " \n"
                        + "视频的帧率:" + statisticsReport.frameRate
                );
            }
        }
    }

    @Override
    public void onRemoteStatisticsUpdated(List<QNStatisticsReport> statisticsReports) {
        for (QNStatisticsReport report : statisticsReports) {
            // Picks the video or audio loss rate by the report's track kind.
            int lostRate = report.trackKind.equals(QNTrackKind.VIDEO) ? report.videoPacketLostRate : report.audioPacketLostRate;
            Log.i(TAG, "remote user " + report.userId + " rtt " + report.rtt + " grade " + report.networkGrade + " track " + report.trackId + " kind " + report.trackKind.name() + " lostRate " + lostRate);
        }
    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice device) {

    }

    @Override
    public void onCreateMergeJobSuccess(String mergeJobId) {
        // The job exists now, so the layout can be sent.
        logPrint("合流任务创建成功");
        resetMergeStream();
    }

    @Override
    public void onCreateForwardJobSuccess(String forwardJobId) {

    }

    @Override
    public void onError(int errorCode, String description) {
        // Handles engine errors by code, as the log texts describe: token errors only log, an
        // expired token fetches a new one, 10004 and 20111 reset the windows and rejoin after 1 s,
        // a closed room shows the error dialog once, a publish failure republishes or rejoins by
        // room state, and other codes log.
        switch (errorCode) {
            case 10001:
            case 20103:
                logPrint("roomToken 错误，请检查后重新生成，再加入房间");
                break;
            case 10002://roomToken 过期
                logPrint("roomToken过期");
                getRoomToken();
                break;
            case 10004:
            case 20111:
                // The local tracks are re-added after the reset, as a copy, so the local window is
                // back before the rejoin.
                mTrackWindowMgr.reset();
                List<QNTrackInfo> localTrackList = new ArrayList<>(mLocalTrackList);
                mTrackWindowMgr.addTrackInfo(userId, nickName, localTrackList);
                if (errorCode == 10004) {
                    logPrint("ERROR_RECONNECT_TOKEN_ERROR 即将重连，请注意网络质量！");
                }
                if (errorCode == 20111) {
                    logPrint("ERROR_AUTH_FAIL 即将重连");
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mEngine != null) {
                            mEngine.joinRoom(mRoomToken);
                        }
                    }
                }, 1000);
                break;
            case 10005:
                reportError("房间被关闭");
                break;
            case 10011:
                logPrint("房间人数已满!");
                break;
            case 10022:
                logPrint("不允许同一用户重复加入");
                break;
            case 10051:
                logPrint("请检查用户权限:" + description);
                break;
            case 10053:
                logPrint("请检查参数设置:" + description);
                break;
            case 20500://发布失败
                // Republishing is attempted in a connected or reconnected room; in any other state
                // the room is joined again instead.
                if (mEngine.getRoomState() == QNRoomState.CONNECTED || mEngine.getRoomState() == QNRoomState.RECONNECTED) {
                    logPrint("发布失败: " + description);
                    mEngine.publishTracks(mLocalTrackList);
                } else {
                    logPrint("发布失败，请加入房间发布: " + description);
                    mEngine.joinRoom(mRoomToken);
                }
                break;
            case 20503:
                logPrint("请检查摄像头权限，或者被占用");
                break;
            default:
                logPrint("errorCode:" + errorCode + " description:" + description);
                break;
        }
    }

    @Override
    public void onCameraSwitch() {
        // Switches between cameras; both result callbacks are empty.
        if (mEngine != null) {
            mEngine.switchCamera(new QNCameraSwitchResultCallback() {

                @Override
                public void onCameraSwitchDone(boolean isFront) {
                }

                @Override
                public void onCameraSwitchError(String errorInfo) {
                }
            });
        }
    }

    @Override
    public boolean onToggleMic() {
        // Flips the mute flag and applies it; when the engine or audio track is absent the flag is
        // returned unchanged.
        if (mEngine != null && mLocalAudioTrack != null) {
            mMicEnabled = !mMicEnabled;
            setMute(mMicEnabled);
        }
        return mMicEnabled;
    }

    @Override
    public void onToggleMute(int mute) {
        // Applies a server mute change. 0 restores the user's own choice from mMicEnabled; 1 mutes
        // only when the user is currently unmuted and leaves a user who already muted untouched.
        mMute = mute;
        if (mute == 0) {
            setMute(mMicEnabled);
            mControlFragment.setToggleMic(mMicEnabled);
        } else {
            if (!mMicEnabled) {
                setMute(true);
                mControlFragment.setToggleMic(true);
            }
        }
    }

    private void setMute(boolean mute) {
        // Sets the flag on the track, sends it to the room and refreshes the local window's mute
        // display.
        if (mEngine != null && mLocalAudioTrack != null) {
            mLocalAudioTrack.setMuted(mute);
            mEngine.muteTracks(Collections.singletonList(mLocalAudioTrack));
        }
        if (mTrackWindowMgr != null) {
            mTrackWindowMgr.onTrackInfoMuted(userId);
        }
    }

    @Override
    public boolean onToggleVideo() {
        // Flips video and refreshes the local window; when on, null resumes the camera, when off
        // the avatar image is pushed at 480 by 640. Returns the new state, or the old one when
        // there is no engine or video track.
        if (mEngine != null && mLocalVideoTrack != null) {
            mVideoEnabled = !mVideoEnabled;
            if (mTrackWindowMgr != null) {
                mTrackWindowMgr.onTrackInfoMuted(userId);
            }
            if (mVideoEnabled) {
                mEngine.pushCameraTrackWithImage(null);
            } else {
                mEngine.pushCameraTrackWithImage(new QNImage(this).setResourceBitmap(defaultBitmap).setImageSize(480, 640));//关闭视频时推送默认图片
            }
        }
        return mVideoEnabled;
    }

    private void logPrint(final String message) {
        // Every message is logged at error level under TAG.
        Log.e(TAG, message);
    }

    private void userJoinedForStreaming(String userId, String userData) {
        mRoomUsersMergeOption.onUserJoined(userId, userData);
    }

    private void userLeftForStreaming(String userId) {
        mRoomUsersMergeOption.onUserLeft(userId);
    }

    private void disconnectWithErrorMessage(final String errorMessage) {
        // Non-cancelable dialog whose only button closes the page.
        new AlertDialog.Builder(this)
                .setTitle(getText(R.string.channel_error_title))
                .setMessage(errorMessage)
                .setCancelable(false)
                .setNeutralButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                finish();
                            }
                        }).create().show();
    }

    private void reportError(final String errorMessage) {
        if (!mIsError) {
            mIsError = true;
            disconnectWithErrorMessage(errorMessage);
        }
    }

    @OnClick({R.id.iv_keyBoard_bg, R.id.ll_no_network, R.id.ll_team, R.id.rl_back, R.id.rl_room_more, R.id.rl_room_share, R.id.tv_network_retry, R.id.tv_team_follow})
    public void onViewClicked(View view) {
        // A repeated tap on the same view, as judged by BaseUtil.isDoubleClick, is ignored before
        // dispatching by view id.
        if (BaseUtil.isDoubleClick(view.getId())) {//重复点击,不处理事件
            return;
        }

        switch (view.getId()) {
            case R.id.iv_keyBoard_bg://输入框背景
                BaseUtil.showKeyboard(this, false);
                i_view_keyboard.setVisibility(View.GONE);
                iv_keyBoard_bg.setVisibility(View.GONE);
                break;
            case R.id.tv_network_retry://播放器无网络,重试
                // The button is disabled and relabeled until the player errors again; without a
                // pull URL the whole page is reloaded instead.
                tv_network_retry.setText("重试中...");
                tv_network_retry.setEnabled(false);
                if (!BaseUtil.isEmpty(liveRtmpUrl)) {
                    initPlayer();
                } else {
                    getLivePageInfo();
                }
                break;
            case R.id.ll_no_network://获取直播页面数据,无网络,重试
                getLivePageInfo();
                break;
            case R.id.rl_back://返回
                // Behaves like the hardware back key, including the homeowner and lianmai prompts.
                quitChatRoom(true);
                break;
            case R.id.ll_team://进入共读群
                // The team page opens only for a viewer who is neither homeowner nor in
                // lianmaiState 1.
                if (!isHomeownerBn) {
                    if (lianmaiState == 2) {
                        Intent intent = new Intent(this, GroupDetailsActivity.class);
                        intent.putExtra("teamId", mTeamId);
                        intent.putExtra("enterpage", "activitylivepage");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_room_more://房间更多
                showMorePopup();
                break;
            case R.id.rl_room_share://房间分享
                HashMap<String, String> umengMap = new HashMap<>();
                umengMap.put("Enterpage", "activitylivepage");
                MobclickAgentUtil.onEvent(RoomActivity.this, "Share_button_click", umengMap);
                share();
                break;
            case R.id.tv_team_follow://关注状态
                // Following requires login; followStatus 0 follows at once and any other value
                // asks before quitting the team. The button and count update through
                // TeamRelevantEvent.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);//跳转登录页
                    return;
                }

                if (followStatus == 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("enterpage", "activitylivepage");
                    MobclickAgentUtil.onEvent(RoomActivity.this, "joingroup", map);

                    followTeam();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("enterpage", "activitylivepage");
                    MobclickAgentUtil.onEvent(RoomActivity.this, "quitgroup", map);

                    new CommonDialog(RoomActivity.this, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            quitTeam();
                        }

                        @Override
                        public void cancel() {
                        }
                    }).showDialog();
                }
                break;
        }
    }

    @Override
    public void requestEdit() {
        // Called from the fragment to open the chat input with focus and the soft keyboard.
        i_view_keyboard.setVisibility(View.VISIBLE);
        et_review_content.setFocusable(true);
        et_review_content.setFocusableInTouchMode(true);
        et_review_content.requestFocus();
        BaseUtil.showKeyboard(this, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // "updatePage" tears down the current path, leaves the chat room and reloads the page;
        // "logout" leaves the room. Other strings do nothing here.
        switch (event) {
            case "updatePage"://非家主，非连麦者开启直播后更新页面
                if (lianmaiState == 1 || isHomeownerBn) {
                    stopEngine();
                } else {
                    stopPlay();
                }
                quitImChatRoom();
                getLivePageInfo();
                break;
            case "logout":
                quitRoom();
                break;
        }
    }

    @Override
    public void xiamai() {
        // Returns the user to viewing: state 2, mic and video flags reset, windows cleared, the
        // room left and the engine destroyed; the player starts again unless the live is paused.
        lianmaiState = 2;

        mMicEnabled = false;
        mVideoEnabled = true;

        fl_create_track.setVisibility(View.GONE);
        mVideoView.setVisibility(View.GONE);

        if (mTrackWindowMgr != null) {
            mTrackWindowMgr.reset();
        }
        if (mEngine != null) {
            mEngine.leaveRoom();
            mIsJoinedRoom = false;
        }
        stopEngine();

        // While paused only the RTC layer stays hidden; liveStartOrStopOrEnd starts the player
        // when status turns back to 1 with the cover showing.
        if (mLiveStatus == 2) {//直播暂停
            fl_create_track.setVisibility(View.GONE);
        } else {
            initPlayer();//初始化播放器
        }
    }

    @Override
    public void lianmai(LianMaiVo lianMaiVo) {
        // Switches the user to publishing with the LianMaiVo's token, push URL and mute flag and
        // adds them to mLianMaiList; userId is parsed with Integer.parseInt, so it has to be a
        // decimal number here.
        lianmaiState = 1;

        fl_create_track.setVisibility(View.GONE);

        mVideoView.setVisibility(View.GONE);

        mLianMaiList.add(new LeaderBean(Integer.parseInt(userId), nickName));
        mMute = lianMaiVo.getMute();
        mRoomToken = lianMaiVo.getRoomToken();
        publishUrl = lianMaiVo.getPublishUrl();

        // Removes the player's error handler so its reconnect logic stops reacting once the user
        // publishes.
        mVideoView.setOnErrorListener(null);

        if (isPermissionsGranted()) {//检查权限是否被授权
            startCaptureJoinRoom();
        } else {
            requestPermissions();//申请权限
        }
    }

    @Override
    public void setLianMaiList(List<LeaderBean> mLianMaiList) {
        // Stores the fragment's list by reference, so later removals in onRemoteUserLeft act on
        // that same list object.
        this.mLianMaiList = mLianMaiList;
    }

    @Override
    public void setHomeowner(boolean isHomeowner) {
        isHomeownerBn = isHomeowner;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent event) {
        // Reacts only for this team: event 0 marks joined and adds one member, event 1 marks not
        // joined and subtracts one, so 10 members become 11 after a follow. followTeam and
        // quitTeam post these events themselves.
        String teamId = event.getTeamId();
        if (mTeamId.equals(teamId)) {
            int eventType = event.getEvent();
            if (eventType == 0) {
                followStatus = 1;

                tv_team_follow.setText(R.string.co_read_joined);
                tv_team_follow.setBackground(getResources().getDrawable(R.drawable.textview_bg15));

                int count = ++memberCount;
                tv_team_num.setText(getString(R.string.room_team_num, String.valueOf(count)));
            } else if (eventType == 1) {
                followStatus = 0;

                tv_team_follow.setText(R.string.co_read_join);
                tv_team_follow.setBackground(getResources().getDrawable(R.drawable.textview_bg14));

                int count = --memberCount;
                tv_team_num.setText(getString(R.string.room_team_num, String.valueOf(count)));
            }
        }
    }

    @Override
    public void onResume() {
        // Publishers who come back from the settings screen with permissions now granted start the
        // RTC path. Otherwise capture, stopped in onPause, restarts when the cover is hidden, an
        // engine exists and nothing is capturing; the room is rejoined if needed and the camera or
        // avatar image pushed again. Viewers resume playback when the cover is hidden and audio
        // focus is granted.
        super.onResume();
        MobclickAgent.onResume(this);
        if (permissionsUtil != null)
            permissionsUtil.retryRequest();

        if (lianmaiState == 1 || isHomeownerBn) {
            if (isPermissionsGranted()) {//检查权限是否被授权
                if (isShowSettingDialog) {
                    isShowSettingDialog = false;//设置弹框解除
                    if (settingDialog != null) {
                        if (settingDialog.isShow()) {
                            settingDialog.closeDialog();//关闭手动授权弹框
                        }
                    }
                    startCaptureJoinRoom();
                } else {
                    if (ll_live_cover.getVisibility() == View.GONE && mEngine != null && !mIsCapturing) {
                        startCaptureAfterAcquire();
                        if (!mIsJoinedRoom) {
                            mEngine.joinRoom(mRoomToken);
                        }
                        if (mVideoEnabled) {
                            mEngine.pushCameraTrackWithImage(null);
                        } else {
                            mEngine.pushCameraTrackWithImage(new QNImage(this).setResourceBitmap(defaultBitmap).setImageSize(480, 640));//关闭视频时推送默认图片
                        }
                    }
                }
            }
        } else {
            if (ll_live_cover.getVisibility() == View.GONE) {
                if (mVideoView != null) {
                    if (requestTheAudioFocus()) {
                        mVideoView.start();
                    }
                }
            }
        }

        //弹出分享奖励弹框
        int shareRewardNum = this.shareRewardNum;
        // A reward recorded by the share callback is shown once and then zeroed, so a later return
        // shows nothing.
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            this.shareRewardNum = 0;
        }
    }

    private void startCaptureAfterAcquire() {
        // Waits up to 2000 ms for the capture permit; if it is not obtained or the wait is
        // interrupted, capture is not started and mIsCapturing stays false.
        boolean isAcquire = false;
        try {
            isAcquire = mCaptureStoppedSem.tryAcquire(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (isAcquire && mEngine != null) {
            logPrint("开始视频采集");
            // 开启视频采集
            mEngine.startCapture();
            mIsCapturing = true;
        }
    }

    @Override
    public void onPause() {
        // Publishers stop capture while in the background and plain viewers pause the player; the
        // homeowner's player is not paused here.
        super.onPause();
        MobclickAgent.onPause(this);
        if ((lianmaiState == 1 || isHomeownerBn)) {
            if (mEngine != null) {
                // 停止视频采集
                mEngine.stopCapture();
                mIsCapturing = false;
            }
        }

        if (!isHomeownerBn) {
            if (lianmaiState == 2) {
                if (mVideoView != null) {
                    mVideoView.pause();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the heartbeat, network watch and call listener, tears down the engine or the
        // player by role, then unregisters from EventBus and releases the share API.
        super.onDestroy();
        if (mHeartBeatHandler != null) {
            mHeartBeatHandler.removeCallbacks(runnable);
        }
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
        if (mTelephonyManager != null) {
            if (phoneStateListener != null) {
                mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        if ((lianmaiState == 1 || isHomeownerBn)) {
            stopEngine();
        } else {
            stopPlay();
        }
        //取消订阅
        EventBus.getDefault().unregister(this);
        //API回调对象置为null，避免内存泄露
        UMShareAPI.get(this).release();
    }

    private void stopEngine() {
        // Stops capture, stops the merge job when the homeowner has one streaming, destroys the
        // engine and resets the join and capture flags. The view cleanup below runs even without
        // an engine, and clearing mTrackWindowsList makes a second call skip disposing the small
        // windows.
        if (mEngine != null) {
            // 关闭视频采集
            mEngine.stopCapture();
            // 停止合流任务
            if (isHomeownerBn && mIsMergeJobStreaming) {
                mEngine.stopMergeStream(mJobid);
                mIsMergeJobStreaming = false;
            }
            // 销毁 QNRTCEngine
            mEngine.destroy();
            mEngine = null;
            mIsJoinedRoom = false;
            mIsCapturing = false;
        }

        //释放SurfaceViewRenderer
        if (mTrackWindowFullScreen != null) {
            mTrackWindowFullScreen.dispose();
        }
        if (mTrackWindowsList != null && mTrackWindowsList.size() > 0) {
            for (UserTrackView userTrackView : mTrackWindowsList) {
                userTrackView.dispose();
            }
        }
        if (mTrackWindowsList != null) {
            mTrackWindowsList.clear();
        }
    }

    private void stopPlay() {
        // Gives up audio focus before stopping playback.
        if (mVideoView != null) {
            // 注销直播
            releaseTheAudioFocus(mAudioFocusChangeListener);
            mVideoView.stopPlayback();
        }
    }

    @Override
    public void roomEnd(String msg, final boolean isEnd) {
        // Tears down by role and, unless the page is finishing, shows one closing dialog. With
        // isEnd the buttons are exit and detail page; otherwise a single confirm button whose
        // partner does nothing. Both exits call quitChatRoom(false), which leaves without prompts.
        if (lianmaiState == 1 || isHomeownerBn) {
            stopEngine();
        } else {
            stopPlay();
        }
        if (!this.isFinishing()) {
            // Repeated calls, such as successive heartbeats reporting status 3, create no second
            // dialog while one is showing.
            if (closeDialog == null || !closeDialog.isShow()) {
                String btnCancle = "确定";
                String btnSure = "";
                if (isEnd) {
                    btnCancle = "退出";
                    btnSure = "前往直播详情页";
                }
                closeDialog = new CommonDialog(this, null, msg, btnCancle, btnSure, new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        quitChatRoom(false);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("click", "cancel");
                        MobclickAgentUtil.onEvent(RoomActivity.this, "activityFinishPopup_button", map);
                    }

                    @Override
                    public void cancel() {
                        if (isEnd) {
                            Intent intent = new Intent(RoomActivity.this, EventDetailsActivity.class);
                            intent.putExtra("teamId", mTeamId);
                            intent.putExtra("activityId", activityId);
                            intent.putExtra("enterpage", "activityFinishPopup");
                            startActivity(intent);
                            quitChatRoom(false);

                            HashMap<String, String> map = new HashMap<>();
                            map.put("click", "activityDetailPage");
                            MobclickAgentUtil.onEvent(RoomActivity.this, "activityFinishPopup_button", map);
                        }
                    }
                });
                closeDialog.showDialog();
            }
        }
    }

    @Override
    public void userBanned() {
        // Later send attempts are refused locally in the editor listener.
        banStatus = 1;//被禁言
    }

    private boolean isPermissionsGranted() {
        // Creates a new RxPermissions and stores it in permissions, which requestPermissions uses,
        // so this check has to run before any request.
        permissions = new RxPermissions(this);
        boolean isGranted = true;
        for (String s : permissionArr) {
            if (!permissions.isGranted(s)) {
                isGranted = false;
                break;
            }
        }
        return isGranted;
    }

    private void requestPermissions() {
        // requestEachCombined reports once for the whole set: all granted starts the RTC path; a
        // refusal that can still be prompted shows the explanation dialog, whose button requests
        // again; otherwise the settings dialog opens and onResume picks up the result.
        permissions.requestEachCombined(permissionArr).subscribe(permission -> {
            if (permission.granted) {
                //权限申请成功
                startCaptureJoinRoom();
            } else if (permission.shouldShowRequestPermissionRationale) {
                //权限申请拒绝，但是没有禁用权限申请弹框提示
                showPermissionDialog();
            } else {
                //权限被拒绝，并选了不再提示
                isShowSettingDialog = true;
                showPermissionSetDialog();
            }
        });
    }

    private void showPermissionDialog() {
        dialog = new PermissionDialog(this, getString(R.string.permission_des2), new PermissionDialog.RequestPermissionCallBack() {
            @Override
            public void btClick() {
                dialog.closeDialog();
                requestPermissions();
            }
        });
        dialog.showDialog();
    }

    private void showPermissionSetDialog() {
        settingDialog = new PermissionSettingDialog(RoomActivity.this, getString(R.string.permission_des2), "取消", new PermissionSettingDialog.permissionSettingCallBack() {
            @Override
            public void doGrantClick() {
                // Opens this app's settings page; a failure to start it is only printed. The exit
                // button closes the page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void exitClick() {
                finish();
            }
        });
        settingDialog.showDialog();
    }

    // 发送聊天室消息，发送成功后在回调 onSuccess（） 中显示在聊天窗
    public void sendMessages(final String content) {
        // Sends a chat room text to mRoomId with the sender's name, avatar and identityType
        // attached. The message joins the local list only in onSuccess, where the input is cleared
        // and the keyboard hidden; the listed error codes become toasts and others are ignored.
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        TextMessage textMessage = TextMessage.obtain(content);
        String headUrl = SPUtil.getString("headUrl", "");
        String nickName = SPUtil.getString("nickName", "");
        UserInfo userInfo = new UserInfo(userId, nickName, Uri.parse(headUrl));
        // identityType travels as JSON in the user extra, and the same value is set on the local
        // ImMessage.
        userInfo.setExtra(JsonUtil.createJson(new ImMessageExtra(identityType)));
        textMessage.setUserInfo(userInfo);
        Message myMessage = Message.obtain(mRoomId, conversationType, textMessage);
        RongIMClient.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                et_review_content.getText().clear();
                TextMessage textMessage = (TextMessage) message.getContent();
                UserInfo userInfo = textMessage.getUserInfo();

                ImMessage imMessage = new ImMessage();
                imMessage.setMessageType(1);
                imMessage.setMangerId(userInfo.getUserId());
                imMessage.setAvatarUrl(userInfo.getPortraitUri());
                imMessage.setNickName(userInfo.getName());
                imMessage.setContentText(textMessage.getContent());
                imMessage.setIdentityType(identityType);//聊天消息体中包含身份
                mControlFragment.addMessage(imMessage);

                BaseUtil.showKeyboard(RoomActivity.this, false);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                switch (errorCode.getValue()) {
                    case -3://发送失败
                        ToastUtils.showShort("发送失败");
                        break;
                    case 21501://消息中包含敏感词的情况下
                        ToastUtils.showShort("你发送的消息包含敏感词");
                        break;
                    case 23406://由于当前用户不在房间中不能发送消息
                        ToastUtils.showShort("当前用户不在房间中");
                        break;
                    case 23408://被禁言
                        ToastUtils.showShort("你当前已被禁言");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 关注
    private void followTeam() {
        // Posts TeamRelevantEvent 0 on success, which updates the button and count; error 1006 is
        // dropped silently and other errors are toasted.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(0, mTeamId));//加入共读圈
                        } else {
                            if (responseModel.getErrCode() == 1006) {
                                return;
                            }
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    //退出小组
    private void quitTeam() {
        // Posts TeamRelevantEvent 1 on success; failures are toasted.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(1, mTeamId));//退出共读圈
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    /**
     * Rebuilt each time showMorePopup runs; the item listeners dismiss the current one.
     */
    private PopupWindow morePopupWindow;

    //更多Popup弹框
    public void showMorePopup() {
        // Drops down under the more button with detail and report items; report is hidden while in
        // lianmaiState 1 or for identityType 2, and it requires login.
        View view = View.inflate(this, R.layout.pop_room_more, null);
        TextView tv_act_detail = view.findViewById(R.id.tv_act_detail);
        TextView tv_report = view.findViewById(R.id.tv_report);

        if (lianmaiState == 1 || identityType == 2) {//连麦中或管家没有举报入口
            tv_report.setVisibility(View.GONE);
        } else {
            tv_report.setVisibility(View.VISIBLE);
        }

        tv_act_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> umengMap = new HashMap<>();
                umengMap.put("buttontype", "activitydetail");
                MobclickAgentUtil.onEvent(RoomActivity.this, "activitylivepage_menubutton", umengMap);

                new RoomActDetailPopup(RoomActivity.this, activityVo, team, isHomeownerBn, lianmaiState).showPopup();
                morePopupWindow.dismiss();
            }
        });

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(RoomActivity.this);//跳转登录页
                    return;
                }

                Intent intent = new Intent(RoomActivity.this, OpinionActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("teamId", mTeamId);
                intent.putExtra("activityId", String.valueOf(activityId));
                startActivity(intent);

                HashMap<String, String> umengMap = new HashMap<>();
                umengMap.put("buttontype", "report");
                MobclickAgentUtil.onEvent(RoomActivity.this, "activitylivepage_menubutton", umengMap);

                morePopupWindow.dismiss();
            }
        });

        morePopupWindow = new PopupWindow(view);
        morePopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_180));
        morePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable so a tap outside dismisses it.
        morePopupWindow.setOutsideTouchable(true);
        morePopupWindow.setFocusable(true);
        morePopupWindow.showAsDropDown(rl_room_more);
    }

    private void quitChatRoom(boolean isManualClose) {
        // A homeowner pressing back gets the close popup: leaving hands the room to the first
        // other lianmai user with identity type 1 or 2, or else confirms a temporary leave, and
        // closing ends the live. A lianmaiState 1 user pressing back confirms and goes down
        // through the fragment. Everyone else, and any non-manual call, just quits.
        if (isHomeownerBn) {
            if (isManualClose) {
                //有其他主播或管家，可以继续退出
                boolean isCanContinue = false;
                for (LeaderBean bean : mLianMaiList) {
                    // The local user is skipped so only another identity type 1 or 2 user enables
                    // continuing.
                    if (!userId.equals(String.valueOf(bean.getCustomerId()))) {
                        if (bean.getIdentityType() == 1 || bean.getIdentityType() == 2) {
                            isCanContinue = true;
                            break;
                        }
                    }
                }

                //家主点返回弹框
                new RoomClosePopup(this, isCanContinue).showPopup(new RoomClosePopup.OnCallBack() {
                    @Override
                    public void leaveRoomClick() {
                        HashMap<String, String> umengMapClick = new HashMap<>();
                        umengMapClick.put("buttontype", "leave");
                        MobclickAgentUtil.onEvent(RoomActivity.this, "activitylivepage_closelivebutton", umengMapClick);

                        //有其他主播或管家，将其设为新家主
                        for (LeaderBean bean : mLianMaiList) {
                            if (!userId.equals(String.valueOf(bean.getCustomerId()))) {
                                if (bean.getIdentityType() == 1 || bean.getIdentityType() == 2) {
                                    // Hands over to the first match and returns without the leave
                                    // dialog.
                                    mControlFragment.changeHomeowner(bean.getCustomerId(), true);
                                    return;
                                }
                            }
                        }

                        //没有其他管家,直接调离开直播间接口
                        new CommonDialog(RoomActivity.this, null, "确定暂时离开直播间？\n直播间最多可为您保留30分钟", "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                leaveRoom();
                            }

                            @Override
                            public void cancel() {
                            }
                        }).showDialog();
                    }

                    @Override
                    public void closeRoomClick() {//关闭共读
                        HashMap<String, String> umengMapClick = new HashMap<>();
                        umengMapClick.put("buttontype", "closelive");
                        MobclickAgentUtil.onEvent(RoomActivity.this, "activitylivepage_closelivebutton", umengMapClick);

                        liveClose();
                    }
                });
            } else {
                quitRoom();
            }
        } else {
            if (lianmaiState == 1) {
                if (isManualClose) {
                    //连麦者点返回弹框
                    new CommonDialog(this, null, "确定离开直播间吗？\n离开直播间将自动下麦", "确定", "取消", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            // The fragment performs the step down; true is passed here and false
                            // from liveStartOrStopOrEnd.
                            mControlFragment.lianMaiOrXiaMai(2, -1, true);
                        }

                        @Override
                        public void cancel() {
                        }
                    }).showDialog();
                } else {
                    quitRoom();
                }
            } else {
                quitRoom();
            }
        }
    }

    @Override
    public void quitRoom() {
        // Leaves the chat room, stops any playback and finishes; the engine is released in
        // onDestroy.
        quitImChatRoom();

        if (mVideoView != null) {
            // 注销直播
            mVideoView.stopPlayback();
        }

        finish();
    }

    public void quitImChatRoom() {
        // On success it also logs the IM client out and clears the fragment's messages; a failure
        // is ignored.
        RongIMClient.getInstance().quitChatRoom(mRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongIMClient.getInstance().logout();

                if (mControlFragment != null) {
                    mControlFragment.clearMessage();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press goes to quitChatRoom; repeats from a held key fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            quitChatRoom(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updatePauseRecord() {
        // Lets the fragment force an immediate heartbeat.
        livePauseRecord();
    }

    public void livePauseRecord() {
        // Heartbeat request: marks isHandle, then on success updates the online count, live status
        // and homeowner flag and clears isHandle. An error also clears it; a non-ok response
        // leaves it set, so the runnable's next tick only clears it.
        isHandle = true;
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        params.put("roomName", mRoomId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().liveHeartbeat(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        // Responses arriving after the page has gone are dropped.
                        if (!isExistActivity(RoomActivity.this))
                            return;
                        if (responseModel.isOk()) {
                            PLPauseRecordVo vo = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), PLPauseRecordVo.class);

                            //直播在线人数
                            mControlFragment.updateOnlineNum(vo.getTotal());

                            //直播状态：1 直播中，2 暂停，3 结束
                            mLiveStatus = vo.getLiveStatus();
                            mControlFragment.setLiveStatus(mLiveStatus);
                            // Status is applied on every heartbeat, so a status 3 response ends
                            // the room from here as well.
                            liveStartOrStopOrEnd();

                            boolean homeownerBn = vo.isHomeownerBn();
                            // The fragment is told only when the homeowner flag actually changes.
                            if (isHomeownerBn != homeownerBn) {
                                isHomeownerBn = homeownerBn;
                                mControlFragment.setHomeowner(isHomeownerBn);
                            }
                            isHandle = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isHandle = false;
                    }
                }));
    }

    //主播退出房间
    private void leaveRoom() {
        // Homeowner temporary leave; the page closes only after the server accepts it.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().leaveTempHomeowner(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        if (responseModel.isOk()) {
                            quitRoom();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    //上报主播开始推流
    private void backPushHomeowner() {
        // Reports the homeowner's first push; only error responses are shown.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().backPushHomeowner(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        if (!responseModel.isOk()) {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    private void liveClose() {
        // Ends the live on the server, then updates the list page through ActivityRelevantEvent
        // and shows the end dialog with the detail option.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().closeActivity(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new ActivityRelevantEvent(2, mTeamId, activityId));//直播结束，修改直播列表页
                            roomEnd("共读直播已结束", true);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    private void share() {
        // Fetches the two share payloads, common and small, then shows the share popup. Code 5
        // goes to the poster popup and every other code to openShare; a share reward is recorded
        // for onResume to show.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().coReadShare(splitParams)
                .compose(DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            String common = JsonUtil.getStringVal(json, "common");
                            String small = JsonUtil.getStringVal(json, "small");
                            ShareVo commonShareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            ShareVo smallShareVo = JsonUtil.getSingleBean(small, ShareVo.class);

                            // Identity type 2 is passed to the popup as the homeowner flag.
                            boolean isHomeowner = identityType == 2;
                            SharePopup popup = new SharePopup(RoomActivity.this, new SharePopup.CallBack() {
                                @Override
                                public void select(int code) {
                                    ShareUtil shareUtil = new ShareUtil(RoomActivity.this);
                                    shareUtil.setLiveShare("1", "coRead", "activitylivepage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {
                                            // Stored rather than shown because the share target
                                            // takes the user away from this page; onResume shows
                                            // it on return.
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    });
                                    if (code == 5) {
                                        showSharePosterPopup(shareUtil, commonShareVo);

                                        HashMap<String, String> umengMap = new HashMap<>();
                                        umengMap.put("platform", "picture");
                                        umengMap.put("sharetype", "activitylivepage");
                                        MobclickAgentUtil.onEvent(RoomActivity.this, "gruopshare", umengMap);
                                    } else {
                                        shareUtil.openShare(code, commonShareVo, smallShareVo);
                                    }
                                }

                                @Override
                                public void inviteGuest() {
                                    Intent intent = new Intent(RoomActivity.this, InviteGuestActivity.class);
                                    intent.putExtra("teamId", mTeamId);
                                    intent.putExtra("activityId", activityId);
                                    intent.putExtra("type", "2");
                                    intent.putExtra("enterpage", "gruoplivepage_visitorsetpopup_setguset");
                                    startActivity(intent);
                                }
                            }, true, isHomeowner, 1);
                            popup.show();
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
     * Set by setData; read by the share poster and the activity detail popup.
     */
    private CoReadActivityVo activityVo;//分享的活动信息
    private int identityType;//用户身份
    private PermissionsUtil permissionsUtil;
    /**
     * 1 means banned, per setData; set by setData and userBanned and checked before sending.
     */
    private int banStatus;

    private void showSharePosterPopup(ShareUtil shareUtil, ShareVo shareVo) {
        // Fills the poster with the team cover and title, activity title, start time, books and
        // shareMemberList, then builds it with initView before showing; the chosen target goes to
        // ShareUtil.sharePoster with type "1".
        ShareActivityPosterPopup popup = new ShareActivityPosterPopup(RoomActivity.this, shareVo, permissionsUtil
                , new ShareActivityPosterPopup.selectCallBack() {
            @Override
            public void select(int code, Bitmap bitmap) {
                shareUtil.sharePoster(code, "1", bitmap);//1 共读
            }
        });
        popup.setTeamCover(team.getTeamCover());
        popup.setTeamTitle(team.getTeamTitle());
        popup.setActivityTitle(activityVo.getActivityTitle());
        popup.setStartTime(activityVo.getStartTime());
        popup.setBookList(activityVo.getBookList());
        popup.setMemberList(shareMemberList);
        popup.initView();
        popup.show();
    }

    @Override
    public void roomLiveState(int mLiveStatus) {
        // Live status pushed by the fragment, applied the same way as a heartbeat status.
        this.mLiveStatus = mLiveStatus;
        liveStartOrStopOrEnd();
    }

    //直播开始或停止或结束
    private void liveStartOrStopOrEnd() {
        //直播状态：1 直播中，2 暂停，3 结束
        if (mLiveStatus == 1) {//有回挡封面退出回挡封面

            // Applies live status to non-homeowner views. Status 1 hides a visible cover and
            // starts the player; status 2 shows the cover over a live view and either ends lianmai
            // through the fragment or pauses playback; status 3 updates the list page and shows
            // the end dialog. The cover checks make a repeated status 1 or 2 do nothing.
            if (ll_live_cover.getVisibility() == View.VISIBLE && !isHomeownerBn) {
                ll_live_cover.setVisibility(View.GONE);

                initPlayer();//初始化播放器
            }
        } else if (mLiveStatus == 2) {//正在播放则暂停播放,已回挡封面的不做操作
            if (ll_live_cover.getVisibility() == View.GONE && !isHomeownerBn) {
                ll_player_no_network.setVisibility(View.GONE);
                ll_live_cover.setVisibility(View.VISIBLE);

                if (lianmaiState == 1) {//连麦
                    mControlFragment.lianMaiOrXiaMai(2, -1, false);
                } else {
                    if (mVideoView != null) {
                        releaseTheAudioFocus(mAudioFocusChangeListener);
                        mVideoView.pause();
                    }
                }
            }
        } else if (mLiveStatus == 3) {//直播间销毁，不需要关闭房间接口
            EventBus.getDefault().post(new ActivityRelevantEvent(2, mTeamId, activityId));//直播结束，修改直播列表页
            roomEnd("共读直播已结束", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to UMShareAPI so share callbacks complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //音频焦点管理器
    private AudioManager mAudioManager;
    //焦点管理事件处理器
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;

    private boolean requestTheAudioFocus() {
        // Creates the manager and one listener lazily and keeps them, so releaseTheAudioFocus
        // abandons with the same listener. Requests transient focus on the music stream and
        // returns true only when granted; regaining focus restarts the player and losses are
        // ignored.
        if (mAudioManager == null)
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            if (null != mVideoView) {
                                mVideoView.start();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            break;
                    }
                }
            };
        }

        return Objects.requireNonNull(mAudioManager).requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void releaseTheAudioFocus(AudioManager.OnAudioFocusChangeListener audioFocusChangeListener) {
        // Does nothing until a focus request has created both the manager and the listener.
        if (mAudioManager != null && audioFocusChangeListener != null)
            mAudioManager.abandonAudioFocus(audioFocusChangeListener);
    }

    /**
     * Heartbeat tick that reschedules itself every appHeartSecond ms. With the 15000 default, a
     * request still pending at 15 s makes that tick only clear isHandle, so the next request goes
     * out at 30 s.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isHandle) {//是否正在提交心跳接口
                isHandle = false;
            } else {
                livePauseRecord();
            }
            mHeartBeatHandler.postDelayed(this, appHeartSecond);
        }
    };

    /**
     * 来电状态改变监听器
     * 来电的时候暂停直播或静音
     * 来电结束，根据情况看是否需要恢复直播或取消静音
     */
    private class PhoneListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            try {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:// 无活动
                        // Idle is also reported when no call was involved; mResumeAfterCall limits
                        // restoring to media this listener paused.
                        if (mResumeAfterCall) {
                            /*判断recover达到主动恢复的状态*/
                            if ((lianmaiState == 1 || isHomeownerBn)) {
                                if (mEngine != null && mLocalAudioTrack != null) {
                                    if (mMute == 0) {
                                        mMicEnabled = false;
                                        mLocalAudioTrack.setMuted(false);
                                        mEngine.muteTracks(Collections.singletonList(mLocalAudioTrack));
                                        if (mTrackWindowMgr != null) {
                                            mTrackWindowMgr.onTrackInfoMuted(userId);
                                        }
                                        if (mControlFragment != null) {
                                            mControlFragment.setToggleMic(mMicEnabled);
                                        }
                                    }
                                }
                            } else {
                                if (mVideoView != null && requestTheAudioFocus()) {
                                    mVideoView.start();
                                }
                            }
                            mResumeAfterCall = false;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:// 来电，铃声响起
                        if ((lianmaiState == 1 || isHomeownerBn)) {
                            if (mEngine != null && mLocalAudioTrack != null) {
                                // mMicEnabled true matches the muted state, so the fragment's
                                // button shows muted.
                                mResumeAfterCall = true;
                                mMicEnabled = true;
                                mLocalAudioTrack.setMuted(true);
                                mEngine.muteTracks(Collections.singletonList(mLocalAudioTrack));
                                if (mTrackWindowMgr != null) {
                                    mTrackWindowMgr.onTrackInfoMuted(userId);
                                }
                                if (mControlFragment != null) {
                                    mControlFragment.setToggleMic(mMicEnabled);
                                }
                            }
                        } else {
                            if (mVideoView != null) {
                                mResumeAfterCall = true;
                                mVideoView.pause();
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
