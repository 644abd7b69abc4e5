/*
 * Wraps an AliPlayer in a RelativeLayout that stacks a video surface, a cover image, a gesture
 * layer, a control bar, quality, speed and guide menus, a tips overlay and a seek-preview
 * thumbnail. It turns player callbacks, touch gestures, network and orientation changes, phone
 * calls and audio focus into play, pause and seek decisions. Player events come in through static
 * listener classes that hold the view weakly, and the sourceVideoPlayer* methods handle them,
 * updating shared state such as mPlayerState, mCurrentPosition and inSeek. For course videos
 * (playType 1), most play, seek and position paths check the trial-limit fields, which the host
 * sets before loading a source. Casting runs through LelinkSourceSDK and reports back through
 * iLelinkPlayer.
 */
package com.elnora.read.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.Thumbnail;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.thumbnail.ThumbnailBitmapInfo;
import com.aliyun.thumbnail.ThumbnailHelper;
import com.bumptech.glide.Glide;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.LivePlaybackActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.app.PlayParameter;
import com.elnora.read.bean.ProjectionScreen;
import com.elnora.read.db.ProjectionScreenDaoUtils;
import com.elnora.read.event.ILelinkPlayerEvent;
import com.elnora.read.event.VideoPauseRecord;
import com.elnora.read.theme.ITheme;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.OrientationWatchDog;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.view.control.ControlView;
import com.elnora.read.view.gesture.GestureDialogManager;
import com.elnora.read.view.gesture.GestureView;
import com.elnora.read.view.guide.GuideView;
import com.elnora.read.view.interfaces.ViewAction;
import com.elnora.read.view.listener.LockPortraitListener;
import com.elnora.read.view.listener.OnAutoPlayListener;
import com.elnora.read.view.listener.OnChangeQualityListener;
import com.elnora.read.view.listener.OnStoppedListener;
import com.elnora.read.view.more.SpeedValue;
import com.elnora.read.view.quality.QualityItem;
import com.elnora.read.view.quality.QualityView;
import com.elnora.read.view.speed.SpeedView;
import com.elnora.read.view.thumbnail.ThumbnailView;
import com.elnora.read.view.tipsview.TipsView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliyunVodPlayerView extends RelativeLayout implements ITheme {

    private static final String TAG = AliyunVodPlayerView.class.getSimpleName();
    /**
     * 加载结束判定机制的柄
     */
    private final VodPlayerLoadEndHandler vodPlayerLoadEndHandler;
    /**
     * AliPlayer加载资源的本地资源
     */
    private UrlSource mAliyunLocalSource;
    /**
     * AliPlayer加载资源的媒体信息
     */
    private MediaInfo mAliyunMediaInfo;
    /**
     * AliPlayer
     */
    private AliPlayer mAliyunVodPlayer;
    /**
     * AliPlayer加载资源的播放信息
     */
    private VidAuth mAliyunPlayAuth;
    /**
     * 存放加载完成的资源
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();
    /**
     * 视频已缓冲到的位置
     */
    private long mVideoBufferedPosition = 0;
    /**
     * 视频当前播放的时间点
     */
    private long mCurrentPosition = 0;
    /**
     * 播放器当前的播放状态
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * Set true whenever a check finds the position still before videoTryRatio. Cleared when a
     * duration-charged user with time left passes the limit. The host reads it through
     * isTryRatio(), and setTryRatio can also change it.
     */
    private boolean isTryRatio;
    /**
     * 音频服务控制器
     */
    private AudioManager mAudioManager;
    /**
     * 音频焦点监听
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    /**
     * 电话状态监听
     */
    private PhoneStateListener mPhoneStateListener;
    /**
     * TextureView 对应的 Surface
     */
    private Surface mSurface;
    /**
     * 视频播容器
     */
    private TextureView mTextureView;
    /**
     * At most one of mTextureView and mSurfaceView is created, chosen by the host activity's type
     * in initVideoView. Other activity types get neither, so the player has nothing to render
     * into.
     */
    private SurfaceView mSurfaceView;
    /**
     * Cast from the constructor context, so the view must be built with an Activity context.
     * setActivity can replace it later, but the child views keep the activity they were
     * constructed with.
     */
    private Activity mActivity;
    private ControlView mControlView;  // 控制视图
    private TipsView mTipsView;  // 错误提示视图
    private QualityView mQualityView;  // 清晰度设置视图
    private GestureDialogManager mGestureDialogManager;  // 手势设置视图
    private ThumbnailView mThumbnailView;  // 快进图片封装一个视图
    private GestureView mGestureView;  // 屏幕触摸视图
    private NetWatchdog mNetWatchdog;  // 网络监听
    private SpeedView mSpeedView;  // 倍速
    private GuideView mGuideView;
    /**
     * When non-null, changeScreenMode resizes this view's layout params instead of requesting an
     * activity orientation. changedToPortrait also declines to leave full screen in that case.
     */
    private LockPortraitListener mLockPortraitListener = null;
    /**
     * 是否全屏锁定，锁定状态下，屏幕不会跟随用户的手机方向进行旋转
     */
    private boolean mIsFullScreenLocked = false;
    private ImageView mCoverView;  // 封面视图
    /**
     * Starts as Small. In changeScreenMode the screen lock can force it to Full, and sensor
     * callbacks, key presses and the back and screen-mode buttons all route through that method.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    /**
     * 为true时不随传感器正向横屏切换到全屏
     */
    public boolean isPortrait;

    private int courseType;//课程类型
    private int playType;//视频资源(1-课程;2-小视频 6-直播回放)
    private String courseId;//课程id
    private String videoId;//视频或直播回放id
    public String teamId;//(直播回放专用)
    public String activityId;//(直播回放专用)
    private String partName;

    // 分辨率源
    private String vodPlayUrl;

    private int mSerialNumber;//课程选集序号
    private int free;//免费类型（试听控制）
    /**
     * Compared directly against millisecond positions from the player, the control bar and the
     * course activity's read time. A value of 0 therefore puts every position at or past the
     * limit.
     */
    private long videoTryRatio;// 视频要试听的段落、时间
    private int buy;//试听结束后的处理（1 弹出试听窗口）

    /**
     * Consulted only under free == 0, where 0 means the trial gate applies and 1 lets auto-play
     * show the Playing state.
     */
    private int isBuy;//购买状态（试听控制）
    private int buyAlone;//课程是否单独购买(0不是单独购买，1单独购买)

    // 试听限制
    private int durationNeed;// 是否需要时长收费（0 不需要 1需要）
    private int durationCharge;// 是否是按时长收费（0 免费观看  1按时长收费）
    private long availableTotalDuration;// 观看可用总时长

    /**
     * When true, every trial-limit check is skipped, and onWifiTo4G neither pauses nor prompts.
     */
    private boolean isDownload;// 是否下载
    /**
     * While true, CurrentPosition updates neither move the progress bar nor run trial checks. It
     * is set on drag start, by seekTo and when a trial limit is hit. It is cleared by seek
     * completion, playback completion, reTry, rePlay and reset.
     */
    private boolean inSeek = false; //seek 中
    /**
     * When true, onSeekEnd only clears inSeek and issues no seek. reTry, rePlay and reset set it
     * back to false.
     */
    private boolean isCompleted = false; // 当前是否播放完成
    private String videoCover;

    /**
     * Derived from the cached mPlayerState rather than from the player. pause() and a transient
     * focus loss write paused into that cache ahead of the SDK callback.
     */
    public boolean isPlay() {
        return mPlayerState == IPlayer.started;
    }

    /**
     * Creates the AudioManager and one shared focus listener on first use, then asks for transient
     * music focus. Returns true only when focus is granted, and start() does nothing otherwise.
     * pause() abandons this same listener instance, so the listener is never recreated once built.
     */
    private boolean requestTheAudioFocus() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        }

        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // A full regain resumes through start(), which reruns the trial-limit checks
                    // before playing.
                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // A permanent loss goes through pause(), which also abandons focus, so no
                        // later gain will resume playback automatically.
                        pause();
                    } else {
                        // A transient loss keeps the focus request so the later gain arrives.
                        if (mControlView != null) {
                            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
                        }
                        // Writing paused into mPlayerState before calling the SDK lets start(), on
                        // a later AUDIOFOCUS_GAIN, find the paused state and restart the player
                        // without waiting for the state callback.
                        if (mAliyunVodPlayer != null && mPlayerState == IPlayer.started) {
                            mPlayerState = IPlayer.paused;
                            mAliyunVodPlayer.pause();
                        }
                    }
                }
            };
        }

        // Called from start(), from every seek and from each auto-play start, so focus is
        // requested again each time rather than tracked.
        return mAudioManager.requestAudioFocus(mAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Does nothing when focus was never requested, because the manager and listener are created
     * only in requestTheAudioFocus.
     */
    private void releaseTheAudioFocus(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {

        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public AliyunVodPlayerView(Context context) {
        super(context);
        // Assigned in each constructor because the field is final. It must exist before any player
        // loading-end callback can post to it.
        this.vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
        // A context that is not an Activity, such as a plain ContextThemeWrapper, throws
        // ClassCastException here.
        this.mActivity = (Activity) context;
        initVideoView();
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs
     */
    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
        this.mActivity = (Activity) context;
        initVideoView();
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param attrs
     * @param defStyle
     */
    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
        this.mActivity = (Activity) context;
        initVideoView();
    }

    /**
     * Child order matters because each add goes on top of the previous one. The surface sits at
     * the bottom, then the cover, gestures, controls and quality menu, with the thumbnail centred
     * above them, and the speed, guide and tips views on top. setTheme runs after the children
     * exist because it only walks current children. The call listener is registered last and
     * removed in onDestroy.
     */
    private void initVideoView() {

        if (mActivity instanceof SmallVideoPlayActivity) {
            initTextureView();
        } else if (mActivity instanceof CoursePlayerActivity || mActivity instanceof LivePlaybackActivity) {
            initSurfaceView();
        }
        initAliVcPlayer();
        initCoverView();
        initGestureView();
        initControlView();
        initQualityView();
        initThumbnailView();
        initSpeedView();
        initGuideView();
        initTipsView();
        initNetWatchdog();
        initOrientationWatchdog();
        initGestureDialogManager();
        setTheme(Theme.Blue);
        hideGestureAndControlViews();
        initScreenCost();

        // The listener is kept in a field so onDestroy can unregister it with LISTEN_NONE. Without
        // that, the telephony service would keep calling into a destroyed view.
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        MyListener myListener = new MyListener();
        mPhoneStateListener = myListener;
        tm.listen(myListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    // 电话监听
    private class MyListener extends PhoneStateListener {
        /**
         * Inner, non-static class, so it holds the view until onDestroy unregisters it. Ringing
         * and off-hook both pause a playing video. Returning to idle starts any non-idle player
         * that is not playing, which includes a video the user had paused before the call.
         * Exceptions are printed and swallowed so a call event never crashes the page.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:// 挂断

                    try {
                        if (getPlayerState() != IPlayer.idle) {
                            if (!isPlay()) {
                                start();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:// 通话中
                    try {
                        Log.v("myService", "通话状态");
                        if (getPlayerState() != IPlayer.idle) {
                            if (isPlay()) {
                                pause();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 响铃
                    try {
                        Log.v("myService", "铃响状态");
                        if (getPlayerState() != IPlayer.idle) {
                            if (isPlay()) {
                                pause();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 设置界面主题，内部会遍历子视图，与组件相互联动
     *
     * @param theme 界面主题
     */
    @Override
    public void setTheme(Theme theme) {
        // Only direct children that implement ITheme receive the theme. Nested views depend on
        // their parent forwarding it.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof ITheme) {
                ((ITheme) view).setTheme(theme);
            }
        }
    }

    /**
     * 改变speed
     *
     * @param speedValue speedValue
     */
    public void changeSpeed(SpeedValue speedValue) {
        // An unmatched value leaves currentSpeed unchanged but still reapplies it. The player is
        // dereferenced without a check, so this must not be called after onDestroy. Only this
        // method updates currentSpeed; the speed menu sets the player rate directly.
        if (speedValue == SpeedValue.One) {
            currentSpeed = 1f;
        } else if (speedValue == SpeedValue.OneQuartern) {
            currentSpeed = 1.25f;
        } else if (speedValue == SpeedValue.OneHalf) {
            currentSpeed = 1.5f;
        } else if (speedValue == SpeedValue.Twice) {
            currentSpeed = 2f;
        }
        mAliyunVodPlayer.setSpeed(currentSpeed);
    }

    /**
     * Returned by getCurrentSpeed. It holds the last rate set through changeSpeed, starting at 1.
     */
    private float currentSpeed = 1f;

    /**
     * 获取当前speed
     *
     * @return float
     */
    public float getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * 设置声音强度
     *
     * @param volume 声音强度
     */
    public void setCurrentVolume(float volume) {
        // The player is used without a null check, so this must not run after onDestroy has
        // released and nulled it.
        mAliyunVodPlayer.setVolume(volume);
    }

    /**
     * 获取声音强度
     *
     * @return float
     */
    public float getCurrentVolume() {
        // Returns 0 once the player has been released, which callers cannot tell apart from a
        // muted player.
        if (mAliyunVodPlayer != null) {
            return mAliyunVodPlayer.getVolume();
        }
        return 0f;
    }

    /**
     * Ignored unless a cast is active. True steps the receiver volume up and false steps it down,
     * by whatever step the SDK uses.
     */
    public void setScreenCostingVolume(boolean isAddOrReduce) {
        if (mIsScreenCosting) {
            if (isAddOrReduce) {
                LelinkSourceSDK.getInstance().addVolume();
            } else {
                LelinkSourceSDK.getInstance().subVolume();
            }
        }
    }

    /**
     * Set through setLive. When true, casting uses PlayParameter.PLAY_PARAM_URL, the cache is
     * disabled, taps follow the live bar's visibility, HTTP 403/404 errors post LiveIsEnd, and the
     * more button stays hidden in full screen.
     */
    private boolean isLive = false;
    /**
     * True from screenCostPlay, or from prepare when the DAO says this item is being cast. False
     * after the receiver's onStop or onError. While true, local gestures, seeks and play toggles
     * act on the receiver or are ignored.
     */
    private boolean mIsScreenCosting = false;// 是否在投屏中
    private int mScreenCostingState;// 投屏播放状态（0 播放中 1 暂停）
    /**
     * In milliseconds. When the receiver reports onStart, it is sent as a seek in whole seconds,
     * and skipped when it is 0.
     */
    private int mStartScreenCostingPosition;
    /**
     * Kept so that a quality change while casting can resend the same info with the new track URL.
     */
    private LelinkPlayerInfo lelinkPlayerInfo;
    /**
     * Reused when prepare finishes while already casting, to restart the cast at the course
     * activity's read time.
     */
    private LelinkServiceInfo mServiceInfo;

    /**
     * 开始投放
     *
     * @param position 开始投放的进度
     */
    public void screenCostPlay(int position, LelinkServiceInfo mServiceInfo) {

        // Pauses the SDK directly, switches the control bar into casting mode, then asks the
        // receiver to play. The receiver's onStart event, handled in iLelinkPlayer, records the
        // item and seeks to position. Saving LelinkPlayerIsStop as false lets a later prepare
        // reattach to this cast.
        this.mServiceInfo = mServiceInfo;
        mIsScreenCosting = true;

        if (mAliyunVodPlayer != null) {
            // Pauses the SDK player directly rather than calling pause(), so audio focus is kept
            // and mPlayerState is left to the state callback.
            mAliyunVodPlayer.pause();
        }

        startScreenCostView();
        mStartScreenCostingPosition = position;
        lelinkPlayerInfo = new LelinkPlayerInfo();
        // Live casts use the stream URL from PlayParameter. On-demand casts send the local source's
        // address, else vodPlayUrl, the currently selected track, as a local path or a URL
        // depending on isLocalSource().
        if (isLive) {
            lelinkPlayerInfo.setUrl(PlayParameter.PLAY_PARAM_URL);
        } else {
            String castUrl = mAliyunLocalSource != null ? mAliyunLocalSource.getUri() : vodPlayUrl;
            if (isLocalSource()) {
                lelinkPlayerInfo.setLocalPath(castUrl);
            } else {
                lelinkPlayerInfo.setUrl(castUrl);
            }
        }
        // 视频类型
        lelinkPlayerInfo.setType(102);
        lelinkPlayerInfo.setLelinkServiceInfo(mServiceInfo);
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
        SPUtil.saveData("LelinkPlayerIsStop", false);
    }

    /**
     * 开始投放view
     */
    public void startScreenCostView() {

        // Returns early once onDestroy has nulled the control view, so a late cast event cannot
        // touch a released UI.
        if (mControlView == null) {
            return;
        }
        mControlView.setInScreenCosting(mIsScreenCosting);
        mControlView.show();
        mControlView.startScreenCost();

    }

    /**
     * 退出投放
     */
    public void exitCostStop() {
        // Only asks the SDK to stop. Local flags, stored records and the return to local playback
        // happen when the receiver reports onStop through iLelinkPlayer.
        LelinkSourceSDK.getInstance().stopPlay();
    }

    /**
     * 隐藏手势视图和控制视图
     */
    private void hideGestureAndControlViews() {
        // Run at the end of initialisation so both layers start hidden. Later calls such as
        // initControl, start or a tap show them again.
        if (mGestureView != null) {
            mGestureView.hide(ViewAction.HideType.Normal);
        }

        if (mControlView != null) {
            mControlView.hide(ViewAction.HideType.Normal);
        }
    }

    /**
     * 初始化网络监听
     */
    private void initNetWatchdog() {
        // Change events go through a weakly held listener. Connect events use an inner class that
        // only forwards to the host's NetConnectedListener. Watching starts in onResume, not here.
        mNetWatchdog = new NetWatchdog(mActivity);
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener());
    }

    /**
     * 监听网络连接
     */
    private class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        /**
         * Both callbacks are dropped when the host has not set a NetConnectedListener. This view
         * takes no action of its own on connect or disconnect.
         */
        @Override
        public void onReNetConnected(boolean isReconnect) {
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onNetUnConnected();
            }
        }
    }

    /**
     * Holds the view weakly, so a watchdog that outlives the page cannot keep it alive. Events
     * arriving after the view is collected are dropped.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {

        private final WeakReference<AliyunVodPlayerView> viewWeakReference;

        public MyNetChangeListener(AliyunVodPlayerView aliyunVodPlayerView) {
            viewWeakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onWifiTo4G() {
            AliyunVodPlayerView aliyunVodPlayerView = viewWeakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            AliyunVodPlayerView aliyunVodPlayerView = viewWeakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            AliyunVodPlayerView aliyunVodPlayerView = viewWeakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.onNetDisconnected();
            }
        }
    }

    /**
     * 从WIFI切换到4G，触发方法
     */
    private void onWifiTo4G() {
        // Acts only when the user has not accepted mobile-data playback, the video is not
        // downloaded, a VidAuth or live source is set, and nothing is being cast. The loading
        // indicator is closed first. If an error tip is already showing, the method stops there
        // and playback is not paused. Local sources are paused and hidden but get no prompt.
        if (!SPUtil.getBoolean("4GPlay", false)) {
            if (!isDownload) {
                if (mAliyunPlayAuth != null || this.isLive) {
                    if (!mIsScreenCosting) {
                        EventBus.getDefault().post("closeVideoLoading");
                        if (mTipsView.isErrorShow()) {
                            return;
                        }

                        pause();
                        mGestureView.hide(ViewAction.HideType.Normal);
                        mControlView.hide(ViewAction.HideType.Normal);

                        //本地播放不会弹出移动网络提示框
                        if (!isLocalSource()) {
                            if (mTipsView != null) {
                                mTipsView.showNetChangeTipView();
                            }
                        }
                    }
                }
            }
        }
    }

    private void onNetDisconnected() {
    }

    /**
     * 从4G切换到WiFi，触发方法
     */
    private void on4GToWifi() {
        // Clears only the network-change tip and does not resume playback. An error tip that is
        // already showing is left in place.
        if (mTipsView.isErrorShow()) {
            return;
        }
        if (mTipsView != null) {
            mTipsView.hideNetErrorTipView();
        }
    }

    /**
     * Added centred at wrap-content size, so the seek preview floats over the middle of the video
     * instead of filling it. It starts hidden.
     */
    private void initThumbnailView() {
        mThumbnailView = new ThumbnailView(mActivity);
        mThumbnailView.setVisibility(GONE);
        addSubViewByCenter(mThumbnailView);
    }

    /**
     * Seeds the brightness dialog on each left-side swipe and is replaced by the dialog's result
     * afterwards. The host can set and read it through setScreenBrightness and
     * getScreenBrightness.
     */
    private int mScreenBrightness;

    /**
     * The DAO stores which item is being cast, so a later prepare of the same item can reattach to
     * the running cast.
     */
    private void initScreenCost() {
        projectionScreenDaoUtils = new ProjectionScreenDaoUtils(mActivity);
    }

    private ProjectionScreenDaoUtils projectionScreenDaoUtils;

    /**
     * The listener holds the view weakly. Watching starts in onResume and stops in onStop.
     */
    private void initOrientationWatchdog() {
        mOrientationWatchDog = new OrientationWatchDog(mActivity);
        mOrientationWatchDog.setOnOrientationListener(new InnerOrientationListener(this));
    }

    /**
     * Forwards sensor callbacks to the private orientation handlers and drops them once the view
     * has been collected.
     */
    private static class InnerOrientationListener implements OrientationWatchDog.OnOrientationListener {

        private final WeakReference<AliyunVodPlayerView> playerViewWeakReference;

        public InnerOrientationListener(AliyunVodPlayerView aliyunVodPlayerView) {
            playerViewWeakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void changedToLandForwardScape(boolean fromPort) {
            AliyunVodPlayerView aliyunVodPlayerView = playerViewWeakReference.get();

            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.changedToLandForwardScape(fromPort);
            }
        }

        @Override
        public void changedToLandReverseScape(boolean fromPort) {
            AliyunVodPlayerView aliyunVodPlayerView = playerViewWeakReference.get();

            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.changedToLandReverseScape(fromPort);
            }
        }

        @Override
        public void changedToPortrait(boolean fromLand) {
            AliyunVodPlayerView aliyunVodPlayerView = playerViewWeakReference.get();

            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.changedToPortrait(fromLand);
            }
        }
    }

    /**
     * Created in initOrientationWatchdog, started and stopped with the page lifecycle, and
     * destroyed in onDestroy.
     */
    private OrientationWatchDog mOrientationWatchDog;

    /**
     * Enters full screen for normal landscape. It does nothing in full-portrait mode, when
     * isPortrait pins the view, or when the turn did not start from portrait. The listener is then
     * told the change came from the sensor.
     */
    private void changedToLandForwardScape(boolean fromPort) {
        if (isFullPortrait) {
            return;
        }
        // 当前是竖屏模式，return
        if (isPortrait) {
            return;
        }

        // 不是从竖屏转过来的，则无效
        if (!fromPort) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full, false);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(true, mCurrentScreenMode);
        }
    }

    /**
     * When true, full screen keeps portrait orientation and tells SmallVideoPlayActivity to
     * expand. Every sensor callback is ignored while it is set.
     */
    private boolean isFullPortrait = false;

    public void setFullPortrait(boolean fullPortrait) {
        isFullPortrait = fullPortrait;
    }

    /**
     * Same as the forward case, but requests reverse landscape. isPortrait does not block this
     * path.
     */
    private void changedToLandReverseScape(boolean fromPort) {
        if (isFullPortrait) {
            return;
        }
        // 不是从竖屏转过来的，则无效
        if (!fromPort) {
            return;
        }

        changeScreenMode(AliyunScreenMode.Full, true);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(true, mCurrentScreenMode);
        }
    }

    /**
     * Leaves full screen only when the turn comes from landscape and there is no portrait-lock
     * listener. The screen lock blocks it entirely. The listener is notified even when nothing
     * changed, with fromLand passed as the sensor flag. onKeyDown also calls this with true to
     * leave full screen.
     */
    private void changedToPortrait(boolean fromLand) {
        if (isFullPortrait) {
            return;
        }
        // 全屏锁定时不转屏
        if (mIsFullScreenLocked) {
            return;
        }
        if (mCurrentScreenMode == AliyunScreenMode.Full && getLockPortraitMode() == null) {
            if (fromLand) {
                changeScreenMode(AliyunScreenMode.Small, false);
            }
        }
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(fromLand, mCurrentScreenMode);
        }
    }

    public void switchTitleVisible(boolean fixedScreenVisible) {
        if (mControlView != null) {
            mControlView.setTitleVisible(fixedScreenVisible);
        }
    }

    private void initGestureDialogManager() {
        mGestureDialogManager = new GestureDialogManager(mActivity);
    }

    /**
     * The tips view's buttons drive recovery: continuing on mobile data, stopping, retrying,
     * replaying, refreshing expired credentials and going back. It is added last, so it sits above
     * every other child.
     */
    private void initTipsView() {
        mTipsView = new TipsView(mActivity);
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            /**
             * 继续播放
             */
            @Override
            public void onContinuePlay() {
                // Accepting mobile-data playback. The first time this happens on 4G for a streamed
                // source, stored cast records are deleted. The 4G flag is then saved so later
                // prompts are skipped. An idle or stopped player is prepared again from whichever
                // source is set, and course videos seek to the activity's read time first. Any
                // other state simply resumes.
                boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
                if (!isLocalSource() && NetWatchdog.is4GConnected(mActivity) && !is4GPlay) {
                    projectionScreenDaoUtils.deleteAll();
                }
                SPUtil.saveData("4GPlay", true);

                if (mTipsView != null) {
                    mTipsView.hideAll();
                }
                if (mPlayerState == IPlayer.idle || mPlayerState == IPlayer.stopped) {
                    int mStartPosition = 0;

                    if (mAliyunPlayAuth != null) {
                        if (playType == 1) {
                            if (mActivity instanceof CoursePlayerActivity) {
                                CoursePlayerActivity v = (CoursePlayerActivity) mActivity;
                                mStartPosition = v.getReadTime();
                            }
                            mAliyunVodPlayer.seekTo(mStartPosition);
                        }
                        // Auto-play is switched on so the newly prepared VidAuth source starts
                        // without another tap.
                        mAliyunVodPlayer.setAutoPlay(true);
                        prepareAuth(mAliyunPlayAuth);
                    } else if (mAliyunLocalSource != null) {
                        prepareLocalSource(mAliyunLocalSource);
                    }
                } else {
                    start();
                }

            }

            /**
             * 停止播放
             */
            @Override
            public void onStopPlay() {
                // Stops playback and finishes the host activity, leaving the page entirely.
                mTipsView.hideAll();
                stop();

                mActivity.finish();
            }

            /**
             * 重试播放
             */
            @Override
            public void onRetryPlay() {
                reTry();
            }

            @Override
            public void onReplay() {
                rePlay();
            }

            @Override
            public void onRefreshSts() {
                // This view does not refresh credentials itself. The host listener is expected to
                // obtain new ones and call setAuthInfo again.
                if (mOutTimeExpiredErrorListener != null) {
                    mOutTimeExpiredErrorListener.onTimeExpiredError();
                }
            }

            /**
             * 返回按钮的点击事件
             */
            @Override
            public void onBack() {

                // Asks to leave full screen. While the screen is locked, changeScreenMode forces
                // Full, so the view stays full screen and the more button is not hidden.
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                }
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    mControlView.hideMoreButton();
                }
            }
        });

        addSubView(mTipsView);
    }

    public void reTry() {

        // Prepares the current source again from the position shown on the control bar. That
        // position is read before reset() clears the bar, restored afterwards, and followed by an
        // accurate seek right after prepare. mControlView is read before its null check, so this
        // must not run after onDestroy.
        isCompleted = false;
        inSeek = false;
        int position = mControlView.getVideoPosition();
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();

            mControlView.setVideoPosition(position);
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        if (mAliyunVodPlayer != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingTipView();
            }
            mAliyunVodPlayer.prepare();
            seekAccurately(position);
        }
    }

    /**
     * Always performs an accurate seek.
     */
    private void seekAccurately(int position) {
        // 精准seek
        mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
    }


    public void rePlay() {

        isCompleted = false;
        inSeek = false;
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        // Unlike reTry, no seek is issued and the bar position is not restored. The videoRePlay
        // event is posted once prepare has been requested.
        if (mAliyunVodPlayer != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingTipView();
            }
            mAliyunVodPlayer.prepare();
        }
        if (mActivity instanceof SmallVideoPlayActivity) {
            ((SmallVideoPlayActivity) mActivity).setPlayerVISIBLE();
        }
        EventBus.getDefault().post("videoRePlay");
    }

    /**
     * Clears positions, flags and overlays and stops the player, but keeps the source fields.
     * setAuthInfo and setLocalSource call it after clearAllSource and before loading the new
     * source.
     */
    private void reset() {

        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;

        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }

        stop();
    }

    /**
     * 初始化视频封面组件
     */
    private void initCoverView() {
        // Hidden when the first frame renders and when an error tip is shown. It becomes visible
        // again through setCoverUri, setCoverResource or initControl.
        mCoverView = new ImageView(mActivity);
        mCoverView.setId(R.id.custom_id_min);
        addSubView(mCoverView);
    }

    /**
     * Wires every control-bar callback. Play, seek and tap actions apply the trial-limit gate for
     * course videos, while casting redirects seeks and play toggles to the receiver.
     */
    private void initControlView() {
        mControlView = new ControlView(mActivity);
        addSubView(mControlView);

        mControlView.setOnPlayStateClickListener(new ControlView.OnPlayStateClickListener() {
            // For course videos, before toggling, a saved read time at or past the trial limit may
            // block playback. In that case the read time is clamped to the limit, the purchase
            // dialog is shown and the video is paused. isPlay then suppresses the toggle. The
            // check runs only when mPlayerState is non-zero and this view's episode number matches
            // the activity's current one.
            @Override
            public void onPlayStateClick() {
                boolean isPlay = false;
                if (mPlayerState != 0) {
                    if (playType == 1) {
                        if (mActivity instanceof CoursePlayerActivity) {

                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                            // 试听时长
                            int mAuditionDurationTemp = mActivtiy.getReadTime();
                            int mVideoSerialNumber = mActivtiy.getSerialNumber();
                            if (mSerialNumber == mVideoSerialNumber) {
                                if (mAuditionDurationTemp >= videoTryRatio) {
                                    if (!isDownload) {
                                        // Access table. For free 0, playback is blocked when not
                                        // bought and either buyAlone is 1, or buyAlone is 0 with
                                        // buy 1. free 1 and 3 never block. For free 2 with buy 1,
                                        // duration charging with time left starts the countdown;
                                        // otherwise playback is blocked.
                                        switch (free) {
                                            case 0:
                                                if (isBuy == 0) {
                                                    if (buyAlone == 0) {
                                                        if (buy == 1) {
                                                            inSeek = false;
                                                            isPlay = true;
                                                            mActivtiy.setReadTime((int) videoTryRatio);
                                                            if (!mActivtiy.isFinishing()) {
                                                                mActivtiy.showAuditionDialog();
                                                            }
                                                            mControlView.setVideoPosition((int) videoTryRatio);
                                                            pause();
                                                        }
                                                    } else if (buyAlone == 1) {
                                                        inSeek = false;
                                                        isPlay = true;
                                                        mActivtiy.setReadTime((int) videoTryRatio);
                                                        if (!mActivtiy.isFinishing()) {
                                                            mActivtiy.showAuditionDialog();
                                                        }
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        pause();
                                                    }
                                                }
                                                break;
                                            case 1:
                                                //不处理
                                                break;
                                            case 2:
                                                if (buy == 1) {
                                                    if (durationCharge == 1 && durationNeed == 1) {
                                                        if (availableTotalDuration > 0) {
                                                            isTryRatio = false;
                                                            //需要开始倒计时
                                                            EventBus.getDefault().post("startDurationCountDown");
                                                        } else {
                                                            inSeek = false;
                                                            isPlay = true;
                                                            mActivtiy.setReadTime((int) videoTryRatio);
                                                            if (!mActivtiy.isFinishing()) {
                                                                mActivtiy.showAuditionDialog();
                                                            }
                                                            mControlView.setVideoPosition((int) videoTryRatio);
                                                            pause();
                                                        }
                                                    } else {
                                                        inSeek = false;
                                                        isPlay = true;
                                                        mActivtiy.setReadTime((int) videoTryRatio);
                                                        if (!mActivtiy.isFinishing()) {
                                                            mActivtiy.showAuditionDialog();
                                                        }
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        pause();
                                                    }
                                                }
                                                break;
                                            case 3:
                                                // 不处理
                                                break;
                                        }
                                    }
                                } else {
                                    // Below the limit, the flag records that the user is still
                                    // inside the trial.
                                    isTryRatio = true;
                                }
                            }
                        }
                    }
                }
                if (!isPlay) {
                    switchPlayerState();
                }
            }
        });

        // 手动移动进度条
        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {
            // Applies a drag-seek. Course videos dropped at or past the trial limit go through the
            // access table. Blocked cases post pauseMusic, snap the position and read time to the
            // limit, show the dialog, pause and clear the seek-bar touch state. Allowed cases
            // seek. onSeekStartListener is called afterwards whether the seek was blocked or not.
            @Override
            public void onSeekEnd(final int position) {
                if (mControlView != null) {
                    mControlView.setVideoPosition(position);
                }
                if (isCompleted) {
                    inSeek = false;
                } else {
                    if (!mIsScreenCosting) {
                        if (playType == 1) {
                            if (position >= videoTryRatio) {
                                if (!isDownload) {
                                    switch (free) {
                                        case 0:
                                            if (isBuy == 0) {
                                                if (buyAlone == 0) {
                                                    if (buy == 1) {
                                                        EventBus.getDefault().post("pauseMusic");
                                                        mCurrentPosition = videoTryRatio;
                                                        inSeek = false;
                                                        if (mActivity instanceof CoursePlayerActivity) {
                                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                            mActivtiy.setReadTime((int) mCurrentPosition);
                                                            if (!mActivtiy.isFinishing()) {
                                                                mActivtiy.showAuditionDialog();
                                                            }
                                                        }
                                                        pause();
                                                        mControlView.setSeekbarTouching(false);
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        updatePauseRecord(3);
                                                    } else {
                                                        // A drop exactly on the known duration seeks 2000 ms
                                                        // earlier. For example, 600000 on a 10-minute video
                                                        // becomes 598000. When mSourceDuration is still 0,
                                                        // the drop position is used as is.
                                                        if (mSourceDuration != 0 && mSourceDuration == position) {
                                                            seekTo(position - 2000);
                                                        } else {
                                                            seekTo(position);
                                                        }
                                                        updatePauseRecord(4);
                                                    }
                                                } else if (buyAlone == 1) {
                                                    EventBus.getDefault().post("pauseMusic");
                                                    mCurrentPosition = videoTryRatio;
                                                    inSeek = false;
                                                    if (mActivity instanceof CoursePlayerActivity) {
                                                        CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                        mActivtiy.setReadTime((int) mCurrentPosition);
                                                        if (!mActivtiy.isFinishing()) {
                                                            mActivtiy.showAuditionDialog();
                                                        }
                                                    }
                                                    pause();
                                                    mControlView.setSeekbarTouching(false);
                                                    mControlView.setVideoPosition((int) videoTryRatio);
                                                    updatePauseRecord(3);
                                                }
                                            } else {
                                                if (mSourceDuration != 0 && mSourceDuration == position) {
                                                    seekTo(position - 2000);
                                                } else {
                                                    seekTo(position);
                                                }
                                            }
                                            break;
                                        case 1:
                                            if (mSourceDuration != 0 && mSourceDuration == position) {
                                                seekTo(position - 2000);
                                            } else {
                                                seekTo(position);
                                            }
                                            break;
                                        case 2:
                                            if (buy == 1) {
                                                if (durationCharge == 1 && durationNeed == 1
                                                        && availableTotalDuration > 0) {
                                                    isTryRatio = false;
                                                    if (mSourceDuration != 0 && mSourceDuration == position) {
                                                        seekTo(position - 2000);
                                                    } else {
                                                        seekTo(position);
                                                    }
                                                } else {
                                                    EventBus.getDefault().post("pauseMusic");
                                                    mCurrentPosition = videoTryRatio;
                                                    inSeek = false;
                                                    if (mActivity instanceof CoursePlayerActivity) {
                                                        CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                        mActivtiy.setReadTime((int) mCurrentPosition);
                                                        if (!mActivtiy.isFinishing()) {
                                                            mActivtiy.showAuditionDialog();
                                                        }
                                                    }
                                                    pause();
                                                    mControlView.setSeekbarTouching(false);
                                                    mControlView.setVideoPosition((int) videoTryRatio);
                                                    updatePauseRecord(3);
                                                }
                                            } else {
                                                if (mSourceDuration != 0 && mSourceDuration == position) {
                                                    seekTo(position - 2000);
                                                } else {
                                                    seekTo(position);
                                                }
                                            }
                                            break;
                                        case 3:
                                            if (mSourceDuration != 0 && mSourceDuration == position) {
                                                seekTo(position - 2000);
                                            } else {
                                                seekTo(position);
                                            }
                                            break;
                                    }
                                } else {
                                    if (mSourceDuration != 0 && mSourceDuration == position) {
                                        seekTo(position - 2000);
                                    } else {
                                        seekTo(position);
                                    }
                                }
                            } else {
                                isTryRatio = true;
                                if (mSourceDuration != 0 && mSourceDuration == position) {
                                    seekTo(position - 2000);
                                } else {
                                    seekTo(position);
                                }
                            }
                        } else {
                            if (mSourceDuration != 0 && mSourceDuration == position) {
                                seekTo(position - 2000);
                            } else {
                                seekTo(position);
                            }
                        }
                    }
                    if (onSeekStartListener != null) {
                        onSeekStartListener.onSeekStart(position);
                    }
                    // 投屏，拖动进度条
                    if (mIsScreenCosting) {
                        // The receiver seeks in whole seconds, so 95500 ms becomes 95.
                        // mCurrentPosition keeps milliseconds for the bar.
                        LelinkSourceSDK.getInstance().seekTo(position / 1000);
                        mCurrentPosition = position;
                        updatePauseRecord(4);
                        mControlView.setPlayState(ControlView.PlayState.Playing);
                    }
                    hideThumbnailView();
                }
            }

            // Freezes position updates from the player while the thumb is dragged, so the bar does
            // not jump back under the finger.
            @Override
            public void onSeekStart(final int position) {
                inSeek = true;
            }

            // Each progress change requests a preview frame. Nothing appears until the thumbnail
            // helper has prepared.
            @Override
            public void onProgressChanged(int progress) {
                requestBitmapByPosition(progress);
            }
        });

        //More按钮点击之后的点击事件
        mControlView.setOnMenuClickListener(new ControlView.OnMenuClickListener() {
            // Opens the speed menu sized for the current screen mode.
            @Override
            public void onMenuClick() {
                mSpeedView.show(mCurrentScreenMode);
            }
        });

        mControlView.setOnProjectionScreenClickListener(new ControlView.OnProjectionScreenClickListener() {
            @Override
            public void onProjectionScreenClick() {
                if (mOnProjectionScreenClickListener != null) {
                    mOnProjectionScreenClickListener.onClick(mCurrentScreenMode);
                }
            }
        });

        // 设置视频清晰度源
        mControlView.setOnQualityBtnClickListener(new ControlView.OnQualityBtnClickListener() {
            // The quality list and current definition come from the control bar. Selecting an item
            // is handled in initQualityView.
            @Override
            public void onQualityBtnClick(View anchorView, List<TrackInfo> qualities, String currentQuality) {
                mQualityView.setQuality(qualities, currentQuality);
                mQualityView.showAtTop(anchorView);
            }

            @Override
            public void onHideQualityView() {
                mQualityView.hide();
            }
        });

        mControlView.setOnScreenLockClickListener(new ControlView.OnScreenLockClickListener() {
            @Override
            public void onClick() {
                // Toggles the lock. The new state also changes how changeScreenMode, sensor
                // rotation and onKeyDown behave.
                lockScreen(!mIsFullScreenLocked);
            }
        });

        // 点击屏幕大小按钮
        mControlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                // Toggles between Small and Full. While locked, the mode stays Full. The more
                // button appears only in full screen for on-demand video.
                AliyunScreenMode targetScreenMode = (mCurrentScreenMode == AliyunScreenMode.Small)
                        ? AliyunScreenMode.Full : AliyunScreenMode.Small;
                changeScreenMode(targetScreenMode, false);
                if (mCurrentScreenMode == AliyunScreenMode.Full && !isLive) {
                    mControlView.showMoreButton();
                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    mControlView.hideMoreButton();
                }
            }
        });
        //返回按钮的点击事件
        mControlView.setOnBackClickListener(new ControlView.OnBackClickListener() {
            @Override
            public void onClick() {
                // Same as the tips view's back handling: leave full screen, then hide the more
                // button if the view ended up Small.
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                }
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    mControlView.hideMoreButton();
                }
            }
        });
        //打开更多
        mControlView.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                if (mOutOnShowMoreClickListener != null) {
                    mOutOnShowMoreClickListener.showMore();
                }
            }
        });
        //截屏按钮的点击事件
        mControlView.setOnScreenShotClickListener(new ControlView.OnScreenShotClickListener() {
            @Override
            public void onScreenShotClick() {
                // Both shortcut buttons only show a placeholder toast, and show nothing while the
                // screen is locked.
                if (!mIsFullScreenLocked) {
                    ToastUtils.showShort("功能正在开发中, 敬请期待....");
                }
            }
        });
        //录屏按钮的点击事件
        mControlView.setOnScreenRecoderClickListener(new ControlView.OnScreenRecoderClickListener() {
            @Override
            public void onScreenRecoderClick() {
                if (!mIsFullScreenLocked) {
                    ToastUtils.showShort("功能正在开发中, 敬请期待....");
                }
            }
        });
        // Exit only asks the receiver to stop, and local state follows its onStop event. The
        // quality callback does nothing. The volume buttons step the receiver volume.
        mControlView.setOnDLNAControlListener(new ControlView.OnDLNAControlListener() {
            @Override
            public void onExit() {
                exitCostStop();
            }

            @Override
            public void onChangeQuality() {

            }

            @Override
            public void onAddVolume() {
                LelinkSourceSDK.getInstance().addVolume();
            }

            @Override
            public void onReduceVolume() {
                LelinkSourceSDK.getInstance().subVolume();
            }
        });

    }

    /**
     * Reports only the local flag. It becomes false once the receiver reports onStop or onError.
     */
    public boolean getIsCreenCosting() {
        return mIsScreenCosting;
    }

    /**
     * 通过进度，请求对应位置的图片
     *
     * @param targetPosition 指定的进度
     */
    private void requestBitmapByPosition(int targetPosition) {
        // The bitmap arrives asynchronously in the callback set up in sourceVideoPlayerPrepared,
        // so nothing is returned here.
        if (null != mThumbnailHelper && mThumbnailPrepareSuccess) {
            mThumbnailHelper.requestBitmapAtPosition(targetPosition);
        }
    }

    /**
     * Called at the end of a drag-seek so the preview disappears whether the seek was allowed or
     * blocked.
     */
    private void hideThumbnailView() {
        if (null != mThumbnailView) {
            mThumbnailView.hideThumbnailView();
        }
    }

    /**
     * 根据传入进度、视频总时长、偏移量计算目标进度，视频越长偏移量缩得越小
     *
     * @param totalDuration   视频总时长 ：ms
     * @param currentPosition 当前进度 ：ms
     * @param offset          偏移量 ：ms
     * @return 目标进度，限制在 0 与总时长之间
     */
    public int getTargetPosition(long totalDuration, long currentPosition, long offset) {
        // Scales the offset down as the video gets longer, with minutes being the length in whole
        // minutes. For example, 45 minutes (2,700,000 ms) gives minutes = 45, which falls in the "over
        // 30" branch, so a 10,000 ms offset becomes 2,000 ms. Two hours gives minutes / 60 = 2, so the
        // offset is divided by 10. Videos of 3 minutes or less keep the full offset.
        long minutes = totalDuration / 1000 / 60;
        // Only whole hours reach this first branch. Below an hour, minutes % 60 equals the
        // minutes, so the next branches compare total minutes.
        if (minutes / 60 >= 1) {
            offset = offset / 10;
        } else if (minutes % 60 > 30) {
            offset = offset / 5;
        } else if (minutes % 60 > 10) {
            offset = offset / 3;
        } else if (minutes % 60 > 3) {
            offset = offset / 2;
        }
        // A negative offset rewinds. For example, 20 minutes with a −9,000 ms offset gives −3,000,
        // so 60,000 becomes 57,000. The result is clamped to 0..totalDuration and cast to int,
        // which holds positions up to about 24.8 days.
        currentPosition = currentPosition + offset;
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        currentPosition = currentPosition > totalDuration ? totalDuration : currentPosition;
        return (int) currentPosition;
    }

    /**
     * 锁定/解锁屏幕
     *
     * @param lock true：锁定；false：解锁
     */
    public void lockScreen(boolean lock) {
        // Only stores the flag and updates the two views. The locked state then forces Full in
        // changeScreenMode, blocks sensor portrait rotation, and changes key handling in
        // onKeyDown.
        mIsFullScreenLocked = lock;
        if (mControlView != null) {
            mControlView.setScreenLockStatus(lock);
        }

        // 这里设置完UI， 更新mGestureView的状态
        if (mGestureView != null) {
            mGestureView.setScreenLockStatus(mIsFullScreenLocked);
        }
    }

    /**
     * 初始化播放设置画质的View
     */
    private void initQualityView() {
        mQualityView = new QualityView(mActivity);
        addSubView(mQualityView);
        mQualityView.setOnQualityClickListener(new QualityView.OnQualityClickListener() {
            @Override
            public void onQualityClick(TrackInfo quality) {
                // The track URL is stored before switching, so a cast restarted in the
                // track-changed callback sends the new URL. The switch result arrives through
                // sourceVideoPlayerTrackInfoChangedSuccess or
                // sourceVideoPlayerTrackInfoChangedFail. A toast names the chosen quality and an
                // analytics event records its definition.
                vodPlayUrl = quality.getVodPlayUrl();
                mAliyunVodPlayer.selectTrack(quality.getIndex());
                QualityItem item = QualityItem.getItem(mActivity, quality.getVodDefinition(), false);
                String information = item.getName();
                ToastUtils.showShort(mActivity.getString(R.string.alivc_quality_hint, information));
                if (mActivity != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("quality", quality.getVodDefinition());
                    MobclickAgentUtil.onEvent(mActivity, "Video_qualityselection", map);
                }
            }
        });
    }

    /**
     * The speed menu is added above the thumbnail and guide layers. Its choice applies to the
     * player only.
     */
    private void initSpeedView() {
        //倍速
        mSpeedView = new SpeedView(mActivity);
        addSubView(mSpeedView);
        mSpeedView.setOnSpeedClickListener(new SpeedView.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(SpeedView.SpeedValue value) {
                // Maps the menu value to a rate and applies it directly. currentSpeed is not
                // updated here, so getCurrentSpeed does not reflect this choice.
                float changeSpeedValue = 1;
                if (value == SpeedView.SpeedValue.One) {
                    changeSpeedValue = 1;
                } else if (value == SpeedView.SpeedValue.OneQuartern) {
                    changeSpeedValue = 1.25f;
                } else if (value == SpeedView.SpeedValue.OneHalf) {
                    changeSpeedValue = 1.5f;
                } else if (value == SpeedView.SpeedValue.Twice) {
                    changeSpeedValue = 2f;
                }
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setSpeed(changeSpeedValue);
                }
                mSpeedView.setSpeed(value);
            }

            @Override
            public void onHide() {
            }
        });
    }

    private void initGuideView() {
        mGuideView = new GuideView(mActivity);
        addSubView(mGuideView);
    }

    /**
     * Receives the play/pause toggle when not casting. This view does not start or pause the
     * player itself for that button.
     */
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;

    //投屏时切换投屏播放状态，否则交给外部处理
    private void switchPlayerState() {

        // mScreenCostingState is 0 after the receiver's onStart and 1 after its onPause. The
        // button pauses or resumes the receiver accordingly, and the new state arrives with the
        // next receiver event.
        if (mIsScreenCosting && mControlView != null) {
            if (mScreenCostingState == 0) {
                LelinkSourceSDK.getInstance().pause();
                updatePauseRecord(3);
            } else if (mScreenCostingState == 1) {
                EventBus.getDefault().post("pauseMusic");
                LelinkSourceSDK.getInstance().resume();
                updatePauseRecord(6);
            }
        } else {
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayBtnClick(mPlayerState);
            }
        }

    }

    /**
     * 初始化手势控制滑动
     */
    private void initGestureView() {
        // 手势View设置包含进度、亮度、音量，都是由Manager做管理
        mGestureView = new GestureView(mActivity);
        // Horizontal drags preview a seek, the left half adjusts brightness, the right half
        // adjusts volume, and taps toggle controls or play state. The seek itself is committed
        // only when the gesture ends.
        addSubView(mGestureView);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            // Converts finger travel into a time delta proportional to the view width. On a 1000
            // px wide view, a 250 px drag of a 600,000 ms video gives 150,000 ms. Outside the
            // prepared, paused and started states the delta is 0, and the dialog only shows the
            // current position.
            @Override
            public void onHorizontalDistance(float oldX, float x) {
                // 没有播放器或正在投屏时不支持
                if (mAliyunVodPlayer == null || mIsScreenCosting) {
                    return;
                }
                long duration = mAliyunVodPlayer.getDuration();
                long currentPosition = mCurrentPosition;
                long deltaPos = 0;

                if (mPlayerState == IPlayer.prepared
                        || mPlayerState == IPlayer.paused
                        || mPlayerState == IPlayer.started) {
                    deltaPos = (long) (x - oldX) * duration / getWidth();
                }

                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showSeekDialog(AliyunVodPlayerView.this, (int) currentPosition);
                    mGestureDialogManager.updateSeekDialog(duration, currentPosition, deltaPos);
                }
            }

            // Vertical travel is a percentage of the view height. The dialog manager turns it into
            // the new brightness, which the host applies through OnScreenBrightnessListener and
            // which seeds the next swipe.
            @Override
            public void onLeftVerticalDistance(float oldY, float y) {
                int delt = (int) (((y - oldY) * 100) / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showBrightnessDialog(AliyunVodPlayerView.this, mScreenBrightness);
                    int brightness = mGestureDialogManager.updateBrightnessDialog(delt);
                    if (mOnScreenBrightnessListener != null) {
                        mOnScreenBrightnessListener.onScreenBrightness(brightness);
                    }

                    mScreenBrightness = brightness;
                }
            }

            // Works only after audio focus has been requested once, since that creates
            // mAudioManager. The current volume shows as a percent of the stream maximum; for
            // example, 6 of 15 shows 40. The dialog's returned percent is scaled back to a stream
            // step.
            @Override
            public void onRightVerticalDistance(float oldY, float y) {
                if (mAudioManager != null) {
                    float maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    float currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    float deltaVolume = (currentVolume / maxVolume);
                    if (mGestureDialogManager != null) {
                        mGestureDialogManager.showVolumeDialog(AliyunVodPlayerView.this, deltaVolume * 100);
                        int delt = (int) (((y - oldY) * 100) / getHeight());
                        int volume = (int) ((mGestureDialogManager.updateVolumeDialog(delt) / 100.0f) * maxVolume);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    }

                }
            }

            // Commits the horizontal seek, but only when the player has media info and nothing is
            // being cast. Course videos past the trial limit follow the access table, and in the
            // duration-charged case with time left only isTryRatio is cleared. Allowed seeks set
            // inSeek after seekTo. A negative target is skipped.
            @Override
            public void onGestureEnd() {
                if (mGestureDialogManager != null) {
                    if (mAliyunVodPlayer.getMediaInfo() != null) {
                        int updateVolumeDialog = mGestureDialogManager.dismissSeekDialog();
                        // Caps the target one second before the end. On a 600,000 ms video, a
                        // target of 600,000 becomes 599,000.
                        if (updateVolumeDialog >= mAliyunVodPlayer.getDuration()) {
                            updateVolumeDialog = (int) (mAliyunVodPlayer.getDuration() - 1000);
                        }
                        if (!mIsScreenCosting && updateVolumeDialog >= 0) {
                            if (playType == 1) {
                                if (updateVolumeDialog >= videoTryRatio) {
                                    if (!isDownload) {
                                        switch (free) {
                                            case 0:
                                                if (isBuy == 0) {
                                                    if (buyAlone == 0) {
                                                        if (buy == 1) {
                                                            inSeek = false;
                                                            mCurrentPosition = videoTryRatio;
                                                            if (mActivity instanceof CoursePlayerActivity) {
                                                                CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                                mActivtiy.setReadTime((int) mCurrentPosition);
                                                                if (!mActivtiy.isFinishing()) {
                                                                    mActivtiy.showAuditionDialog();
                                                                }
                                                            }
                                                            mControlView.setVideoPosition((int) videoTryRatio);
                                                            pause();
                                                            updatePauseRecord(3);
                                                        } else {
                                                            seekTo(updateVolumeDialog);
                                                            inSeek = true;
                                                        }
                                                    } else if (buyAlone == 1) {
                                                        inSeek = false;
                                                        mCurrentPosition = videoTryRatio;
                                                        if (mActivity instanceof CoursePlayerActivity) {
                                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                            mActivtiy.setReadTime((int) mCurrentPosition);
                                                            if (!mActivtiy.isFinishing()) {
                                                                mActivtiy.showAuditionDialog();
                                                            }
                                                        }
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        pause();
                                                        updatePauseRecord(3);
                                                    }
                                                } else {
                                                    seekTo(updateVolumeDialog);
                                                    inSeek = true;
                                                }
                                                break;
                                            case 1:
                                            case 3:
                                                seekTo(updateVolumeDialog);
                                                inSeek = true;
                                                break;
                                            case 2:
                                                if (buy == 1) {
                                                    if (durationCharge == 1 && durationNeed == 1
                                                            && availableTotalDuration > 0) {
                                                        isTryRatio = false;
                                                    } else {
                                                        inSeek = false;
                                                        mCurrentPosition = videoTryRatio;
                                                        if (mActivity instanceof CoursePlayerActivity) {
                                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                            mActivtiy.setReadTime((int) mCurrentPosition);
                                                            if (!mActivtiy.isFinishing()) {
                                                                mActivtiy.showAuditionDialog();
                                                            }
                                                        }
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        pause();
                                                        updatePauseRecord(3);
                                                    }
                                                } else {
                                                    seekTo(updateVolumeDialog);
                                                    inSeek = true;
                                                }
                                                break;
                                        }
                                    } else {
                                        seekTo(updateVolumeDialog);
                                        inSeek = true;
                                    }
                                } else {
                                    isTryRatio = true;
                                    seekTo(updateVolumeDialog);
                                    inSeek = true;
                                }
                            } else {
                                seekTo(updateVolumeDialog);
                                inSeek = true;
                            }
                        }
                        mGestureDialogManager.dismissBrightnessDialog();
                        mGestureDialogManager.dismissVolumeDialog();
                    }
                }
            }

            // Ignored while casting. For live playback, the control view's own live-bar visibility
            // decides whether to show or hide. For on-demand playback, the control view's
            // visibility is toggled.
            @Override
            public void onSingleTap() {
                if (mControlView != null && !mIsScreenCosting) {

                    if (isLive) {
                        if (mControlView.isLiveControlbarVisible()) {
                            mControlView.show();
                        } else {
                            mControlView.hide(ViewAction.HideType.Normal);
                        }
                    } else {
                        if (mControlView.getVisibility() != VISIBLE) {
                            mControlView.show();
                        } else {
                            mControlView.hide(ViewAction.HideType.Normal);
                        }
                    }
                }
            }

            // Same trial gate as the play button, checked against the activity's saved read time,
            // with a pause record posted when it blocks. Unlike the button, it does not clamp the
            // read time and returns at once while casting. Otherwise it toggles play state.
            @Override
            public void onDoubleTap() {
                if (mIsScreenCosting) {
                    return;
                }
                boolean isPlay = false;

                if (playType == 1) {
                    if (mActivity instanceof CoursePlayerActivity) {
                        CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                        // 试听时长
                        int mAuditionDurationTemp = mActivtiy.getReadTime();
                        int mVideoSerialNumber = mActivtiy.getSerialNumber();
                        if (mSerialNumber == mVideoSerialNumber) {
                            if (mAuditionDurationTemp >= videoTryRatio) {
                                if (!isDownload) {
                                    switch (free) {
                                        case 0:
                                            if (isBuy == 0) {
                                                if (buyAlone == 0) {
                                                    if (buy == 1) {
                                                        isPlay = true;
                                                        inSeek = false;
                                                        if (!mActivtiy.isFinishing()) {
                                                            mActivtiy.showAuditionDialog();
                                                        }
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        pause();
                                                        updatePauseRecord(3);
                                                    }
                                                } else if (buyAlone == 1) {
                                                    isPlay = true;
                                                    inSeek = false;
                                                    if (!mActivtiy.isFinishing()) {
                                                        mActivtiy.showAuditionDialog();
                                                    }
                                                    mControlView.setVideoPosition((int) videoTryRatio);
                                                    pause();
                                                    updatePauseRecord(3);
                                                }
                                            }
                                            break;
                                        case 1:
                                            //不处理
                                            break;
                                        case 2:
                                            if (buy == 1) {
                                                if (durationCharge == 1 && durationNeed == 1) {
                                                    if (availableTotalDuration > 0) {
                                                        isTryRatio = false;
                                                    } else {
                                                        isPlay = true;
                                                        inSeek = false;
                                                        if (!mActivtiy.isFinishing()) {
                                                            mActivtiy.showAuditionDialog();
                                                        }
                                                        mControlView.setVideoPosition((int) videoTryRatio);
                                                        pause();
                                                        updatePauseRecord(3);
                                                    }
                                                } else {
                                                    isPlay = true;
                                                    inSeek = false;
                                                    if (!mActivtiy.isFinishing()) {
                                                        mActivtiy.showAuditionDialog();
                                                    }
                                                    mControlView.setVideoPosition((int) videoTryRatio);
                                                    pause();
                                                    updatePauseRecord(3);
                                                }
                                            }
                                            break;
                                        case 3:
                                            // 不处理
                                            break;
                                    }
                                }
                            } else {
                                isTryRatio = true;
                            }
                        }
                    }
                }
                if (!isPlay) {
                    switchPlayerState();
                }
            }
        });
    }

    /**
     * Built with the application context, so the texture view does not hold the activity.
     */
    private void initTextureView() {
        mTextureView = new TextureView(mActivity.getApplicationContext());
        addSubView(mTextureView);

        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Wraps the new texture in a Surface for the player and asks it to redraw. The Surface
            // is kept so it can be released when the texture goes away.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                if (mAliyunVodPlayer != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mSurface = surface;
                    mAliyunVodPlayer.setSurface(surface);
                    mAliyunVodPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.redraw();
                }
            }

            // The player is detached before the Surface is released, so the player never renders
            // into a released Surface.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Uses the holder directly. The player is given the display when the surface is created and
     * redraws on size changes.
     */
    private void initSurfaceView() {
        mSurfaceView = new SurfaceView(mActivity.getApplicationContext());
        addSubView(mSurfaceView);

        SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setDisplay(holder);
                    mAliyunVodPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.redraw();
                }
            }

            // Clears the player's surface so it stops rendering into a destroyed holder.
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setSurface(null);
                }
            }
        };

        mSurfaceView.getHolder().addCallback(mSurfaceCallback);

    }

    /**
     * 初始化播放器
     */
    public void initAliVcPlayer() {
        // Created with the application context. A disk cache and buffering limits are set before
        // any source is loaded, then every listener below is attached.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(mActivity.getApplicationContext());
        //设置缓存
        CacheConfig cacheConfig = new CacheConfig();

        // Caching is turned off again by setLive(true) for live sources.
        cacheConfig.mEnable = true;
        //以秒为单位。
        cacheConfig.mMaxDurationS = 100;
        //目录缓存地址
        cacheConfig.mDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/save_cache";
        cacheConfig.mMaxSizeMB = 200;
        mAliyunVodPlayer.setCacheConfig(cacheConfig);

        PlayerConfig aliPlayerConfig = mAliyunVodPlayer.getConfig();
        // Buffer durations, the delay limit and the network timeout are in milliseconds. Network
        // requests retry twice.
        aliPlayerConfig.mMaxDelayTime = 5000;
        aliPlayerConfig.mMaxBufferDuration = 180000;
        aliPlayerConfig.mHighBufferDuration = 3000;
        aliPlayerConfig.mStartBufferDuration = 500;
        aliPlayerConfig.mNetworkTimeout = 15000;
        aliPlayerConfig.mNetworkRetryCount = 2;
        mAliyunVodPlayer.setConfig(aliPlayerConfig);

        // Each listener wraps this view in a WeakReference, so the player's callbacks never keep
        // the view alive and are dropped once it is collected.
        mAliyunVodPlayer.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        mAliyunVodPlayer.setOnErrorListener(new VideoPlayerErrorListener(this));
        mAliyunVodPlayer.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this));
        mAliyunVodPlayer.setOnStateChangedListener(new VideoPlayerStateChangedListener(this));
        mAliyunVodPlayer.setOnCompletionListener(new VideoPlayerCompletionListener(this));
        mAliyunVodPlayer.setOnInfoListener(new VideoPlayerInfoListener(this));
        mAliyunVodPlayer.setOnRenderingStartListener(new VideoPlayerRenderingStartListener(this));
        mAliyunVodPlayer.setOnTrackChangedListener(new VideoPlayerTrackChangedListener(this));
        mAliyunVodPlayer.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));
    }

    /**
     * Same forwarding pattern as the listeners below: resolve the weak reference, then call the
     * matching sourceVideoPlayer* handler if the view still exists.
     */
    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerOnSeekCompleteListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onSeekComplete() {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerSeekComplete();
            }
        }
    }

    private static class VideoPlayerTrackChangedListener implements IPlayer.OnTrackChangedListener {

        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerTrackChangedListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerTrackInfoChangedSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerTrackInfoChangedFail(trackInfo, errorInfo);
            }
        }
    }

    private static class VideoPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {

        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerRenderingStartListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onRenderingStart() {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerOnVideoRenderingStart();
            }
        }
    }

    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerInfoListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerCompletionListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onCompletion() {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerCompletion();
            }
        }
    }

    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {

        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerStateChangedListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onStateChanged(int newState) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {

        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerLoadingStatusListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onLoadingBegin() {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float netSpeed) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerLoadingProgress(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerLoadingEnd();
            }
        }

    }

    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerErrorListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    /**
     * Public, unlike its siblings, but it only forwards to sourceVideoPlayerPrepared in the same
     * way.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {

        private final WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerPreparedListener(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        @Override
        public void onPrepared() {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerPrepared();
            }
        }
    }

    public int getBufferPercentage() {
        if (mAliyunVodPlayer != null) {
        }
        return 0;
    }

    /**
     * 是不是本地资源加载
     *
     * @return boolean
     */
    private boolean isLocalSource() {
        if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            return false;
        }
        String scheme = null;
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)
                && !BaseUtil.isEmpty(PlayParameter.PLAY_PARAM_URL)) {
            Uri mLocalUri = Uri.parse(PlayParameter.PLAY_PARAM_URL);
            scheme = mLocalUri.getScheme();
        }
        // 没有 scheme 的地址视为本地资源
        return scheme == null;
    }

    /**
     * In milliseconds, read from the player on each prepare. It stays 0 until the first prepare,
     * which turns off the end-of-video back-off in onSeekEnd.
     */
    private long mSourceDuration;

    /**
     * 获取视频总时长。默认单位是毫秒
     *
     * @return 视频总时长
     */
    public int getDuration() {
        if (mAliyunVodPlayer != null) {
            return (int) mAliyunVodPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 获取当前播放进度
     *
     * @return 当前播放进度
     */
    public int getCurrentPosition() {
        // Returns the control bar's position, not the player's, so during a drag or after a trial
        // clamp it matches what the bar shows.
        if (mAliyunVodPlayer != null) {
            return mControlView.getVideoPosition();
        }
        return 0;
    }

    /**
     * 显示网络错误提示信息
     *
     * @param code      错误码
     * @param extraInfo 扩展信息
     * @param defMsg    错误信息
     */
    public void showErrorTipView(final int code, final String extraInfo, final String defMsg) {
        // 重置状态
        pause();
        // Pausing and then stopping leaves the player stopped with focus released. The stopped
        // state callback then saves course progress.
        stop();

        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }

        // For live streams, HTTP 403 or 404 is treated as the stream ending: LiveIsEnd is posted
        // and no tip is shown. A loading timeout also posts LiveIsEnd but still falls through to
        // the timeout tip.
        if (this.isLive) {
            if (code == ErrorCode.ERROR_NETWORK_HTTP_404.getValue() || code == ErrorCode.ERROR_NETWORK_HTTP_403.getValue()) {
                //直播流结束
                EventBus.getDefault().post("LiveIsEnd");
                return;
            } else if (code == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                //直播流结束
                EventBus.getDefault().post("LiveIsEnd");
            }
        }
        // Gesture and control layers are hidden with HideType.End and the cover is removed before
        // the tip shows. Codes without a mapping keep the SDK's defMsg.
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);
            mCoverView.setVisibility(GONE);

            String errorMsg = defMsg;
            //进行错误信息message的自定义
            if (code == ErrorCode.ERROR_LOADING_TIMEOUT.getValue() || code == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT.getValue()) {
                errorMsg = "网络连接超时";
            } else if (code == ErrorCode.ERROR_GENERAL_EPERM.getValue()
                    || code == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()
                    || code == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()
                    || code == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()) {
                errorMsg = "播放资源解析失败";
            } else if (code == ErrorCode.ERROR_NETWORK_HTTP_404.getValue() || code == ErrorCode.ERROR_NETWORK_HTTP_403.getValue()) {
                errorMsg = "播放资源未找到";
            } else if (code == ErrorCode.ERROR_NETWORK_UNKNOWN.getValue()) {
                errorMsg = "网络连接失败";
            } else if (code == ErrorCode.ERROR_DECODE_AUDIO.getValue()) {
                errorMsg = "音频解码失败";
            }
            mTipsView.showErrorTipView(code, extraInfo, errorMsg);
        }
    }

    /**
     * 添加子视图，铺满父布局
     */
    private void addSubView(View subView) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(subView, layoutParams);
    }

    /**
     * 添加子视图。 会自动添加到中间位置
     */
    private void addSubViewByCenter(View subView) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(subView, layoutParams);
    }

    /**
     * Calls from the sensor, buttons, keys and onResume all end up here, and the lock decides the
     * final mode.
     */
    public void changeScreenMode(AliyunScreenMode screenMode, boolean ifReverse) {
        // 全屏锁定时始终为全屏
        AliyunScreenMode finalScreenMode = screenMode;
        if (mIsFullScreenLocked) {
            finalScreenMode = AliyunScreenMode.Full;
        }

        // The requested mode, not the forced one, is compared. For example, a locked view in Full
        // asked for Small still stores Full here.
        if (screenMode != mCurrentScreenMode) {
            mCurrentScreenMode = finalScreenMode;
        }

        if (mControlView != null) {
            mControlView.setScreenModeStatus(finalScreenMode);
        }

        if (mSpeedView != null) {
            mSpeedView.setScreenMode(finalScreenMode);
        }

        if (mGuideView != null) {
            mGuideView.setScreenMode(finalScreenMode);
        }

        // 设置横竖屏
        if (finalScreenMode == AliyunScreenMode.Full) {
            // Without a portrait-lock listener, the activity orientation is requested. With one,
            // only this view's layout params are edited, to fill the parent or to a 210 dp height.
            if (getLockPortraitMode() == null) {
                if (ifReverse) {
                    // 切换反向横屏模式
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    if (isFullPortrait) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        if (mActivity instanceof SmallVideoPlayActivity) {
                            ((SmallVideoPlayActivity) mActivity).setIsFull(true);
                        }
                    } else {

                        // 切换横屏模式
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                }

            } else {
                // The existing params object is edited in place without calling setLayoutParams.
                // The new size shows on the next layout pass.
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else if (finalScreenMode == AliyunScreenMode.Small) {
            if (getLockPortraitMode() == null) {
                // 切换竖屏模式
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (isFullPortrait) {

                    if (mActivity instanceof SmallVideoPlayActivity) {
                        ((SmallVideoPlayActivity) mActivity).setIsFull(false);
                    }
                }
            } else {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = getResources().getDimensionPixelSize(R.dimen.dp_210);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Assigns the params back, so the new height takes effect. The view must already have layout
     * params from a parent, or getLayoutParams returns null.
     */
    public void setVideoHeight(int videoHeight) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = videoHeight;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);
    }

    /**
     * Edits the cover's params in place. The change shows on the next layout pass.
     */
    public void setCoverViewHeight(int videoHeight) {
        LayoutParams mCoverViewParams = (LayoutParams) mCoverView.getLayoutParams();
        mCoverViewParams.height = videoHeight;
        mCoverViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 获取当前屏幕模式
     *
     * @return 屏幕模式
     */
    public AliyunScreenMode getScreenMode() {
        return mCurrentScreenMode;
    }

    /**
     * 设置prepare监听
     */
    private IPlayer.OnPreparedListener mOutPreparedListener = null;

    public void setOnPreparedListener(IPlayer.OnPreparedListener onPreparedListener) {
        this.mOutPreparedListener = onPreparedListener;
    }

    /**
     * 播放错误事件
     */
    private IPlayer.OnErrorListener mOutErrorListener = null;

    public void setOnErrorListener(IPlayer.OnErrorListener onErrorListener) {
        this.mOutErrorListener = onErrorListener;
    }

    /**
     * 其他播放信息监听
     */
    private IPlayer.OnInfoListener mOutInfoListener = null;

    public void setOnInfoListener(IPlayer.OnInfoListener onInfoListener) {
        this.mOutInfoListener = onInfoListener;
    }

    /**
     * 播放完成
     */
    private IPlayer.OnCompletionListener mOutCompletionListener = null;

    public void setOnCompletionListener(IPlayer.OnCompletionListener onCompletionListener) {
        this.mOutCompletionListener = onCompletionListener;
    }

    //清晰度切换的接口暴露
    private OnChangeQualityListener mOutChangeQualityListener = null;

    public void setOnChangeQualityListener(OnChangeQualityListener onChangeQualityListener) {
        this.mOutChangeQualityListener = onChangeQualityListener;
    }

    //自动播放事件接口暴露
    private OnAutoPlayListener mOutAutoPlayListener = null;

    public void setOnAutoPlayListener(OnAutoPlayListener l) {
        this.mOutAutoPlayListener = l;
    }

    // 时效性错误接口暴露
    private OnTimeExpiredErrorListener mOutTimeExpiredErrorListener = null;

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        this.mOutTimeExpiredErrorListener = l;
    }

    // 智能投屏播放完成事件
    private OnScreenCostingVideoCompletionListener mOnScreenCostingVideoCompletionListener = null;

    public void setOnScreenCostingVideoCompletionListener(OnScreenCostingVideoCompletionListener listener) {
        this.mOnScreenCostingVideoCompletionListener = listener;
    }

    /**
     * 首帧渲染
     */
    private IPlayer.OnRenderingStartListener mOutFirstFrameStartListener = null;

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener onFirstFrameStartListener) {
        this.mOutFirstFrameStartListener = onFirstFrameStartListener;
    }

    /**
     * Seek结束事件
     */
    private IPlayer.OnSeekCompleteListener mOuterSeekCompleteListener = null;

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        this.mOuterSeekCompleteListener = onSeekCompleteListener;
    }

    private OnStoppedListener mOnStoppedListener = null;

    public void setOnStoppedListener(OnStoppedListener onStoppedListener) {
        mOnStoppedListener = onStoppedListener;
    }

    /**
     * 缓冲状态监听
     */
    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener onLoadingListener) {
        // Replaces the internal loading listener, so the tips view's buffering indicator and the
        // load-end handler stop receiving these events.
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setOnLoadingStatusListener(onLoadingListener);
        }
    }

    /**
     * 视频宽高监听
     */
    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        }
    }

    /**
     * 视频AuthInfo加载地址
     *
     * @param aliyunPlayAuth 播放地址
     */
    public void setAuthInfo(VidAuth aliyunPlayAuth) {
        // Sets the global type to vidsts, so isLocalSource is false below and the 4G check always
        // applies. The old item is stopped and the cover is shown from videoCover, so
        // setVideoCover must be called first. On mobile data without the saved consent, the prompt
        // is shown instead of preparing, and onContinuePlay prepares mAliyunPlayAuth later.
        PlayParameter.PLAY_PARAM_TYPE = "vidsts";
        if (mAliyunVodPlayer == null) {
            return;
        }

        clearAllSource();
        reset();
        setCoverUri(videoCover);

        mAliyunPlayAuth = aliyunPlayAuth;
        if (mControlView != null) {
            mControlView.setForceQuality(aliyunPlayAuth.isForceQuality());
        }

        boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
        if (!isLocalSource() && NetWatchdog.is4GConnected(mActivity) && !is4GPlay) {
            if (mTipsView != null) {
                mTipsView.showNetChangeTipView();
                EventBus.getDefault().post("closeVideoLoading");
            }
        } else {
            prepareAuth(aliyunPlayAuth);
        }

    }


    /**
     * 使用 VidAuth 加载资源
     *
     * @param aliyunPlayAuth 播放资源的鉴权信息
     */
    private void prepareAuth(VidAuth aliyunPlayAuth) {
        // Shows loading and re-enables the seek bar and gestures that initControl disabled, then
        // sets the source and prepares. The result arrives as onPrepared or onError.
        if (mTipsView != null) {
            mTipsView.showNetLoadingTipView();
        }

        if (mControlView != null) {
            mControlView.setIsMtsSource(false);
            mControlView.setSeekBarClickable(true);
        }
        if (mQualityView != null) {
            mQualityView.setIsMtsSource(false);
        }
        if (mGestureView != null) {
            mGestureView.getControl().enableGesture(true);
        }

        this.mAliyunVodPlayer.setDataSource(aliyunPlayAuth);
        this.mAliyunVodPlayer.prepare();
    }

    private void clearAllSource() {
        mAliyunPlayAuth = null;
        mAliyunLocalSource = null;
    }

    /**
     * 设置本地播放源
     */
    public void setLocalSource(UrlSource aliyunLocalSource) {
        // Records the URI globally, so isLocalSource and casting can read it. The 4G prompt here
        // applies only to live sources; other local URLs prepare immediately.
        PlayParameter.PLAY_PARAM_TYPE = "localSource";
        PlayParameter.PLAY_PARAM_URL = aliyunLocalSource.getUri();
        if (mAliyunVodPlayer == null) {
            return;
        }
        clearAllSource();
        reset();
        setCoverUri(videoCover);
        mAliyunLocalSource = aliyunLocalSource;

        if (mControlView != null) {
            mControlView.setForceQuality(true);
        }
        boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
        if (isLive && NetWatchdog.is4GConnected(mActivity) && !is4GPlay) {
            if (mTipsView != null) {
                mTipsView.showNetChangeTipView();
            }
        } else {
            prepareLocalSource(aliyunLocalSource);
        }
    }

    /**
     * Static with a weak reference, so queued messages do not hold the view. It is bound to the
     * looper of the thread that built the view. Message 0 arms intentPause. The next message 1,
     * sent after each loading end, calls onStop once and disarms. Without an earlier 0, message 1
     * does nothing.
     */
    private static class VodPlayerLoadEndHandler extends Handler {

        private final WeakReference<AliyunVodPlayerView> weakReference;

        private boolean intentPause;

        public VodPlayerLoadEndHandler(AliyunVodPlayerView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
        }

        // 消息处理函数
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                intentPause = true;
            }

            if (msg.what == 1) {
                AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
                if (aliyunVodPlayerView != null && intentPause) {
                    aliyunVodPlayerView.onStop();
                    intentPause = false;
                }
            }
        }
    }

    /**
     * Same preparation as prepareAuth, plus passing the live flag to the gesture control. Course
     * videos also post playDownLoadInfo after prepare is requested.
     */
    private void prepareLocalSource(UrlSource aliyunLocalSource) {
        if (mTipsView != null) {
            mTipsView.showNetLoadingTipView();
        }
        if (mControlView != null) {
            mControlView.setForceQuality(true);
        }
        if (mControlView != null) {
            mControlView.setIsMtsSource(false);
            mControlView.setSeekBarClickable(true);
        }
        if (mQualityView != null) {
            mQualityView.setIsMtsSource(false);
        }
        if (mGestureView != null) {
            mGestureView.getControl().setLive(isLive);
            mGestureView.getControl().enableGesture(true);
        }
        mAliyunVodPlayer.setDataSource(aliyunLocalSource);
        mAliyunVodPlayer.prepare();

        // Posted only for course videos.
        if (playType == 1) {
            EventBus.getDefault().post("playDownLoadInfo");
        }
    }

    /**
     * Readies the overlays for a new item before its source is set. Gestures are shown, the seek
     * bar is disabled until prepareAuth or prepareLocalSource enables it, the loading tip is
     * hidden, and the cover is shown only when a URL is given.
     */
    public void initControl(String coverUrl) {
        if (mGestureView != null) {
            mGestureView.setHideType(ViewAction.HideType.Normal);
            mGestureView.show();
        }

        if (mControlView != null) {
            mControlView.setHideType(ViewAction.HideType.Normal);
            mControlView.setSeekBarClickable(false);
        }

        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
        }

        if (mCoverView != null) {
            if (!BaseUtil.isEmpty(coverUrl)) {
                Glide.with(mActivity.getApplicationContext()).load(coverUrl).centerCrop().into(mCoverView);
                mCoverView.setVisibility(View.VISIBLE);
            } else {
                mCoverView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Live playback (type 6) shows the bundled default image and ignores the URL. An empty URL
     * hides the cover.
     */
    public void setCoverUri(String uriOrUrl) {
        if (mCoverView != null) {
            if (playType == 6) {
                Glide.with(mActivity.getApplicationContext()).load(R.mipmap.img_live_default).centerCrop().into(mCoverView);
                mCoverView.setVisibility(View.VISIBLE);
            } else if (!BaseUtil.isEmpty(uriOrUrl)) {
                Glide.with(mActivity.getApplicationContext()).load(uriOrUrl).centerCrop().into(mCoverView);
                mCoverView.setVisibility(View.VISIBLE);
            } else {
                mCoverView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The image is set in every case, but shown only while not playing. Calling this during
     * playback loads it hidden.
     */
    public void setCoverResource(int resId) {
        if (mCoverView != null) {
            mCoverView.setImageResource(resId);
            mCoverView.setVisibility(isPlaying() ? GONE : VISIBLE);
        }
    }

    /**
     * 设置视频缩放模式
     *
     * @param scallingMode 视频缩放模式
     */
    public void setVideoScalingMode(IPlayer.ScaleMode scallingMode) {
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setScaleMode(scallingMode);
        }
    }

    // 页面的onResume
    public void onResume() {
        // 全屏锁定时按当前屏幕方向恢复屏幕模式
        if (mIsFullScreenLocked) {
            // A locked view follows the current device orientation on return: portrait maps to
            // Small and landscape to Full, and since the lock forces Full, both end up in full
            // screen.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                changeScreenMode(AliyunScreenMode.Full, false);
            }
        }

        // Watchdogs start here and stop in onStop, so the host must forward both lifecycle calls.
        if (mNetWatchdog != null) {
            mNetWatchdog.startWatch();
        }

        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.startWatch();
        }

        resumePlayerState();
    }

    /**
     * 页面的界面onStop
     */
    public void onStop() {
        // Stops both watchdogs and pauses either the receiver or local playback. The load-end
        // handler also calls this when armed.
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.stopWatch();
        }
        savePlayerState();
    }

    /**
     * Acts only on Wi-Fi or for local files. A paused player stays paused through pause(). A
     * started local video is prepared again with reTry at the bar position, and a started stream
     * resumes with start(). On mobile data, nothing is resumed here.
     */
    private void resumePlayerState() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        if (isLocalSource() || !NetWatchdog.is4GConnected(mActivity)) {

            if (mPlayerState == IPlayer.paused) {
                pause();
            } else if (mPlayerState == IPlayer.started) {
                if (isLocalSource()) {
                    reTry();
                } else {
                    start();
                }
            }
        }
    }

    /**
     * While casting, local playback is left alone and only a playing receiver is paused.
     * Otherwise, local playback is paused and focus released.
     */
    private void savePlayerState() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        if (mIsScreenCosting && mControlView != null) {
            if (mScreenCostingState == 0) {
                LelinkSourceSDK.getInstance().pause();
            }
        } else {
            pause();
        }
    }

    /**
     * 获取媒体信息
     *
     * @return 媒体信息
     */
    public MediaInfo getMediaInfo() {
        if (null != mAliyunVodPlayer) {
            return mAliyunVodPlayer.getMediaInfo();
        }
        return null;
    }

    /**
     * Unregisters the call listener, stops and releases the player, stops the watchdogs and drops
     * view references. changeSpeed, setCurrentVolume, reTry and setLive use the player or control
     * view without checks, so they must not be called afterwards.
     */
    public void onDestroy() {
        if (mPhoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mPhoneStateListener = null;
        }
        // Stopping before release lets stop() read the current MediaInfo and remove its hasLoadEnd
        // entry while the player still exists.
        stop();
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        mTextureView = null;
        mSurfaceView = null;
        mGestureView = null;
        mControlView = null;
        mCoverView = null;
        mGestureDialogManager = null;
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
        mNetWatchdog = null;
        mTipsView = null;
        mAliyunMediaInfo = null;
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.destroy();
        }
        mOrientationWatchDog = null;
        if (hasLoadEnd != null) {
            hasLoadEnd.clear();
        }
    }

    /**
     * 是否播放
     * @return
     */
    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public boolean isTryRatio() {
        return isTryRatio;
    }

    public void setTryRatio(boolean tryRatio) {
        isTryRatio = tryRatio;
    }

    /**
     * Does nothing unless audio focus is granted. For course videos, the access table is checked
     * against the control bar's position, not the player's.
     */
    public void start() {
        // When a course video's bar position is at or past the trial limit and the access table
        // blocks it, the purchase dialog is shown. The video is then paused and the bar snapped to
        // the limit before returning. Otherwise controls are shown, and the player starts only
        // from paused or prepared, so the call changes nothing while idle, stopped or already
        // started.
        if (requestTheAudioFocus()) {
            if (playType == 1) {
                if (mControlView != null && mControlView.getVideoPosition() >= videoTryRatio) {
                    if (!isDownload) {
                        switch (free) {
                            case 0:
                                if (isBuy == 0) {
                                    if (buyAlone == 0) {
                                        if (buy == 1) {
                                            if (mActivity instanceof CoursePlayerActivity) {
                                                CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                if (!mActivtiy.isFinishing()) {
                                                    mActivtiy.showAuditionDialog();
                                                }
                                            }
                                            pause();
                                            mControlView.setVideoPosition((int) videoTryRatio);
                                            return;
                                        }
                                    } else if (buyAlone == 1) {
                                        if (mActivity instanceof CoursePlayerActivity) {
                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                            if (!mActivtiy.isFinishing()) {
                                                mActivtiy.showAuditionDialog();
                                            }
                                        }
                                        pause();
                                        mControlView.setVideoPosition((int) videoTryRatio);
                                        return;
                                    }
                                }
                                break;
                            case 1:
                                //不处理
                                break;
                            case 2:
                                if (buy == 1) {
                                    if (durationCharge == 1 && durationNeed == 1) {
                                        if (availableTotalDuration > 0) {
                                            isTryRatio = false;
                                        } else {
                                            if (mActivity instanceof CoursePlayerActivity) {
                                                CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                if (!mActivtiy.isFinishing()) {
                                                    mActivtiy.showAuditionDialog();
                                                }
                                            }
                                            pause();
                                            mControlView.setVideoPosition((int) videoTryRatio);
                                            return;
                                        }
                                    } else {
                                        if (mActivity instanceof CoursePlayerActivity) {
                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                            if (!mActivtiy.isFinishing()) {
                                                mActivtiy.showAuditionDialog();
                                            }
                                        }
                                        pause();
                                        mControlView.setVideoPosition((int) videoTryRatio);
                                        return;
                                    }
                                }
                                break;
                            case 3:
                                // 不处理
                                break;
                        }
                    }
                } else {
                    isTryRatio = true;
                }
            }

            if (mControlView != null) {
                mControlView.show();
            }
            if (null == mAliyunVodPlayer) {
                return;
            }
            if (mGestureView != null) {
                mGestureView.show();
            }
            // The Playing icon is set only when start is actually issued. The cached mPlayerState
            // waits for the SDK callback.
            if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                mAliyunVodPlayer.start();
                if (mControlView != null) {
                    mControlView.setPlayState(ControlView.PlayState.Playing);
                }
            }
        }
    }

    /**
     * Abandons audio focus first, so a later focus gain will not resume playback. The button shows
     * NotPlaying even when the player is already released.
     */
    public void pause() {
        releaseTheAudioFocus(mAudioFocusChangeListener);
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (null == mAliyunVodPlayer) {
            return;
        }
        // A prepared player is also paused. mPlayerState becomes paused before the SDK callback,
        // so a start() right after this resumes immediately.
        if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
            mPlayerState = IPlayer.paused;
            mAliyunVodPlayer.pause();
        }
    }

    /**
     * Reads the MediaInfo before stopping, then removes that key from hasLoadEnd. mPlayerState is
     * left to the stopped callback, which also saves course progress.
     */
    private void stop() {
        // 重置播放状态。但是并未释放播放资源。
        MediaInfo infoTag = null;
        if (mAliyunVodPlayer != null && hasLoadEnd != null) {
            infoTag = mAliyunVodPlayer.getMediaInfo();
        }
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.stop();
        }
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (hasLoadEnd != null) {
            hasLoadEnd.remove(infoTag);
        }
    }

    /**
     * Posts a pause record with type 4 after the seek.
     */
    public void seekTo(int position) {
        seekTo(position, true);
    }

    /**
     * Asks for focus but ignores the result. inSeek then freezes the bar until seek-complete. The
     * seek is accurate and is followed by start, so seeking a paused video resumes it. Does
     * nothing once the player is released.
     */
    public void seekTo(int position, boolean isPauseRecord) {
        if (null == mAliyunVodPlayer) {
            return;
        }
        requestTheAudioFocus();
        inSeek = true;
        realySeekToFunction(position);
        if (isPauseRecord) {
            updatePauseRecord(4);
        }
    }

    /**
     * Starts playback straight after the seek and shows the Playing icon without waiting for the
     * state callback. The pauseMusic event is posted each time.
     */
    private void realySeekToFunction(int position) {
        seekAccurately(position);
        mAliyunVodPlayer.start();
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
        EventBus.getDefault().post("pauseMusic");
    }

    /**
     * 设置是否显示标题栏
     *
     * @param isShow 是否显示
     */
    public void setTitleBarCanShow(boolean isShow) {
        if (null != mControlView) {
            mControlView.setTitleBarCanShow(isShow);
        }
    }

    public void setControlBarCanShow(boolean isShow) {
        if (null != mControlView) {
            mControlView.setControlBarCanShow(isShow);
        }
    }

    /**
     * 获取SDK版本号
     */
    public String getSDKVersion() {
        return AliPlayerFactory.getSdkVersion();
    }

    /**
     * 设置自动播放
     */
    public void setAutoPlay(boolean isAuto) {
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setAutoPlay(isAuto);
        }
    }

    /**
     * Only null versus non-null matters in this view. Any listener switches changeScreenMode to
     * resizing the layout and stops changedToPortrait from leaving full screen.
     */
    public void setLockPortraitMode(LockPortraitListener lockPortraitMode) {
        this.mLockPortraitListener = lockPortraitMode;
    }

    public LockPortraitListener getLockPortraitMode() {
        return mLockPortraitListener;
    }

    /**
     * In full screen, any key other than Home and the volume keys leaves full screen through
     * changedToPortrait(true) and returns false; that call does nothing while locked. Outside full
     * screen, the method returns true unless locked, and Home still returns true when locked. For
     * example, Back in Small while unlocked gives true, and Back in Small while locked gives
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mCurrentScreenMode == AliyunScreenMode.Full && keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            changedToPortrait(true);
            return false;
        } else {
            return !mIsFullScreenLocked || keyCode == KeyEvent.KEYCODE_HOME;
        }
    }


    /**
     * 调用截图功能
     */
    public void snapShot() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.snapshot();
        }
    }

    /**
     * 设置循环播放
     */
    public void setCirclePlay(boolean isCircle) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setLoop(isCircle);
        }
    }

    /**
     * 画面镜像变化类型
     *
     * @param sm ScreenMirror
     */
    public void setRenderMirrorMode(IPlayer.MirrorMode sm) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setMirrorMode(sm);
        }
    }

    /**
     * 设置渲染旋转角度
     */
    public void setRenderRotate(IPlayer.RotateMode rm) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setRotateMode(rm);
        }
    }

    /**
     * 更新投屏按钮的显示
     *
     * @param isScreen 是否显示投屏
     */
    public void setIsShowScreen(boolean isScreen) {
        if (mControlView != null) {
            mControlView.updateProjectionScreenBtn(isScreen);
        }
    }

    public AliPlayer getAliyunVodPlayer() {
        return mAliyunVodPlayer;
    }

    public ControlView getControlView() {
        return mControlView;
    }

    public void setOnPlayStateBtnClickListener(AliyunVodPlayerView.OnPlayStateBtnClickListener listener) {
        this.onPlayStateBtnClickListener = listener;
    }

    private OnSeekStartListener onSeekStartListener;

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        this.onSeekStartListener = listener;
    }

    private OnProjectionScreenViewClickListener mOnProjectionScreenClickListener;

    public void setOnProjectionScreenViewClickListener(OnProjectionScreenViewClickListener mOnProjectionScreenClickListener) {
        this.mOnProjectionScreenClickListener = mOnProjectionScreenClickListener;
    }

    private OnOrientationChangeListener orientationChangeListener;

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    private NetConnectedListener mNetConnectedListener = null;

    public void setNetConnectedListener(NetConnectedListener l) {
        this.mNetConnectedListener = l;
    }

    private ControlView.OnShowMoreClickListener mOutOnShowMoreClickListener = null;

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener onShowMoreClickListener) {
        this.mOutOnShowMoreClickListener = onShowMoreClickListener;
    }

    private OnScreenBrightnessListener mOnScreenBrightnessListener = null;

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.mOnScreenBrightnessListener = listener;
    }

    /**
     * Asks every ancestor not to intercept the touch sequence, so a scroll container cannot steal
     * horizontal seeks or vertical swipes. Relies on the view being attached, so that getParent()
     * is not null.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void setScreenBrightness(int currentBrightness) {
        mScreenBrightness = currentBrightness;
    }

    public int getScreenBrightness() {
        return mScreenBrightness;
    }

    /**
     * Reset on every prepare and set by the helper's asynchronous callbacks. Preview requests are
     * ignored until it becomes true.
     */
    private boolean mThumbnailPrepareSuccess = false;
    private ThumbnailHelper mThumbnailHelper;

    /**
     * 准备成功事件
     */
    private void sourceVideoPlayerPrepared() {
        // 每次准备成功之后，重新提取视频快进图片
        {
            // Runs on every successful prepare. It resets the seek thumbnails, records the
            // duration, picks the smallest-file track as the default quality, shows the gesture
            // layer, clears the loading tip and tries to reattach a cast before notifying the
            // host. A missing player or MediaInfo returns early and skips all of this, including
            // the host callback.
            mThumbnailPrepareSuccess = false;
            if (null != mThumbnailView) {
                mThumbnailView.setThumbnailPicture(null);
            }
        }

        if (null == this.mAliyunVodPlayer) {
            return;
        }

        // The MediaInfo is kept in a field so the loading-end handler can key hasLoadEnd with it.
        mAliyunMediaInfo = this.mAliyunVodPlayer.getMediaInfo();
        if (mAliyunMediaInfo == null) {
            return;
        }

        {
            List<Thumbnail> thumbnailList = mAliyunMediaInfo.getThumbnailList();

            // Only the first thumbnail set is used. Success and failure flip
            // mThumbnailPrepareSuccess, and fetched bitmaps are shown with their time in the
            // thumbnail view.
            if (null != thumbnailList && thumbnailList.size() > 0) {
                // 只使用第一组缩略图
                mThumbnailHelper = new ThumbnailHelper(thumbnailList.get(0).mURL);
                mThumbnailHelper.setOnPrepareListener(new ThumbnailHelper.OnPrepareListener() {
                    @Override
                    public void onPrepareSuccess() {
                        mThumbnailPrepareSuccess = true;
                    }

                    @Override
                    public void onPrepareFail() {
                        mThumbnailPrepareSuccess = false;
                    }
                });
                mThumbnailHelper.prepare();

                mThumbnailHelper.setOnThumbnailGetListener(new ThumbnailHelper.OnThumbnailGetListener() {
                    @Override
                    public void onThumbnailGetSuccess(long positionMs, ThumbnailBitmapInfo bitmapInfo) {
                        //成功回调，返回时间对应的bitmap
                        if (null != bitmapInfo && null != bitmapInfo.getThumbnailBitmap()) {
                            Bitmap bitmap = bitmapInfo.getThumbnailBitmap();
                            mThumbnailView.setTime(TimeFormater.formatMs(positionMs));
                            mThumbnailView.setThumbnailPicture(bitmap);
                        }
                    }

                    @Override
                    public void onThumbnailGetFail(long positionMs, String failMsg) {
                    }
                });
            }
        }

        //总时间
        mSourceDuration = mAliyunVodPlayer.getDuration();
        mAliyunMediaInfo.setDuration((int) mSourceDuration);

        // 选择文件最小的清晰度作为默认清晰度
        List<TrackInfo> trackInfos = mAliyunMediaInfo.getTrackInfos();
        // A linear scan for the smallest file. For example, sizes 80 MB, 35 MB and 120 MB pick the
        // 35 MB track, and a tie keeps the earlier track.
        if (trackInfos != null && trackInfos.size() > 0) {
            TrackInfo mediumQuality = trackInfos.get(0);
            long minSize = mediumQuality.getVodFileSize();

            for (TrackInfo trackInfo : trackInfos) {
                if (trackInfo.getVodFileSize() < minSize) {
                    mediumQuality = trackInfo;
                    minSize = trackInfo.getVodFileSize();
                }
            }

            TrackInfo chooesTrackInfo = mediumQuality;

            // Only on-demand tracks update the cast URL; other track types leave vodPlayUrl as it
            // was.
            if (chooesTrackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                vodPlayUrl = chooesTrackInfo.getVodPlayUrl();
            }
            mAliyunVodPlayer.selectTrack(chooesTrackInfo.getIndex());
            String currentQuality = chooesTrackInfo.getVodDefinition();

            if (!BaseUtil.isEmpty(partName)) {
                mControlView.setMediaInfo(mAliyunMediaInfo, currentQuality, partName);
            } else {
                mControlView.setMediaInfo(mAliyunMediaInfo, currentQuality);
            }

        }

        mControlView.setHideType(ViewAction.HideType.Normal);
        mGestureView.setHideType(ViewAction.HideType.Normal);
        mGestureView.show();

        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
        }

        // 恢复投屏状态
        if (!SPUtil.getBoolean("LelinkPlayerIsStop", false)) {
            if (!mIsScreenCosting) {
                if (playType == 1) {
                    mIsScreenCosting = projectionScreenDaoUtils.queryCourseIsExist(courseId, courseType, Integer.parseInt(videoId));
                } else if (playType == 2) {
                    mIsScreenCosting = projectionScreenDaoUtils.querySmallVideoIsExist(videoId);
                } else if (playType == 6) {
                    mIsScreenCosting = projectionScreenDaoUtils.queryLivePlaybackIsExist(teamId, activityId);
                }

                if (mIsScreenCosting) {
                    startScreenCostView();
                    LelinkSourceSDK.getInstance().resume();
                }
            } else {
                if (mActivity instanceof CoursePlayerActivity) {
                    CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                    int mStartPosition = mActivtiy.getReadTime();
                    screenCostPlay(mStartPosition, mServiceInfo);
                }
            }
        }

        if (mOutPreparedListener != null) {
            mOutPreparedListener.onPrepared();
        }
    }

    public void setPlayerConfig(PlayerConfig config) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setConfig(config);
        }
    }

    /**
     * Unlocks the screen so mode changes and sensor rotation work again. It then shows the mapped
     * tip with the code in hexadecimal, so code 4001 shows "fa1", and finally notifies the host.
     */
    private void sourceVideoPlayerError(ErrorInfo errorInfo) {
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        // 播放中遇到错误了,停止播放，切换到错误提示界面
        lockScreen(false);
        showErrorTipView(errorInfo.getCode().getValue(), Integer.toHexString(errorInfo.getCode().getValue()), errorInfo.getMsg());

        if (mOutErrorListener != null) {
            mOutErrorListener.onError(errorInfo);
        }
    }

    private void sourceVideoPlayerLoadingBegin() {
        if (mTipsView != null) {
            mTipsView.showBufferLoadingTipView();
        }
    }

    /**
     * The buffering tip hides at 100 percent as well as at loading end, whichever comes first.
     */
    private void sourceVideoPlayerLoadingProgress(int percent) {
        if (mTipsView != null) {
            mTipsView.updateLoadingPercent(percent);
            if (percent == 100) {
                mTipsView.hideBufferLoadingTipView();
            }
        }
    }

    /**
     * Marks the current media as loaded and sends message 1. The handler calls onStop only if a
     * message 0 armed it earlier.
     */
    private void sourceVideoPlayerLoadingEnd() {
        if (mTipsView != null) {
            mTipsView.hideBufferLoadingTipView();
        }

        if (isPlaying()) {
            mTipsView.hideErrorTipView();
        }
        // HashMap accepts a null key, so this still works when prepare never stored a MediaInfo.
        hasLoadEnd.put(mAliyunMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
    }

    /**
     * Caches the SDK state that isPlaying, pause and start read.
     */
    private void sourceVideoPlayerStateChanged(int newState) {
        mPlayerState = newState;
        // Posted on every state change, not only on start, for logged-in, duration-charged users
        // with time left. Listeners therefore see repeated events.
        if (durationCharge == 1 && durationNeed == 1
                && LoginRelevantUtils.isLogin() && availableTotalDuration > 0) {
            // 通知时长倒计时
            EventBus.getDefault().post("DurationCountDown");
        }
        // Stopped and paused both save the course episode number and position to the activity, and
        // skip the save when the position is 0.
        if (mPlayerState == IPlayer.stopped) {
            if (mOnStoppedListener != null) {
                mOnStoppedListener.onStop();
            }
            if (playType == 1 && mCurrentPosition != 0) {
                if (mActivity instanceof CoursePlayerActivity) {
                    CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                    mActivtiy.setSerialNumber(mSerialNumber, 2);
                    mActivtiy.setReadTime((int) mCurrentPosition);
                }
            }
        } else if (mPlayerState == IPlayer.paused) {
            if (playType == 1 && mCurrentPosition != 0) {
                if (mActivity instanceof CoursePlayerActivity) {
                    CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                    mActivtiy.setSerialNumber(mSerialNumber, 2);
                    mActivtiy.setReadTime((int) mCurrentPosition);
                }
            }
        }
    }

    /**
     * 设置当前播发是否为直播
     *
     * @param isLive
     */
    public void setLive(boolean isLive) {
        // Caching is turned off only when switching to live. Switching back to false leaves it
        // off. The control view is forced visible and redrawn for the new mode.
        this.isLive = isLive;
        if (isLive) {
            //直播资源禁用本地缓存
            CacheConfig cc = new CacheConfig();
            cc.mEnable = false;
            mAliyunVodPlayer.setCacheConfig(cc);
        }
        if (mControlView != null) {
            mControlView.setVisibility(VISIBLE);
            mControlView.setLive(this.isLive);
            mControlView.updateAllViews();
        }
    }

    /**
     * Pauses, which releases focus, and clears the seek freeze. Small videos and live playback
     * (types 2 and 6) hide the controls and offer replay. Course videos leave the UI to the host
     * listener.
     */
    private void sourceVideoPlayerCompletion() {
        pause();
        inSeek = false;

        if (mTipsView != null && (playType == 2 || playType == 6)) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);
            mTipsView.showReplayTipView();
        }

        if (mOutCompletionListener != null) {
            mOutCompletionListener.onCompletion();
        }
    }

    //监听播放过程中的信息，例如自动播放开始、缓冲位置、当前进度等。
    private void sourceVideoPlayerInfo(InfoBean infoBean) {

        // Auto-play start takes focus. For course videos it then chooses between showing Playing
        // and blocking at the trial limit, using the same access table checked against
        // mCurrentPosition. The host listener is notified either way.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            //此时视频可以播放了
            requestTheAudioFocus();
            if (playType == 1) {

                if (mCurrentPosition >= videoTryRatio) {
                    if (!isDownload) {
                        switch (free) {
                            case 0:
                                if (isBuy == 0) {
                                    if (buyAlone == 0) {
                                        if (buy == 1) {
                                            if (mActivity instanceof CoursePlayerActivity) {
                                                CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                if (!mActivtiy.isFinishing()) {
                                                    mActivtiy.showAuditionDialog();
                                                }
                                            }
                                            mControlView.setVideoPosition((int) videoTryRatio);
                                            pause();
                                            updatePauseRecord(3);
                                        } else if (buy == 0) {
                                            if (mControlView != null) {
                                                mControlView.setPlayState(ControlView.PlayState.Playing);
                                            }
                                        }
                                    } else if (buyAlone == 1) {
                                        if (mActivity instanceof CoursePlayerActivity) {
                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                            if (!mActivtiy.isFinishing()) {
                                                mActivtiy.showAuditionDialog();
                                            }
                                        }
                                        mControlView.setVideoPosition((int) videoTryRatio);
                                        pause();
                                        updatePauseRecord(3);
                                    }
                                } else if (isBuy == 1) {
                                    if (mControlView != null) {
                                        mControlView.setPlayState(ControlView.PlayState.Playing);
                                    }
                                }
                                break;
                            case 2:
                                if (buy == 1) {
                                    if (durationCharge == 1 && durationNeed == 1
                                            && availableTotalDuration > 0) {
                                        if (mControlView != null) {
                                            mControlView.setPlayState(ControlView.PlayState.Playing);
                                        }
                                        isTryRatio = false;
                                    } else {
                                        if (mActivity instanceof CoursePlayerActivity) {
                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                            if (!mActivtiy.isFinishing()) {
                                                mActivtiy.showAuditionDialog();
                                            }
                                        }
                                        mControlView.setVideoPosition((int) videoTryRatio);
                                        pause();
                                        updatePauseRecord(3);
                                    }
                                } else if (buy == 0) {
                                    if (mControlView != null) {
                                        mControlView.setPlayState(ControlView.PlayState.Playing);
                                    }
                                }
                                break;
                            case 1:
                            case 3:
                                if (mControlView != null) {
                                    mControlView.setPlayState(ControlView.PlayState.Playing);
                                }
                                break;
                        }
                    } else {
                        if (mControlView != null) {
                            mControlView.setPlayState(ControlView.PlayState.Playing);
                        }
                    }
                } else {
                    isTryRatio = true;
                    if (mControlView != null) {
                        mControlView.setPlayState(ControlView.PlayState.Playing);
                    }
                }
            } else {
                if (mControlView != null) {
                    mControlView.setPlayState(ControlView.PlayState.Playing);
                }
            }
            if (mOutAutoPlayListener != null) {
                mOutAutoPlayListener.onAutoPlayStarted();
            }
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // The buffered position drives the bar's secondary progress. mControlView is used
            // without a null check here.
            mVideoBufferedPosition = infoBean.getExtraValue();
            mControlView.setVideoBufferPosition((int) mVideoBufferedPosition);
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // The position is stored before the check below, so it stays current even during a
            // seek.
            mCurrentPosition = infoBean.getExtraValue();

            // The bar, the saved read time and the trial checks update only when no seek is in
            // progress and the player is started.
            if (mControlView != null && !inSeek && mPlayerState == IPlayer.started) {
                mControlView.setVideoPosition((int) mCurrentPosition);
                if (playType == 1 && getPlayerState() == IPlayer.started) {
                    if (mActivity instanceof CoursePlayerActivity) {
                        CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                        mActivtiy.setSerialNumber(mSerialNumber, 2);
                        mActivtiy.setReadTime((int) mCurrentPosition);
                    }
                }

                if (playType == 1 && !isDownload) {
                    if (mCurrentPosition >= videoTryRatio) {
                        switch (free) {
                            case 0:
                                if (isBuy == 0) {
                                    if (buyAlone == 0) {
                                        if (buy == 1) {
                                            if (mActivity instanceof CoursePlayerActivity) {
                                                CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                                if (!mActivtiy.isFinishing()) {
                                                    mActivtiy.showAuditionDialog();
                                                }
                                            }
                                            // Setting inSeek keeps later ticks from moving the bar
                                            // off the limit until a seek completes or reTry,
                                            // rePlay or reset clears it.
                                            inSeek = true;
                                            pause();
                                            mControlView.setVideoPosition((int) videoTryRatio);
                                            updatePauseRecord(3);
                                        }
                                    } else if (buyAlone == 1) {
                                        if (mActivity instanceof CoursePlayerActivity) {
                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                            if (!mActivtiy.isFinishing()) {
                                                mActivtiy.showAuditionDialog();
                                            }
                                        }
                                        inSeek = true;
                                        pause();
                                        mControlView.setVideoPosition((int) videoTryRatio);
                                        updatePauseRecord(3);
                                    }
                                }
                                break;
                            case 1:
                                break;
                            case 2:
                                if (buy == 1) {
                                    if (durationCharge == 1 && durationNeed == 1
                                            && availableTotalDuration > 0) {
                                        isTryRatio = false;
                                    } else {
                                        if (mActivity instanceof CoursePlayerActivity) {
                                            CoursePlayerActivity mActivtiy = (CoursePlayerActivity) mActivity;
                                            if (!mActivtiy.isFinishing()) {
                                                mActivtiy.showAuditionDialog();
                                            }
                                        }
                                        inSeek = true;
                                        pause();
                                        mControlView.setVideoPosition((int) videoTryRatio);
                                        updatePauseRecord(3);
                                    }
                                }
                                break;
                            case 3:
                                // 不处理
                                break;
                        }
                    } else {
                        isTryRatio = true;
                    }
                }
            }
        } else {
            // Codes not handled above go to the host. The three handled codes never reach it.
            if (mOutInfoListener != null) {
                mOutInfoListener.onInfo(infoBean);
            }
        }
    }

    /**
     * The first rendered frame removes the cover, then the host is told.
     */
    private void sourceVideoPlayerOnVideoRenderingStart() {
        mCoverView.setVisibility(GONE);

        if (mOutFirstFrameStartListener != null) {
            mOutFirstFrameStartListener.onRenderingStart();
        }
    }

    /**
     * Updates the quality label. While casting, the cast is resent with the new track URL and the
     * bar keeps the current position. Otherwise local playback resumes through start(), which
     * reapplies the trial checks. Non-VOD tracks are ignored, including the host callback.
     */
    private void sourceVideoPlayerTrackInfoChangedSuccess(TrackInfo trackInfo) {
        if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
            mControlView.setCurrentQuality(trackInfo.getVodDefinition());
            if (mIsScreenCosting) {
                if (lelinkPlayerInfo != null) {
                    vodPlayUrl = trackInfo.getVodPlayUrl();
                    if (isLocalSource()) {
                        lelinkPlayerInfo.setLocalPath(vodPlayUrl);
                    } else {
                        lelinkPlayerInfo.setUrl(vodPlayUrl);
                    }

                    LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
                }

                if (mControlView != null) {
                    mControlView.setVideoPosition((int) mCurrentPosition);
                }

            } else {
                start();
            }
            if (mTipsView != null) {
                mTipsView.hideNetLoadingTipView();
            }
            if (mOutChangeQualityListener != null) {
                mOutChangeQualityListener.onChangeQualitySuccess(TrackInfo.Type.TYPE_VOD.name());
            }
        }
    }

    /**
     * Stops playback, then reports the failure to the host with code 0 and the SDK message.
     */
    private void sourceVideoPlayerTrackInfoChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
        }

        stop();
        if (mOutChangeQualityListener != null) {
            mOutChangeQualityListener.onChangeQualityFail(0, errorInfo.getMsg());
        }
    }

    /**
     * Ends the seek freeze, so position updates move the bar again, then notifies the host.
     */
    private void sourceVideoPlayerSeekComplete() {
        inSeek = false;
        if (mOuterSeekCompleteListener != null) {
            mOuterSeekCompleteListener.onSeekComplete();
        }
    }

    /**
     * 时效性错误接口
     */
    public interface OnTimeExpiredErrorListener {
        /**
         * 播放凭证过期
         */
        void onTimeExpiredError();

    }

    /**
     * 智能投屏播放完成时
     */
    public interface OnScreenCostingVideoCompletionListener {
        /**
         * 智能投屏播放完成时
         */
        void onScreenCostingVideoCompletion();
    }

    /**
     * Told which screen mode was active when the cast button was tapped, so the host can choose
     * how to present device selection.
     */
    public interface OnProjectionScreenViewClickListener {
        /**
         * 投屏view被点击
         */
        void onClick(AliyunScreenMode screenMode);

    }

    /**
     * Only the connect and disconnect events are forwarded here. Wi-Fi and 4G switches are handled
     * inside this view.
     */
    public interface NetConnectedListener {
        /**
         * 网络重新连接
         *
         * @param isReconnect 当前是否重连
         */
        void onReNetConnected(boolean isReconnect);

        /**
         * 当前网络断开
         */
        void onNetUnConnected();
    }

    /**
     * Receives the cached mPlayerState, so the host decides between start and pause.
     */
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }


    /**
     * Called at the end of a drag-seek with the drop position in milliseconds, whether or not the
     * seek was allowed.
     */
    public interface OnSeekStartListener {
        void onSeekStart(int seekTime);
    }

    /**
     * 点击更多按钮回调
     */
    public interface OnShowMoreClickListener {
        void showMore();
    }

    /**
     * Receives the brightness the dialog computed, for the host to apply to the window.
     */
    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    /**
     * The record carries playType. This view posts 3 when halting at a trial limit or pausing a
     * cast, 4 after seeks, and 6 when resuming a cast.
     */
    private void updatePauseRecord(int actionType) {
        EventBus.getDefault().post(new VideoPauseRecord(actionType, playType));
    }

    /**
     * Sensor rotations pass true. changedToPortrait passes its fromLand argument, which is also
     * true when the call comes from onKeyDown.
     */
    public interface OnOrientationChangeListener {
        /**
         * 转屏的回调
         *
         * @param byOrientationSensor 是否是通过传感器转的
         * @param screenMode          当前播放模式
         */
        void orientationChange(boolean byOrientationSensor, AliyunScreenMode screenMode);
    }

    public enum Theme {
        Blue
    }

    /**
     * In milliseconds. start, seeks, taps, auto-play and position updates all compare against it.
     */
    public void setVideoTryRatio(long videoTryRatio) {
        this.videoTryRatio = videoTryRatio;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setIsPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    /**
     * Replaces the activity used for casts, dialogs and orientation requests. Child views keep the
     * one passed at construction.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setmMediaDuration(int mMediaDuration) {
        if (mControlView != null) {
            mControlView.setMediaDuration(mMediaDuration);
        }
    }

    public void setmSerialNumber(int mSerialNumber) {
        this.mSerialNumber = mSerialNumber;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public void setBuyAlone(int buyAlone) {
        this.buyAlone = buyAlone;
    }

    public void setInSeek(boolean inSeek) {
        this.inSeek = inSeek;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Must be numeric for course videos, because prepare parses it to find a running cast.
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDurationNeed(int durationNeed) {
        this.durationNeed = durationNeed;
    }

    public void setDurationCharge(int durationCharge) {
        this.durationCharge = durationCharge;
    }

    public void setAvailableTotalDuration(long availableTotalDuration) {
        this.availableTotalDuration = availableTotalDuration;
    }

    /**
     * 处理投屏播放器的事件
     */
    public void iLelinkPlayer(ILelinkPlayerEvent iLelinkPlayerEvent) {
        // Applies receiver events. onStart replaces the stored cast record with the current item,
        // but only when clearing the old records succeeds; it then marks the cast as playing and
        // seeks. onPause marks it paused. onStop leaves cast mode, clears the records and resumes
        // locally at the last receiver position. onError leaves cast mode without clearing
        // records.
        switch (iLelinkPlayerEvent.getEvent()) {
            case "onStart":
                // 记录当前投屏的资源
                if (projectionScreenDaoUtils.deleteAll()) {
                    ProjectionScreen mProjectionScreen = new ProjectionScreen();
                    mProjectionScreen.setPlayType(playType);
                    if (playType == 1) {
                        mProjectionScreen.setVideoId(videoId);
                        mProjectionScreen.setCourseId(courseId);
                        mProjectionScreen.setCourseType(courseType);
                    } else if (playType == 2) {
                        mProjectionScreen.setVideoId(videoId);
                    } else if (playType == 6) {
                        mProjectionScreen.setTeamId(teamId);
                        mProjectionScreen.setActivityId(activityId);
                    }
                    projectionScreenDaoUtils.insertFirstPicVO(mProjectionScreen);
                }

                mScreenCostingState = 0;
                if (mControlView != null) {
                    mControlView.updateScreenCostPlayStateBtn(false);
                }
                // The start position is in milliseconds and is sent to the receiver in whole
                // seconds.
                if (mStartScreenCostingPosition != 0) {
                    LelinkSourceSDK.getInstance().seekTo(mStartScreenCostingPosition / 1000);
                }
                break;
            case "onPause":
                mScreenCostingState = 1;
                if (mControlView != null) {
                    mControlView.updateScreenCostPlayStateBtn(true);
                }
                break;
            // seekTo also starts local playback, so the video carries on locally from where the
            // receiver was.
            case "onStop":
                mIsScreenCosting = false;

                if (mControlView != null) {
                    mControlView.setInScreenCosting(mIsScreenCosting);
                    mControlView.exitScreenCost();
                }
                projectionScreenDaoUtils.deleteAll();
                seekTo((int) mCurrentPosition);
                break;
            case "onCompletion":
                if (mOnScreenCostingVideoCompletionListener != null) {
                    mOnScreenCostingVideoCompletionListener.onScreenCostingVideoCompletion();
                }
                break;
            // The stored cast record is kept, so a later prepare can still treat this item as cast
            // unless LelinkPlayerIsStop is set.
            case "onError":
                //投放失败
                ToastUtils.showShort(getResources().getString(R.string.alivc_player_play_screening_fail));

                mIsScreenCosting = false;
                if (mControlView != null) {
                    mControlView.setInScreenCosting(false);
                }
                break;
            case "onPositionUpdate":
                // The receiver reports seconds, so 95 and 600 become 95,000 and 600,000 ms. A
                // duration of 0 also resets the position to 0.
                final long duration = iLelinkPlayerEvent.getDuration() * 1000;
                mCurrentPosition = iLelinkPlayerEvent.getPosition() * 1000;
                if (mControlView != null) {
                    if (duration == 0) {
                        mCurrentPosition = 0;
                    }
                    long totalDuration = duration;
                    mControlView.setMediaDuration((int) totalDuration);
                    mControlView.setVideoPosition((int) mCurrentPosition);
                }
                if (mControlView != null) {
                    mControlView.updateScreenCostPlayStateBtn(false);
                }
                break;
            default:
                break;
        }
    }

    public int getScreenCostingVolume() {
        return 0;
    }

}
