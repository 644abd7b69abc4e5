package com.elnora.read.framgent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.DownloadActivity;
import com.elnora.read.activity.ScoreAddActivity;
import com.elnora.read.activity.ScoreCourseListActivity;
import com.elnora.read.activity.TopicAddActivity;
import com.elnora.read.activity.TopicListActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.PlayRecommendAdapter;
import com.elnora.read.adapter.holder.CommentViewHolder;
import com.elnora.read.adapter.holder.TopicHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.bean.DownloadParamsVo;
import com.elnora.read.bean.DurationFloatVo;
import com.elnora.read.bean.LastPlayVo;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PauseRecordEntity;
import com.elnora.read.bean.PlayInfo;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.PlayVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ScoreCommentBean;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.db.LastPlayDaoUtils;
import com.elnora.read.db.PauseRecordDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.PartDialog;
import com.elnora.read.dialog.ProjectionScreenPopup;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.event.ILelinkPlayerEvent;
import com.elnora.read.event.ILelinkServiceEvent;
import com.elnora.read.event.OrientationEvent;
import com.elnora.read.event.PlayOrderEvent;
import com.elnora.read.event.PlayPositionEvent;
import com.elnora.read.event.ScoreCmtEmptyEvent;
import com.elnora.read.event.SynchroScoreEvent;
import com.elnora.read.event.VideoCurrentPlayEvent;
import com.elnora.read.event.VideoPauseRecord;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.AESUtils;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideRoundTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.TimeFormater;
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
import com.elnora.read.widget.StarBar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情 视频
 */
public class CourseVideoFragment extends BaseFragment {
    private static final String TAG = "CourseVideoFragment";

    /**
     * Views below are injected by ButterKnife from R.layout.fragment_video, so they are usable
     * only after the layout is bound; the player view is additionally cleared in onDestroyView.
     */
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.fl_video_bottom_content)
    FrameLayout flBottomContent;
    @BindView(R.id.abl_app_bar)
    AppBarLayout ablAppBar;

    /**
     * Central player widget: playback paths configure it and then hand it a source through
     * setAuthInfo or setLocalSource. onDestroyView destroys it and sets the field to null, which
     * is why callbacks that can arrive late test it before use.
     */
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;

    @BindView(R.id.ll_video_content)
    LinearLayout ll_video_content;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_network2)
    LinearLayout ll_no_network2;
    @BindView(R.id.iv_testImgUrl)
    ImageView iv_testImgUrl;
    @BindView(R.id.v_test_line)
    View v_test_line;

    @BindView(R.id.ll_my_score)
    LinearLayout ll_my_score;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.iv_download)
    ImageView iv_download;


    @BindView(R.id.ll_player_recommend)
    LinearLayout ll_player_recommend; //推荐
    @BindView(R.id.rlv_recommend)
    RecyclerView rlv_recommend;
    /**
     * Created only when mPlayView is non-null at init, so a session without the online payload has
     * no recommendation adapter.
     */
    private PlayRecommendAdapter adapter;

    @BindView(R.id.ll_new_comment)
    LinearLayout ll_new_comment;  //最新评论
    @BindView(R.id.tv_new_comment_count)
    TextView tv_new_comment_count;

    @BindView(R.id.rl_new_score)
    RelativeLayout rl_new_score;  //去评价
    @BindView(R.id.ll_course_info)
    LinearLayout ll_course_info;
    @BindView(R.id.ll_current_play)
    LinearLayout ll_current_play;  //当前播放
    @BindView(R.id.ll_audition)
    LinearLayout ll_audition;  //试听
    @BindView(R.id.tv_download_state)
    TextView tv_download_state;  //已下载
    @BindView(R.id.ll_play_label)
    LinearLayout ll_play_label;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.rl_catalog_content)
    RelativeLayout rl_catalog_content;
    @BindView(R.id.iv_class_prompt)
    ImageView iv_class_prompt;
    @BindView(R.id.tv_class_prompt_name)
    TextView tv_class_prompt_name;
    @BindView(R.id.ll_buy_play_num)
    LinearLayout ll_buy_play_num;
    @BindView(R.id.tv_buy_play_num)
    TextView tv_buy_play_num;
    @BindView(R.id.tv_buy_play_num_unit)
    TextView tv_buy_play_num_unit;
    @BindView(R.id.tv_buy_play_num_hint)
    TextView tv_buy_play_num_hint;
    @BindView(R.id.tv_catalog_total)
    TextView tv_catalog_total;
    @BindView(R.id.ll_play_catalog)
    LinearLayout ll_play_catalog;
    @BindView(R.id.tv_class_prompt)
    TextView tv_class_prompt;
    @BindView(R.id.tv_score_title)
    TextView tv_score_title;
    @BindView(R.id.star_bar_score)
    StarBar star_bar_score;
    @BindView(R.id.tv_score_fraction)
    TextView tv_score_fraction;
    @BindView(R.id.star_bar_total)
    StarBar star_bar_total;
    @BindView(R.id.tv_score_people)
    TextView tv_score_people;
    /**
     * 热门评论
     */
    @BindView(R.id.ll_bottom_topic)
    LinearLayout ll_bottom_topic;
    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.tv_hot_title)
    TextView tv_hot_title;
    @BindView(R.id.rlv_hot_data)
    RecyclerView rlv_hot_data;

    /**
     * 话题
     */
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_topic_total)
    TextView tv_topic_total;
    @BindView(R.id.tv_create_topic)
    TextView tv_create_topic;
    @BindView(R.id.ll_more_topic)
    LinearLayout ll_more_topic;

    /**
     * 列表刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Online course payload supplied by the activity in init or by updateView. setView branches on
     * it: non-null fills the full course page, null falls back to the downloaded media in media or
     * to the no-network view.
     */
    private PlayView mPlayView;
    /**
     * Taken from mPlayView in setView; updateMedias, the first-episode branch of initPlayList, the
     * download click and getAudio read course metadata from it, so those paths expect setView to
     * have run with a non-null payload.
     */
    private McwCourseVo mcwCourseVo;
    private PlayInfo playInfo;
    /**
     * Catalog dialog, recreated on each catalog click; download changes and catalog pages are
     * pushed into it only while it is showing.
     */
    private PartDialog partDialog;
    private DownloadMediaDaoUtils daoUtils;

    private PauseRecordDaoUtils recordDaoUtils;
    /**
     * Last record built by saveRecord. uploadRecord(int) sends this object, so call sites save
     * first to make the upload carry the current position; it stays null, and uploads are skipped,
     * until saveRecord has run with all ids present.
     */
    private PauseRecordEntity recordEntity;

    private LastPlayDaoUtils lastPlayDaoUtils;
    /**
     * 当前播放的集数
     */
    private int mSerialNumber;
    /**
     * String form of the current episode's video id. initPlayList matches mediaInfos against it,
     * and getPartId returns "" for it when no episode has the requested serial.
     */
    private String mVideoId;
    private String partName;
    /**
     * 剧集列表
     */
    private List<MediaList> mediaInfos = new ArrayList<>();
    private CoursePlayerActivity activity;
    private String courseId;
    private String clubId;
    private String readerId;
    private String channel;
    /**
     * 课程类型
     */
    private int courseType;
    /**
     * Source label handed to the login screen; set only for courseType 0, 1, 3, 4, 5 or 6, so any
     * other type keeps the previous value, which is null on first load.
     */
    private String srcCourseType;
    /**
     * isBuy, free, buyAlone and buy come from PlayVo and McwCourseVo; play, playMedia,
     * onPlayStateSwitch, initPlay and validateScore combine them in the same nested checks to
     * decide between playing and the activity's audition dialog.
     */
    private int isBuy;
    private int free;
    private int buyAlone;
    private int buy;
    /**
     * 视频总时长（毫秒）
     */
    private long videoDuration;
    /**
     * 上次播放位置（毫秒）
     */
    private long videoReadTime;
    /**
     * true：播放完成
     */
    private boolean isCompletion = false;
    /**
     * 0 makes nextPlay move to the next higher serial and stop at menuCountInt - 1; any other
     * value moves to the next lower serial and stops at 0.
     */
    private int mOrderBy;
    /**
     * Episode count: the course menu count online, the number of completed downloads offline;
     * offline download and delete events add or subtract one.
     */
    private long menuCountInt;
    /**
     * Number of unread comments shown in tv_new_comment_count; updateComment lowers it when a
     * deleted comment sits inside the first newCount positions.
     */
    private int newCount;//新评论

    private List<CommentVo> newComments = new ArrayList<>();
    private CommentListFragment commentListFragment;
    private ModelRecyclerAdapter hotCmtAdapter;
    private List<CommentVo> hotComments = new ArrayList<>();

    private ModelRecyclerAdapter topicAdapter;
    private List<CommentVo> topics = new ArrayList<>();
    private int topicTotalSize;  //话题总数
    /**
     * Set by updateView before setView; when no local media exists setView then only refreshes the
     * page, resets the flag and does not start playback.
     */
    private boolean isUpdateData = false;
    /**
     * 课程状态 3：已下架，不允许评分以及添加话题
     */
    private int courseStatus;

    private String imageUrl;
    private String testUrl;
    protected AudioManager mAudioManager;

    private HeadsetPlugReceiver headsetPlugReceiver;
    private boolean isHeadsetOn = false;

    /**
     * When durationCharge and durationNeed are both 1 and availableTotalDuration is above 0, the
     * access checks let playback continue past the try limit; DurationCountDown lowers
     * availableTotalDuration once per second while the player runs.
     */
    private int durationCharge;  //专有时长付费
    private int durationNeed;  //使用自有时长
    private long availableTotalDuration;  //可用的总时长（秒）

    /**
     * 0 hides the download entry; 2 shows a gray icon and a click only toasts downLoadDesc; any
     * other value shows the normal icon and opens DownloadActivity.
     */
    private int downLoad; //是否可以下载
    private String downLoadDesc; //不可下载提示文案

    /**
     * Resolved by initPlayList from the current episode's stored state, where 3 marks a finished
     * download with an existing file; true routes playback to playUrlSource with savePlayUrl,
     * false to playInfo.
     */
    private boolean isDownload = false;  //是否已下载当前播放的视频
    private int localPlayType;  //1:在线 2:本地

    private AlivcShowMoreDialog showMoreDialog;

    /**
     * Full-screen casting device list; the small-screen mode uses screenPopup instead. Both
     * receive device lists from the browse listener in initScreenView.
     */
    private AlivcShowMoreDialog screenShowMoreDialog;
    private ProjectionScreenPopup screenPopup;
    private ScreenCostView mScreenCostView;
    /**
     * Device received in the last onConnect event; startProjectionScreen and the deferred cast in
     * onPrepared pass it to screenCostPlay.
     */
    private LelinkServiceInfo mServiceInfo;

    private String playAuth;

    /**
     * 本地已下载文件的地址
     */
    private String savePlayUrl;
    /**
     * Updated from OrientationEvent; configurationChanged relayouts the player only while it is
     * false.
     */
    private boolean isPortrait;
    /**
     * Set when casting is requested while nothing is playing; onPrepared casts once the source is
     * ready and clears it.
     */
    private boolean startScreen = false;
    /**
     * 0 shows the rating prompt and makes validateScore run the access checks; any other value
     * shows the stars and opens the score list instead.
     */
    private int myStar;  //我的评分

    public static CourseVideoFragment newInstance() {
        return new CourseVideoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video;
    }

    /**
     * Order matters: the DAOs, mPlayView, media and mIsPlay must be set before setView, which
     * queries daoUtils and branches on them; initTopicRecyclerView must precede setView because
     * setView calls topicAdapter.setCourseStatus; initScreenView must precede any projection click
     * because that listener opens screenPopup or screenShowMoreDialog.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any other activity; later code
        // depends on the player activity's shared state such as read time, serial number and
        // duration balance.
        activity = (CoursePlayerActivity) mActivity;

        EventBus eventBus = EventBus.getDefault();
        // EventBus throws when the same subscriber registers twice, so repeated init calls are
        // guarded; onDestroy unregisters.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        daoUtils = new DownloadMediaDaoUtils(mActivity);

        recordDaoUtils = new PauseRecordDaoUtils(mActivity);

        lastPlayDaoUtils = new LastPlayDaoUtils(mActivity);

        // Heartbeat interval in ms. A stored 0 is replaced by 60000 because the heartbeat reposts
        // itself with this delay and a 0 delay would report continuously.
        appHeartSecond = SPUtil.getLong("appHeartSecond", 60000L);
        if (appHeartSecond == 0L) {
            appHeartSecond = 60000L;
        }

        mPlayView = activity.getPlayView();
        media = activity.getMedia();
        // True only when the activity's tab index is 2; setView then starts playback, otherwise it
        // only shows the cover, and onFirstFrameStart pauses local playback that starts while the
        // index differs.
        mIsPlay = activity.getTabPosition() == 2;

        channel = activity.getChannel();

        localPlayType = activity.getLocalPlayType();

        //相关推荐
        initRecyclerView();

        //话题
        initTopicRecyclerView();

        //投屏
        initScreenView();

        //视频播放器
        initAliyunPlayerView();

        //新评论
        initCommentFragment(); //加载评论列表页面

        setView();
        // Seeded from AudioManager so that the sticky headset broadcast delivered right after
        // registration does not pause playback when no headset was plugged in.
        isHeadsetOn = isWiredHeadsetOn();
        registerHeadsetPlugReceiver();
    }

    /**
     * Adds a fresh CommentListFragment into the bottom container through the activity's fragment
     * manager; commitAllowingStateLoss avoids the exception a plain commit throws after state is
     * saved. updateNewComment and updateComment keep its rows aligned index by index with
     * newComments.
     */
    private void initCommentFragment() {
        commentListFragment = CommentListFragment.newInstance();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.fl_video_bottom_content, commentListFragment).commitAllowingStateLoss();
    }

    /**
     * Also caches mAudioManager, which showMore later uses for the media stream volume, so this
     * must run before the settings dialog opens.
     */
    private Boolean isWiredHeadsetOn() {
        mAudioManager = ((AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE));
        return mAudioManager.isWiredHeadsetOn();
    }

    /**
     * Registered on the host activity and paired with unregisterReceiver in onDestroy.
     */
    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        mActivity.registerReceiver(headsetPlugReceiver, intentFilter);
    }


    /**
     * Pauses on headset removal. The standard state extra is 0 for unplugged and 1 for plugged;
     * the default 2 matches neither branch.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.equals(action, Intent.ACTION_HEADSET_PLUG) || !intent.hasExtra("state")) {
                return;
            }
            // Only a change from plugged to unplugged acts: pause, save the current position,
            // upload with action type 3, and remember the unplugged state so repeated unplug
            // broadcasts do nothing.
            if (intent.getIntExtra("state", 2) == 0) {//拔出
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


    /**
     * Created with the looper of the constructing thread; it carries the heartbeat runnable, which
     * playInfo and playUrlSource remove before posting again.
     */
    private final Handler mHandler = new Handler();
    /**
     * 心跳间隔，默认1分钟
     */
    private long appHeartSecond = 60000L;
    /**
     * Local media handed over by the activity; non-null with a null mPlayView means playback from
     * the downloaded file.
     */
    private MediaList media;
    private boolean mIsPlay;
    /**
     * Set true when uploadRecord sends a request and false when it answers or fails. A heartbeat
     * tick that finds it true clears it and returns without posting itself again.
     */
    private boolean isHandle = false;

    /**
     * The topic list is drawn inside the scrolling page, so nested scrolling is off and the outer
     * layout does the scrolling.
     */
    private void initTopicRecyclerView() {
        LinearLayoutManager linearTopicLayoutManager = new LinearLayoutManager(mActivity);
        rlv_data.setLayoutManager(linearTopicLayoutManager);
        topicAdapter = new ModelRecyclerAdapter<>(TopicHolder.class, topics, "2");
        rlv_data.setAdapter(topicAdapter);
        //禁止当前recyclerView滑动
        rlv_data.setNestedScrollingEnabled(false);
        //锁定ReclyerView的大小
        rlv_data.setHasFixedSize(false);
    }

    /**
     * Plays the episode chosen in the catalog through PlayPositionEvent. Requesting the current
     * serial does nothing; with no network only an episode in state 3 may start.
     */
    private void play(int serialNumber, MediaList mediaVo) {
        if (serialNumber == mSerialNumber) {
            return;
        }
        EventBus.getDefault().post("pauseMusic");
        if (mediaInfos.size() > 0) {
            boolean noNet = NetWatchdog.hasNoNet(mActivity);
            if (noNet && mediaVo.getState() != 3) {
                ToastUtils.showShort("网络异常，请检查网络");
                return;
            }
            // When the activity's last type is 2, the outgoing episode's record is saved at
            // videoReadTime and uploaded with action type 5, and the heartbeat stops before the
            // switch.
            if (activity.getLastType() == 2) {
                saveRecord((int) videoReadTime);
                uploadRecord(5);
                mHandler.removeCallbacks(runnable);
            }
            // New ids must be set before initPlayList, which looks up mVideoId to fill isDownload,
            // videoTryRatio, videoDuration and the labels that the autoplay decision below reads.
            mSerialNumber = serialNumber;
            mVideoId = String.valueOf(mediaVo.getVideoId());
            partName = mediaVo.getVideoName();
            mIsPlay = true;

            initPlayList();
            if (mAliyunVodPlayerView != null) {
                // A nonzero try limit or a downloaded file autoplays. Otherwise, free 0 with isBuy
                // 0: buyAlone 0 with buy 1, or buyAlone 1, shows the audition dialog and disables
                // autoplay, buyAlone 0 with another buy autoplays; isBuy not 0 autoplays. free 2:
                // buy 1 autoplays only with the duration balance, else the dialog. free 1 or 3
                // autoplays. Example: free 2, buy 1, durationCharge 1, durationNeed 1, balance 120
                // gives autoplay true. A buyAlone other than 0 or 1 leaves the previous setting.
                if (videoTryRatio == 0) {
                    if (!isDownload) {
                        if (free == 0) {
                            if (isBuy == 0) {
                                if (buyAlone == 0) {
                                    if (buy == 1) {
                                        if (activity != null && !activity.isFinishing()) {
                                            activity.showAuditionDialog();
                                        }
                                        mAliyunVodPlayerView.setAutoPlay(false);
                                    } else {
                                        mAliyunVodPlayerView.setAutoPlay(true);
                                    }
                                } else if (buyAlone == 1) {
                                    if (activity != null && !activity.isFinishing()) {
                                        activity.showAuditionDialog();
                                    }
                                    mAliyunVodPlayerView.setAutoPlay(false);
                                }
                            } else {
                                mAliyunVodPlayerView.setAutoPlay(true);
                            }
                        } else if (free == 2) {
                            if (buy == 1) {
                                if (durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0) {
                                    mAliyunVodPlayerView.setAutoPlay(true);
                                } else {
                                    if (activity != null && !activity.isFinishing()) {
                                        activity.showAuditionDialog();
                                    }
                                    mAliyunVodPlayerView.setAutoPlay(false);
                                }
                            } else {
                                mAliyunVodPlayerView.setAutoPlay(true);
                            }
                        } else if (free == 1 || free == 3) {
                            mAliyunVodPlayerView.setAutoPlay(true);
                        }
                    } else {
                        mAliyunVodPlayerView.setAutoPlay(true);
                    }
                } else {
                    mAliyunVodPlayerView.setAutoPlay(true);
                }
                mAliyunVodPlayerView.setPartName(partName);
            }

            // The source call comes last so the player view already has the autoplay flag, part
            // name and episode fields when it prepares.
            if (isDownload) {
                playUrlSource();
            } else {
                playInfo();
            }
        }
    }

    /**
     * Recommendations are built only when mPlayView exists; the load-more listener is attached in
     * every case and asks the activity for the next page of new comments, and finishLoadMore stops
     * the spinner afterwards.
     */
    private void initRecyclerView() {
        if (mPlayView != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            rlv_recommend.setLayoutManager(linearLayoutManager);
            adapter = new PlayRecommendAdapter(mActivity, mPlayView.getLnav(), channel);
            rlv_recommend.setAdapter(adapter);
            //禁止当前recyclerView滑动
            rlv_recommend.setNestedScrollingEnabled(false);
            //锁定ReclyerView的大小
            rlv_recommend.setHasFixedSize(false);
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                activity.getNewCommentList(true, false);
            }
        });
    }

    /**
     * 添加新评论
     *
     * @param pageNo     页码
     * @param commentVos 评论列表
     */
    public void updateNewComment(int pageNo, List<CommentVo> commentVos, int newCount, boolean isScrollTo) {
        this.newCount = newCount;
        if (pageNo == 1) {  //第一次刷新调用
            refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
            newComments.clear();
            commentListFragment.clear();
        }
        // Example: page 1 with 10 comments and newCount 3 shows the counter text for 3 and
        // re-enables load more; isScrollTo collapses the app bar so the list comes into view.
        if (commentVos != null && commentVos.size() > 0) {
            newComments.addAll(commentVos);
            commentListFragment.addAll(commentVos);
            if (pageNo == 1) {
                refreshLayout.setEnableLoadMore(true);
                if (newCount == 0) {
                    tv_new_comment_count.setVisibility(View.GONE);
                } else {
                    tv_new_comment_count.setText(activity.getResources().getString(R.string.play_new_comment_count, String.valueOf(newCount)));
                    tv_new_comment_count.setVisibility(View.VISIBLE);
                }
                if (isScrollTo) {
                    ablAppBar.setExpanded(false, true);
                }
            }
        } else {
            if (pageNo != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (hotComments == null || hotComments.size() == 0) {
                    commentListFragment.noData();
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }

        // Runs on every path so the load-more spinner stops, including after
        // finishLoadMoreWithNoMoreData.
        finishLoadMore();
    }

    /**
     * 关闭刷新
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Most listeners are static nested classes holding the fragment through a WeakReference, so
     * the player view does not keep a destroyed fragment reachable; the anonymous listeners here
     * capture it directly.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setActivity(activity);
        //使屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setCurrentVolume(1.0F);

        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Announces the prepared episode to other subscribers, clears the completion flag
                // and resizes the player for the current orientation.
                EventBus.getDefault().post(new VideoCurrentPlayEvent(courseId, courseType, mVideoId,
                        mSerialNumber, partName));
                isCompletion = false;

                updatePlayerViewMode();

                //判断是否点了投屏
                if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.getIsCreenCosting() && startScreen == true) {
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.screenCostPlay(activity.getReadTime(), mServiceInfo);
                    }
                    startScreen = false;
                }
            }
        });

        mAliyunVodPlayerView.setOnAutoPlayListener(new OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                // Records the resume position when autoplay begins; while casting, local playback
                // is paused so only the remote device plays.
                saveRecord((int) videoReadTime);
                //投屏中时暂停本地播放
                if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
                    mAliyunVodPlayerView.pause();
                }
            }
        });

        // Completion goes through onCompletion, which saves the final position and advances with
        // nextPlay.
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));

        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));

        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));

        // 播放按键点击回调。
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));

        // 鉴权过期回调。
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));

        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));

        //屏幕亮度
        int brightness = BrightnessDialog.getActivityBrightness(mActivity);
        mAliyunVodPlayerView.setScreenBrightness(brightness);

        //投屏播放完成回调
        mAliyunVodPlayerView.setOnScreenCostingVideoCompletionListener(new AliyunVodPlayerView.OnScreenCostingVideoCompletionListener() {
            @Override
            public void onScreenCostingVideoCompletion() {
                onCompletion();
            }
        });

        mAliyunVodPlayerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean fromPortrait, AliyunScreenMode currentMode) {
                // Both dialogs are dismissed only when the mode returns to Small, so a full-screen
                // dialog does not remain over the portrait page.
                hideShowMoreDialog(currentMode); //全局监听，当切换屏幕大小时需要调用此方法，防止dialog遗留的问题
                hideScreenSostDialog(currentMode);
            }
        });

        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });

        //投屏弹框
        mAliyunVodPlayerView.setOnProjectionScreenViewClickListener(mCurrentScreenMode -> {
            HashMap<String, String> paramsMap = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
            MobclickAgentUtil.onEvent(mActivity, "cast_screen_button_click", paramsMap);
            if (mCurrentScreenMode == AliyunScreenMode.Small) {
                BaseUtil.showKeyboard(activity, false);
                screenPopup.showPopup();
            } else if (mCurrentScreenMode == AliyunScreenMode.Full) {
                screenShowMoreDialog.show();
            }
        });  //投屏
    }

    /**
     * Dismisses the settings dialog when the player goes back to small mode; nothing happens
     * before showMore has created it.
     */
    private void hideShowMoreDialog(AliyunScreenMode currentMode) {
        if (showMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                showMoreDialog.dismiss();
            }
        }
    }

    private void hideScreenSostDialog(AliyunScreenMode currentMode) {
        if (screenShowMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                screenShowMoreDialog.dismiss();
            }
        }
    }


    /**
     * Creates both device pickers and starts device discovery at once; onDestroy stops discovery
     * and clears the listener.
     */
    private void initScreenView() {
        mScreenCostView = new ScreenCostView(mActivity);
        screenShowMoreDialog = new AlivcShowMoreDialog(mActivity);
        screenShowMoreDialog.setContentView(mScreenCostView);

        screenPopup = new ProjectionScreenPopup(mActivity);

        // 回调监听
        IBrowseListener mIBrowseListener = new IBrowseListener() {
            // 如果resultCode 为 1, list不为null，则表示获取数据成功
            // 如果resultCode -1 , list为null，则表示手机当前网络不好或网络不通
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
                // Only a result code of 1 with a non-empty list updates the pickers; -1 is logged.
                // The search animation stops for every result, including empty lists and other
                // codes.
                if (resultCode == 1) {
                    if (list != null && list.size() > 0) {

                        if (mScreenCostView != null) {
                            mScreenCostView.updateDeviceList(list);
                        }
                        if (screenPopup != null) {
                            screenPopup.updateDeviceList(list);
                        }
                    }
                } else if (resultCode == -1) {
                    Log.e("LelinkSourceSDK", "搜索失败");
                }

                if (mScreenCostView != null) {
                    mScreenCostView.cancelAnimator();
                }
            }
        };
        LelinkSourceSDK.getInstance().setBrowseResultListener(mIBrowseListener);
        LelinkSourceSDK.getInstance().startBrowse();
    }

    /**
     * When already playing, casts the current episode from the activity's read time. Otherwise it
     * marks startScreen and loads the episode through onPlayStateSwitch(0); onPrepared then
     * performs the cast.
     */
    private void startProjectionScreen() {
        if (mIsPlay) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.screenCostPlay(activity.getReadTime(), mServiceInfo);
            }
        } else {
            startScreen = true;
            onPlayStateSwitch(0);
        }

        if (screenShowMoreDialog != null) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * Rebuilds the page from the current fields and decides whether to start playback. Three data
     * cases exist: an online payload in mPlayView, local media without a payload, and neither,
     * which shows the no-network view. It ends with initPlayList, then either resumes playback
     * with a seek, shows the cover, or plays the local file.
     */
    private void setView() {
        int downLoadIcon = R.mipmap.ic_play_download_gray;
        if (mPlayView != null) {
            ll_no_network.setVisibility(View.GONE);
            ll_no_network2.setVisibility(View.GONE);
            ll_video_content.setVisibility(View.VISIBLE);

            // Balance fields are read before the autoplay and seek checks further down, which test
            // durationCharge, durationNeed and availableTotalDuration.
            DurationFloatVo durationFloatVo = mPlayView.getDurationFloatVo();
            if (durationFloatVo != null) {
                durationCharge = durationFloatVo.getDurationCharge();
                durationNeed = durationFloatVo.getDurationNeed();
                availableTotalDuration = durationFloatVo.getAvailableTotalDuration();
            }

            PlayVo playVo = mPlayView.getPlayVo();
            if (playVo != null) {
                boolean isScreen = playVo.isScreen();
                //判断是否能投屏
                mAliyunVodPlayerView.setIsShowScreen(isScreen);
                if (playVo.isSaySocre()) {
                    rl_new_score.setVisibility(View.VISIBLE);
                } else {
                    rl_new_score.setVisibility(View.GONE);
                }
            }
            // When playing or without PlayVo, the resume point is the activity's live read time if
            // PlayVo's serial is the current one, else PlayVo's stored seconds times 1000. Without
            // PlayVo isBuy is set to 1 and playback starts at 0 with ids from the local media.
            if (playVo == null || mIsPlay) {
                if (playVo != null) {
                    isBuy = playVo.getIsBuy();
                    int itemId = playVo.getSerialNumber();
                    if (itemId == mSerialNumber) {
                        videoReadTime = activity.getReadTime();
                    } else {
                        videoReadTime = playVo.getReadTime() * 1000L;
                    }
                    mSerialNumber = itemId;
                } else {
                    isBuy = 1;
                    videoReadTime = 0L;
                    if (media != null) {
                        mVideoId = String.valueOf(media.getVideoId());
                        partName = media.getVideoName();
                    }
                }
            } else {
                isBuy = playVo.getIsBuy();
                mSerialNumber = playVo.getSerialNumber();
                if (media != null && media.getVideoId() != 0) {
                    mVideoId = String.valueOf(media.getVideoId());
                    partName = media.getVideoName();
                } else {
                    mSerialNumber = playVo.getSerialNumber();
                }
                videoReadTime = playVo.getReadTime() * 1000L;
            }

            mcwCourseVo = mPlayView.getMcwCourseVo();
            if (mcwCourseVo != null) {
                courseType = mcwCourseVo.getCourseType();
                // Maps the numeric course type to the source label for the login screen; other
                // types leave srcCourseType unchanged.
                if (courseType == 0) {
                    srcCourseType = "Detailed";
                } else if (courseType == 1) {
                    srcCourseType = "Brief";
                } else if (courseType == 4) {
                    srcCourseType = "Audiobook";
                } else if (courseType == 5) {
                    srcCourseType = "Speed";
                } else if (courseType == 6) {
                    srcCourseType = "Flash";
                } else if (courseType == 3) {
                    srcCourseType = "Class";
                }

                free = mcwCourseVo.getFree();
                buyAlone = mcwCourseVo.getBuyAlone();
                buy = mcwCourseVo.getBuy();
                clubId = String.valueOf(mcwCourseVo.getClubId());
                courseId = String.valueOf(mcwCourseVo.getCourseId());
                readerId = String.valueOf(mcwCourseVo.getReaderId());
                mOrderBy = mcwCourseVo.getOrders();
                courseStatus = mcwCourseVo.getCourseStatus();
                topicAdapter.setCourseStatus(courseStatus);

                //离线播放时按集数升序排列已下载的视频
                if (localPlayType == 2) {
                    mediaInfos = daoUtils.queryVideoDownloadCompletion(courseId, courseType);
                    Collections.sort(mediaInfos, new Comparator<MediaList>() {
                        @Override
                        public int compare(MediaList o1, MediaList o2) {
                            return o1.getSerialNumber() - o2.getSerialNumber();
                        }
                    });
                } else {
                    mediaInfos = mcwCourseVo.getVideoList();
                }

                // Resolves the episode id from the serial; getPartId also updates partName and
                // returns "" when the serial is not in mediaInfos.
                mVideoId = getPartId(mSerialNumber);

                String catalogTitle = null;
                // Offline the catalog header counts downloaded episodes; online it is the menu
                // title followed by the published-count text.
                if (localPlayType == 2) {
                    menuCountInt = daoUtils.queryVideoDownloadCompletionCount(courseId, courseType);
                    catalogTitle = mActivity.getString(R.string.play_catalog_download_total, String.valueOf(menuCountInt));
                } else {
                    menuCountInt = mcwCourseVo.getMenuCount();
                    // 目录标题
                    catalogTitle = String.format("%s%s", mcwCourseVo.getMenuTitle(), mActivity.getString(R.string.play_catalog_total, String.valueOf(mcwCourseVo.getMenuUpCount())));
                }
                tv_catalog_total.setText(catalogTitle);

                downLoad = mcwCourseVo.getDownLoad();
                downLoadDesc = mcwCourseVo.getDownLoadDesc();
                // downLoadIcon starts as the gray icon, so downLoad 2 uses gray and only the other
                // non-zero values switch to the normal icon.
                if (downLoad == 0) {
                    ll_download.setVisibility(View.INVISIBLE);
                } else {
                    if (downLoad == 2) {
                        Glide.with(mActivity).load(downLoadIcon).into(iv_download);
                        ll_download.setVisibility(View.VISIBLE);
                    } else {
                        downLoadIcon = R.mipmap.ic_play_download;
                        Glide.with(mActivity).load(downLoadIcon).into(iv_download);
                        ll_download.setVisibility(View.VISIBLE);
                    }
                }

                // 离线播放始终显示目录入口，在线播放多于一个小节时才显示
                if (localPlayType == 2) {
                    ll_play_catalog.setVisibility(View.VISIBLE);
                } else {
                    if (menuCountInt > 1) {
                        ll_play_catalog.setVisibility(View.VISIBLE);
                    } else {
                        ll_play_catalog.setVisibility(View.GONE);
                    }
                }
                rl_catalog_content.setVisibility(View.VISIBLE);

                //课程广告
                String prompt = mcwCourseVo.getTestImgUrl();
                // Optional banner image; testUrl is stored only when the image exists, and the
                // click handler ignores taps while testUrl is empty.
                if (!BaseUtil.isEmpty(prompt)) {
                    testUrl = mcwCourseVo.getTestUrl();
                    Glide.with(mActivity).load(prompt).
                            transform(new GlideRoundTransform(mActivity, 5))
                            .placeholder(R.color.color_F6F6F6)
                            .into(iv_testImgUrl);
                    iv_testImgUrl.setVisibility(View.VISIBLE);
                    v_test_line.setVisibility(View.VISIBLE);
                } else {
                    iv_testImgUrl.setVisibility(View.GONE);
                    v_test_line.setVisibility(View.GONE);
                }

                imageUrl = mcwCourseVo.getImageUrl();
                Glide.with(mActivity).load(imageUrl).placeholder(R.mipmap.img_cover_default).into(iv_class_prompt);
                tv_class_prompt_name.setText(mcwCourseVo.getCourseName());

                String sc = mcwCourseVo.getScore();
                // With a score the course card grows to dp_126 and shows rating, raters and play
                // count; without one it shrinks to dp_65 and hides them. getCourseScore must hold
                // a number because Float.parseFloat throws otherwise.
                if (!BaseUtil.isEmpty(sc)) {
                    String starStr = mcwCourseVo.getCourseScore();
                    if (!BaseUtil.isEmpty(starStr)) {
                        float star = Float.parseFloat(starStr);
                        star_bar_total.setStarMark(star);
                    }
                    tv_score_fraction.setText(sc);
                    ll_my_score.setVisibility(View.VISIBLE);
                    tv_score_people.setText(mcwCourseVo.getScorePeops());
                    tv_score_people.setVisibility(View.VISIBLE);

                    int playCount = mcwCourseVo.getPlayCount();
                    // The unit label appears only above 9999 plays; a play count of 0 or less
                    // hides the count row and its hint.
                    if (playCount > 0) {
                        tv_buy_play_num.setText(BaseUtil.convertNum(playCount));
                        if (playCount > 9999) {
                            tv_buy_play_num_unit.setVisibility(View.VISIBLE);
                        } else {
                            tv_buy_play_num_unit.setVisibility(View.GONE);
                        }
                        ll_buy_play_num.setVisibility(View.VISIBLE);
                        tv_buy_play_num_hint.setVisibility(View.VISIBLE);
                    } else {
                        ll_buy_play_num.setVisibility(View.GONE);
                        tv_buy_play_num_hint.setVisibility(View.GONE);
                    }

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_126));
                    lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
                    ll_course_info.setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_65));
                    lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
                    ll_course_info.setLayoutParams(lp);
                    ll_my_score.setVisibility(View.GONE);
                    tv_score_people.setVisibility(View.GONE);

                    ll_buy_play_num.setVisibility(View.GONE);
                    tv_buy_play_num_hint.setVisibility(View.GONE);
                }

                myStar = mcwCourseVo.getMyStar();
                // A rating of 0 keeps the prompt title; any other value draws the user's stars.
                if (myStar == 0) {
                    tv_score_title.setText("点击评分");
                } else {
                    tv_score_title.setText("我的评分");
                    star_bar_score.setStarMark(myStar);
                }

                // buyText 0, 1, 2 and 4 each set their own text, colour and background; any other
                // value keeps what the view showed before.
                int buyText = mcwCourseVo.getBuyText();
                if (buyText == 0) {
                    tv_class_prompt.setText("已购买");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_202020));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_button_bg8));
                } else if (buyText == 1) {
                    tv_class_prompt.setText("去购买");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_FFE8C5));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_button_bg10));
                } else if (buyText == 2) {
                    tv_class_prompt.setText("会员免费听");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_FFECCE));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_button_bg17));
                } else if (buyText == 4) {  //查看详情
                    tv_class_prompt.setText("查看详情");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_bg069));
                }
            }

            // Pushes the access and balance fields into the player view so its own controls work
            // with the same values as this fragment.
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setIsBuy(isBuy);
                mAliyunVodPlayerView.setFree(free);
                mAliyunVodPlayerView.setBuy(buy);
                mAliyunVodPlayerView.setPlayType(1);
                mAliyunVodPlayerView.setCourseId(courseId);
                mAliyunVodPlayerView.setCourseType(courseType);

                mAliyunVodPlayerView.setDurationCharge(durationCharge);
                mAliyunVodPlayerView.setDurationNeed(durationNeed);
                mAliyunVodPlayerView.setAvailableTotalDuration(availableTotalDuration);
            }

            ll_new_comment.setVisibility(View.VISIBLE);
            ll_player_recommend.setVisibility(View.VISIBLE);
        } else {
            // Without a payload there is no comment paging. With local media and mIsPlay the page
            // is reduced to the downloaded catalog: comments and recommendations are hidden and
            // mediaInfos comes from the download table; otherwise only the no-network view
            // remains.
            refreshLayout.setEnableLoadMore(false);
            if (media != null && mIsPlay) {
                savePlayUrl = String.valueOf(media.getSavePath());
                mVideoId = String.valueOf(media.getVideoId());
                partName = media.getVideoName();
                clubId = String.valueOf(media.getClubId());
                courseId = String.valueOf(media.getCourseId());
                courseType = media.getCourseType();
                readerId = String.valueOf(media.getReaderId());
                // The local media carries its own duration in seconds; times 1000 gives ms, e.g.
                // 300 gives 300000.
                videoDuration = media.getWealthDuration() * 1000L;
                mOrderBy = 0;
                menuCountInt = daoUtils.queryVideoDownloadCompletionCount(courseId, courseType);
                String catalogTitle = String.format("%s%s", "已下载小节目录", mActivity.getString(R.string.play_catalog_total, String.valueOf(menuCountInt)));
                tv_catalog_total.setText(catalogTitle);
                ll_play_catalog.setVisibility(View.VISIBLE);

                Glide.with(mActivity).load(downLoadIcon).into(iv_download);
                ll_download.setVisibility(View.VISIBLE);

                mediaInfos = daoUtils.queryVideoDownloadCompletion(courseId, courseType);

                ll_new_comment.setVisibility(View.GONE);
                ll_player_recommend.setVisibility(View.GONE);

                ll_video_content.setVisibility(View.VISIBLE);
                ll_no_network2.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.setPlayType(1);
                mAliyunVodPlayerView.setCourseId(courseId);
                mAliyunVodPlayerView.setCourseType(courseType);
            } else {
                ll_video_content.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        }

        // Must run before the seek checks so videoDuration and videoTryRatio describe the selected
        // episode.
        initPlayList();
        // A refresh from updateView without local media stops here: the page is updated, playback
        // is not restarted, and the flag is reset for the next call.
        if (isUpdateData && media == null) {
            //更新数据且没有本地媒体时，不做其他操作
            isUpdateData = false;
        } else if (mPlayView != null) {
            if (mAliyunVodPlayerView != null) {
                if (mIsPlay) {
                    AliPlayer mAliPlayer = mAliyunVodPlayerView.getAliyunVodPlayer();
                    // With a duration balance any position inside the episode is used; free 0 or 2
                    // with isBuy 0 and buy 1 also needs the position within the try limit;
                    // otherwise any position inside the episode. Example: read 95000 ms, duration
                    // 600000, try limit 60000, free 0, isBuy 0, buy 1: 95000 exceeds 60000, so no
                    // seek happens and playback starts from the beginning.
                    if (durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0) {
                        if (videoReadTime > 0 && videoReadTime < videoDuration) {
                            mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                        }
                    } else {
                        if (free == 0 || free == 2) {
                            if (isBuy == 0 && buy == 1) {
                                if (videoReadTime > 0 && videoReadTime < videoDuration && videoReadTime <= videoTryRatio) {
                                    mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                                }
                            } else {
                                if (videoReadTime > 0 && videoReadTime < videoDuration) {
                                    mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                                }
                            }
                        } else if (free == 1 || free == 3) {
                            //播放 剧集总时长，大于播放时长
                            if (videoReadTime > 0 && videoReadTime < videoDuration) {
                                mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                            }
                        }
                    }
                    mAliyunVodPlayerView.setAutoPlay(true);

                    if (isDownload) {
                        playUrlSource();
                    } else {
                        playInfo();
                    }
                } else {
                    // Not the active tab: shows the cover without starting playback.
                    mAliyunVodPlayerView.setAutoPlay(false);
                    mAliyunVodPlayerView.initControl(videoCovor);
                }
            }
        } else {
            // No payload but local media: plays the downloaded file directly with casting hidden;
            // isDownload is set so the player view treats the source as local.
            if (media != null) {
                isDownload = true;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setVideoCover(media.getVideoCover());
                    mAliyunVodPlayerView.setAutoPlay(true);
                    mAliyunVodPlayerView.setIsShowScreen(false);
                    mAliyunVodPlayerView.setDownload(isDownload);
                    mAliyunVodPlayerView.setPartName(partName);
                    mAliyunVodPlayerView.setVideoId(mVideoId);
                }
                playUrlSource();
            }
        }

        //定位到顶部
        ablAppBar.setExpanded(true, true);

    }

    /**
     * Entry point for refreshed data from the activity; the flag tells setView not to restart
     * playback when there is no local media.
     */
    public void updateView(PlayView playView, boolean isPlay) {
        isUpdateData = true;

        mPlayView = playView;
        mIsPlay = isPlay;
        setView();
    }

    /**
     * Saves the position as videoDuration so the stored record marks the episode finished, uploads
     * with action type 5, stops the heartbeat, then advances.
     */
    private void onCompletion() {
        isCompletion = true;
        saveRecord((int) videoDuration);
        uploadRecord(5);
        mHandler.removeCallbacks(runnable);
        nextPlay();
    }

    /**
     * 下一集，
     */
    public void nextPlay() {
        // Stays 0 when the offline loop does not find the current serial, so playback then targets
        // serial 0.
        int serialNumber = 0;
        if (localPlayType == 2) {
            int size = mediaInfos.size();
            for (int i = 0; i < size; i++) {
                MediaList media = mediaInfos.get(i);
                if (mSerialNumber == media.getSerialNumber()) {
                    int index = i + 1;
                    if (index <= size - 1) {
                        serialNumber = mediaInfos.get(index).getSerialNumber();
                    } else {
                        //最后一集播放完成了
                        return;
                    }
                    break;
                }
            }
        } else {
            if (mOrderBy == 0) {
                //如果是最后一集，就不再播放了
                if (mSerialNumber == menuCountInt - 1L) {
                    return;
                }
                serialNumber = mSerialNumber + 1;
            } else {
                //如果是第一集，就不再播放了
                if (mSerialNumber <= 0) {
                    return;
                }
                serialNumber = mSerialNumber - 1;
            }
            // Example: loaded serials 0 to 9, current 9, ascending target 10 > 9, so the activity
            // is asked for a catalog page with type 4 and the last loaded video id; updateMedias
            // then appends that page and calls nextPlay again.
            if (mediaInfos != null && mediaInfos.size() > 0) {
                //如果当前集数超出已加载的分集范围，请求目录接口
                MediaList mediaVo = mediaInfos.get(mediaInfos.size() - 1);
                int videoId = mediaVo.getVideoId();
                if (mOrderBy == 0) {
                    if (serialNumber > mediaVo.getSerialNumber()) {
                        CoursePlayerActivity playerActivity = (CoursePlayerActivity) mActivity;
                        if (playerActivity != null) {
                            playerActivity.getPlayMenu(4, videoId, 1);
                            return;
                        }
                    }
                } else {
                    if (serialNumber < mediaInfos.get(0).getSerialNumber()) {
                        CoursePlayerActivity playerActivity = (CoursePlayerActivity) mActivity;
                        if (playerActivity != null) {
                            playerActivity.getPlayMenu(4, videoId, 1);
                            return;
                        }
                    }
                }
            }
        }
        playMedia(serialNumber);
    }

    /**
     * Starts the given serial from the loaded list. A missing entry or a status other than 0 does
     * nothing; the catalog dialog is closed and current playback paused before the network check,
     * so a start refused for lack of network leaves the player paused.
     */
    private void playMedia(int serialNumber) {
        MediaList mediaVo = getMedia(serialNumber);
        if (mediaVo == null) {
            return;
        }
        if (mediaVo.getStatus() == 0) {
            if (partDialog != null) {
                if (partDialog.isShow()) {
                    partDialog.closeDialog();
                }
            }


            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.pause();
            }

            boolean noNet = NetWatchdog.hasNoNet(mActivity);
            if (noNet && mediaVo.getState() != 3) {
                ToastUtils.showShort("网络异常，请检查网络");
                return;
            }
            mSerialNumber = serialNumber;
            mVideoId = String.valueOf(mediaVo.getVideoId());
            partName = mediaVo.getVideoName();
            mIsPlay = true;

            initPlayList();
            if (mAliyunVodPlayerView != null) {
                // Same autoplay decision as in play(), using the fields initPlayList has just
                // filled for the new episode.
                if (videoTryRatio == 0) {
                    if (!isDownload) {
                        if (free == 0) {
                            if (isBuy == 0) {
                                if (buyAlone == 0) {
                                    if (buy == 1) {
                                        if (activity != null && !activity.isFinishing()) {
                                            activity.showAuditionDialog();
                                        }
                                        mAliyunVodPlayerView.setAutoPlay(false);
                                    } else {
                                        mAliyunVodPlayerView.setAutoPlay(true);
                                    }
                                } else if (buyAlone == 1) {
                                    if (activity != null && !activity.isFinishing()) {
                                        activity.showAuditionDialog();
                                    }
                                    mAliyunVodPlayerView.setAutoPlay(false);
                                }
                            } else {
                                mAliyunVodPlayerView.setAutoPlay(true);
                            }
                        } else if (free == 2) {
                            if (buy == 1) {
                                if (durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0) {
                                    mAliyunVodPlayerView.setAutoPlay(true);
                                } else {
                                    if (activity != null && !activity.isFinishing()) {
                                        activity.showAuditionDialog();
                                    }
                                    mAliyunVodPlayerView.setAutoPlay(false);
                                }
                            } else {
                                mAliyunVodPlayerView.setAutoPlay(true);
                            }
                        } else if (free == 1 || free == 3) {
                            mAliyunVodPlayerView.setAutoPlay(true);
                        }
                    } else {
                        mAliyunVodPlayerView.setAutoPlay(true);
                    }
                } else {
                    mAliyunVodPlayerView.setAutoPlay(true);
                }

                // While casting, the activity's read time is reset so the next episode casts from
                // the start rather than the previous episode's position.
                if (mAliyunVodPlayerView.getIsCreenCosting()) {
                    activity.setReadTime(0);
                }
                mAliyunVodPlayerView.setPartName(partName);
            }

            if (isDownload) {
                playUrlSource();
            } else {
                playInfo();
            }
        }
    }

    public void scrollToNewComment() {
        if (ablAppBar != null) {
            ablAppBar.setExpanded(false, true);
        }
    }

    /**
     * Receives a catalog page requested from the activity. Each item first takes the local
     * download state: a state-3 row whose file is gone is deleted and announced with
     * DeleteDownloadEvent, which this fragment also receives; an existing file copies path and
     * stream details; any other state is copied as is. Course metadata from mcwCourseVo is then
     * stamped on every item, so this needs a loaded payload.
     */
    public void updateMedias(boolean isOk, boolean isNoMoreData, List<MediaList> medias, int getType) {
        if (medias != null && medias.size() > 0) {
            for (int i = 0; i < medias.size(); i++) {
                MediaList mediaVo = medias.get(i);
                int videoId = mediaVo.getVideoId();
                MediaList mediaList = daoUtils.queryVideoByQueryBuilder(courseId, courseType, videoId);
                if (mediaList != null) {
                    int state = mediaList.getState();
                    if (state == 3) {
                        String savePath = mediaList.getSavePath();
                        if (!BaseUtil.isEmpty(savePath)) {
                            File file = new File(savePath);
                            if (!file.exists()) {
                                daoUtils.deleteMediaVO(mediaList);
                                EventBus.getDefault().post(new DeleteDownloadEvent(mediaList));
                            } else {
                                mediaVo.setSavePath(mediaList.getSavePath());
                                mediaVo.setState(state);
                                mediaVo.setProgress(mediaList.getProgress());
                                mediaVo.setVid(mediaList.getVid());
                                mediaVo.setFormat(mediaList.getFormat());
                                mediaVo.setQuality(mediaList.getQuality());
                            }
                        }
                    } else {
                        mediaVo.setState(state);
                    }
                }
                mediaVo.setCourseId(courseId);
                mediaVo.setClubId(clubId);
                mediaVo.setJobTitle(mcwCourseVo.getJobTitle());
                mediaVo.setReaderId(String.valueOf(mcwCourseVo.getReaderId()));
                mediaVo.setImageUrl(mcwCourseVo.getImageUrl());
                mediaVo.setName(mcwCourseVo.getCourseName());
                mediaVo.setSource(mcwCourseVo.getSource());
                mediaVo.setCourseType(mcwCourseVo.getCourseType());
                mediaVo.setReaderName(mcwCourseVo.getReaderName());
                mediaVo.setWenDo(mcwCourseVo.getWenDo());
                mediaVo.setReaderType(mcwCourseVo.getReaderType());
                mediaVo.setType(2);
            }
        }
        // The open catalog receives the page result whether or not isOk is true.
        if (partDialog != null) {
            if (partDialog.isShow()) {
                partDialog.updateMedias(isOk, isNoMoreData, medias, getType);
            }
        }

        // Only a successful result changes mediaInfos: type 4, requested by nextPlay, appends and
        // retries nextPlay or, when there is no more data, ends casting; types 1 and 3 prepend;
        // type 2 appends.
        if (isOk) {
            if (getType == 4) {
                if (isNoMoreData) {
                    if (mAliyunVodPlayerView != null) {
                        if (mAliyunVodPlayerView.getIsCreenCosting()) {
                            mAliyunVodPlayerView.exitCostStop();
                        }
                    }
                } else {
                    if (medias != null && medias.size() > 0) {
                        mediaInfos.addAll(medias);
                        nextPlay();
                    } else {
                        return;
                    }
                }
            } else if (getType == 1 || getType == 3) {
                if (medias != null && medias.size() > 0) {
                    mediaInfos.addAll(0, medias);
                }
            } else if (getType == 2) {
                if (medias != null && medias.size() > 0) {
                    mediaInfos.addAll(medias);
                }
            }
        }
    }

    /**
     * Try limit in ms, the server value times 1000. play and playMedia run the access checks only
     * when it is 0; onPlayStateSwitch and initPlay stop playback at it.
     */
    private long videoTryRatio; //可试听的时长
    private String videoCovor; //封面

    /**
     * Selects the current episode in mediaInfos and copies its fields into the fragment and player
     * view: download flag and path, serial, duration, try limit, cover, title and labels. With
     * mVideoId set it matches by id and marks other items not playing; otherwise it selects serial
     * 0 and also stamps course metadata. Each item is re-synced with the download table on the
     * way, deleting rows whose file is missing.
     */
    private void initPlayList() {
        // Hidden first so the downloaded label reflects only the episode selected below.
        tv_download_state.setVisibility(View.GONE);  //默认隐藏
        if (mediaInfos != null && mediaInfos.size() > 0) {
            //如果 mVideoId 为空，就默认播放第一个视频
            if (!BaseUtil.isEmpty(mVideoId)) {
                for (int i = 0; i < mediaInfos.size(); i++) {
                    MediaList mediaVo = mediaInfos.get(i);
                    int videoId = mediaVo.getVideoId();

                    MediaList mediaList = daoUtils.queryVideoByQueryBuilder(courseId, courseType, videoId);
                    if (mediaList != null) {
                        int state = mediaList.getState();
                        if (state == 3) {
                            String savePath = mediaList.getSavePath();
                            if (!BaseUtil.isEmpty(savePath)) {
                                File file = new File(savePath);
                                if (!file.exists()) {
                                    daoUtils.deleteMediaVO(mediaList);
                                    EventBus.getDefault().post(new DeleteDownloadEvent(mediaList));
                                } else {
                                    mediaVo.setSavePath(mediaList.getSavePath());
                                    mediaVo.setState(state);
                                    mediaVo.setProgress(mediaList.getProgress());

                                    mediaVo.setVid(mediaList.getVid());
                                    mediaVo.setFormat(mediaList.getFormat());
                                    mediaVo.setQuality(mediaList.getQuality());
                                }
                            }
                        } else {
                            mediaVo.setState(state);
                        }
                    }

                    String videoIdS = String.valueOf(videoId);
                    // Example: mVideoId "1024" matches the item with videoId 1024; if its state is
                    // 3 its save path becomes savePlayUrl and isDownload is true, else playback
                    // goes online.
                    if (videoIdS.equals(mVideoId)) {
                        if (mediaVo.getState() == 3) { //完成
                            savePlayUrl = mediaVo.getSavePath();
                            isDownload = true;
                            tv_download_state.setVisibility(View.VISIBLE); //显示
                        } else {
                            isDownload = false;
                        }

                        mediaVo.setIsPlay(true);
                        mVideoId = videoIdS;
                        partName = mediaVo.getVideoName();
                        mSerialNumber = mediaVo.getSerialNumber();
                        // Keeps the activity's serial in step with this fragment; the second
                        // argument is passed as 2.
                        activity.setSerialNumber(mSerialNumber, 2);
                        videoDuration = mediaVo.getWealthDuration() * 1000L;
                        videoTryRatio = mediaVo.getWealthTryRatio() * 1000;
                        videoCovor = mediaVo.getVideoCover();

                        if (mAliyunVodPlayerView != null) {
                            mAliyunVodPlayerView.setmSerialNumber(mSerialNumber);
                            mAliyunVodPlayerView.setVideoCover(videoCovor);
                            mAliyunVodPlayerView.setDownload(isDownload);
                            mAliyunVodPlayerView.setVideoId(mVideoId);
                        }

                        tv_marquee_name.setText(mediaVo.getVideoName());
                        tv_marquee_name.setSelected(true);
                        tv_duration.setText(TimeFormater.formatMs(mediaVo.getWealthDuration() * 1000L));

                        //试听
                        int trySatus = mediaVo.getTrySatus();
                        if (trySatus == 0) {
                            ll_audition.setVisibility(View.GONE);
                        } else if (trySatus == 1) {
                            ll_audition.setVisibility(View.VISIBLE);
                        }
                        ll_current_play.setVisibility(View.VISIBLE);
                    } else {
                        mediaVo.setIsPlay(false);
                    }
                }
            } else {
                // No current id: serial 0 is chosen. If no item has serial 0 the fields below keep
                // their previous values.
                mSerialNumber = 0;
                for (int i = 0; i < mediaInfos.size(); i++) {
                    MediaList mediaVo = mediaInfos.get(i);
                    int videoId = mediaVo.getVideoId();

                    MediaList mediaList = daoUtils.queryVideoByQueryBuilder(courseId, courseType, videoId);
                    if (mediaList != null) {
                        int state = mediaList.getState();
                        if (state == 3) {
                            String savePath = mediaList.getSavePath();
                            if (!BaseUtil.isEmpty(savePath)) {
                                File file = new File(savePath);
                                if (!file.exists()) {
                                    daoUtils.deleteMediaVO(mediaList);
                                    EventBus.getDefault().post(new DeleteDownloadEvent(mediaList));
                                } else {
                                    mediaVo.setSavePath(mediaList.getSavePath());
                                    mediaVo.setState(state);
                                    mediaVo.setProgress(mediaList.getProgress());
                                    mediaVo.setVid(mediaList.getVid());
                                    mediaVo.setFormat(mediaList.getFormat());
                                    mediaVo.setQuality(mediaList.getQuality());
                                }
                            }
                        } else {
                            mediaVo.setState(state);
                        }
                    }

                    mediaVo.setCourseId(courseId);
                    mediaVo.setClubId(clubId);
                    mediaVo.setJobTitle(mcwCourseVo.getJobTitle());
                    mediaVo.setReaderId(String.valueOf(mcwCourseVo.getReaderId()));
                    mediaVo.setImageUrl(mcwCourseVo.getImageUrl());
                    mediaVo.setName(mcwCourseVo.getCourseName());
                    mediaVo.setSource(mcwCourseVo.getSource());
                    mediaVo.setCourseType(courseType);
                    mediaVo.setReaderName(mcwCourseVo.getReaderName());

                    mediaVo.setWenDo(mcwCourseVo.getWenDo());
                    mediaVo.setReaderType(mcwCourseVo.getReaderType());
                    mediaVo.setType(2);

                    if (mediaVo.getSerialNumber() == mSerialNumber) {
                        if (mediaVo.getState() == 3) { //完成
                            savePlayUrl = mediaVo.getSavePath();
                            isDownload = true;
                            tv_download_state.setVisibility(View.VISIBLE); //显示
                        } else {
                            isDownload = false;
                        }

                        String videoIdS = String.valueOf(videoId);
                        mVideoId = videoIdS;
                        partName = mediaVo.getVideoName();
                        mSerialNumber = mediaVo.getSerialNumber();
                        activity.setSerialNumber(mSerialNumber, 2);
                        videoDuration = mediaVo.getWealthDuration() * 1000L;
                        videoTryRatio = mediaVo.getWealthTryRatio() * 1000;
                        videoCovor = mediaVo.getVideoCover();

                        mediaVo.setIsPlay(true);
                        if (mAliyunVodPlayerView != null) {
                            mAliyunVodPlayerView.setmSerialNumber(mSerialNumber);
                            mAliyunVodPlayerView.setVideoCover(videoCovor);
                            mAliyunVodPlayerView.setVideoId(mVideoId);
                            mAliyunVodPlayerView.setDownload(isDownload);
                        }

                        tv_marquee_name.setText(mediaVo.getVideoName());
                        tv_marquee_name.setSelected(true);
                        tv_duration.setText(TimeFormater.formatMs(mediaVo.getWealthDuration() * 1000L));

                        //试听
                        int trySatus = mediaVo.getTrySatus();
                        if (trySatus == 0) {
                            ll_audition.setVisibility(View.GONE);
                        } else if (trySatus == 1) {
                            ll_audition.setVisibility(View.VISIBLE);
                        }
                        ll_current_play.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Pushed after the loop so the player view's limit and progress use the selected
            // episode's values; with an empty list nothing here runs.
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVideoTryRatio(videoTryRatio);
                mAliyunVodPlayerView.setmMediaDuration((int) videoDuration);
            }
        }

        // The label row shows when either the downloaded label or the audition label is visible.
        if (tv_download_state.getVisibility() == View.GONE && ll_audition.getVisibility() == View.GONE) {
            ll_play_label.setVisibility(View.GONE);
        } else {
            ll_play_label.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the first rendered frame: re-applies the chosen speed unless it is 0 or less, syncs
     * the control bar position, and pauses local playback when the activity is not on tab 2 and no
     * cast is running.
     */
    private void onFirstFrameStart() {
        isCompletion = false;
        if (mAliyunVodPlayerView != null) {
            float speed = mAliyunVodPlayerView.getCurrentSpeed();

            if (speed > 0) {
                mAliyunVodPlayerView.getAliyunVodPlayer().setSpeed(speed);
            }

            ControlView controlView = mAliyunVodPlayerView.getControlView();
            if (controlView != null) {
                controlView.setVideoPosition(mAliyunVodPlayerView.getCurrentPosition());
            }

            // 投屏
            if (!mAliyunVodPlayerView.getIsCreenCosting()) {
                if (activity.getTabPosition() != 2) {
                    mAliyunVodPlayerView.pause();
                }
            }
        }
    }

    /**
     * Builds a new settings dialog on each tap, seeded with the current speed, volume and
     * brightness.
     */
    private void showMore() {
        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        value.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, value);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {

            }
        });

        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // The record is saved and uploaded with action type 4 before the speed changes, so
                // it carries the speed that was in effect until now.
                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                uploadRecord(4);
                // 点击变速按钮时调用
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

        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }

        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Brightness from 0 to 255 goes both to the window and to the player view so the
                // gesture and the slider share one value.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        // Volume is shown as a fraction, e.g. 6 of 15 gives 0.4.
        float currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final float maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        showMoreView.setVoiceVolume(currentVolume / maxVolume);
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider 0 to 100 maps to a stream index: progress 50 with max 15 gives 7.5,
                // truncated to 7. Flags 0 asks for no system volume UI.
                int index = (int) (progress / 100.0F * maxVolume);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    private void setWindowBrightness(int brightness) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0~1
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * Handles the player's play-state button. Position and serial come from the activity, which
     * holds the shared read time. States 3, 6, 4, 2 and 0 each take their own path; with mIsPlay
     * false the first press also marks the fragment as playing.
     */
    private void onPlayStateSwitch(int playState) {
        int readTime = activity.getReadTime();
        int serialNumber = activity.getSerialNumber();

        // In duration mode the balance is refreshed from the activity before any check below uses
        // it.
        if (durationCharge == 1 && durationNeed == 1) {
            availableTotalDuration = activity.getAvailableTotalDuration();
            mAliyunVodPlayerView.setAvailableTotalDuration(availableTotalDuration);
        }
        int currentPosition = mAliyunVodPlayerView.getCurrentPosition();

        if (mIsPlay) {
            // State 3: pause, save the position, upload with action type 3 and stop the heartbeat.
            if (playState == 3) {
                mAliyunVodPlayerView.pause();
                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                uploadRecord(3);
                mHandler.removeCallbacks(runnable);
            } else if (playState == 6) {
                mAliyunVodPlayerView.setAutoPlay(true);
                mAliyunVodPlayerView.rePlay();
            } else if (playState == 4 || playState == 2) {
                EventBus.getDefault().post("pauseMusic");
                boolean noNet = NetWatchdog.hasNoNet(activity);
                // Offline with a downloaded file the network checks are skipped: replay after
                // completion, else resume.
                if (noNet && isDownload) {
                    if (isCompletion) {
                        isCompletion = false;
                        mAliyunVodPlayerView.rePlay();
                    } else {
                        mAliyunVodPlayerView.setInSeek(false);
                        mAliyunVodPlayerView.start();
                    }
                } else {
                    if (mSerialNumber == serialNumber) {
                        // A stored position at or past the end replays from the start.
                        if (readTime >= videoDuration) {
                            isCompletion = false;
                            mAliyunVodPlayerView.rePlay();
                        } else {
                            // The player is where the activity expects. At or past the try limit
                            // online, the access checks may show the audition dialog, move the bar
                            // to the limit, upload with action type 3 and return without starting.
                            // Example: limit 60000, position 60000, free 0, isBuy 0, buyAlone 0,
                            // buy 1 leads to the dialog.
                            if (currentPosition == readTime) {
                                // 查看是否可以继续播放
                                if (currentPosition >= videoTryRatio && !isDownload) {
                                    if (free == 0) {
                                        if (isBuy == 0) {
                                            if (buyAlone == 0) {
                                                if (buy == 1) {
                                                    if (activity != null && !activity.isFinishing()) {
                                                        activity.showAuditionDialog();
                                                    }
                                                    mAliyunVodPlayerView.getControlView().setVideoPosition((int) videoTryRatio);
                                                    uploadRecord(3);
                                                    return;
                                                }
                                            } else if (buyAlone == 1) {
                                                if (activity != null && !activity.isFinishing()) {
                                                    activity.showAuditionDialog();
                                                }
                                                mAliyunVodPlayerView.getControlView().setVideoPosition((int) videoTryRatio);
                                                uploadRecord(3);
                                                return;
                                            }
                                        }
                                    } else if (free == 2) {
                                        if (buy == 1) {
                                            if (!(durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0)) {
                                                if (activity != null && !activity.isFinishing()) {
                                                    activity.showAuditionDialog();
                                                }
                                                mAliyunVodPlayerView.getControlView().setVideoPosition((int) videoTryRatio);
                                                uploadRecord(3);
                                                return;
                                            }
                                        }
                                    }
                                }
                                mAliyunVodPlayerView.setInSeek(false);
                                mAliyunVodPlayerView.start();
                                saveRecord(currentPosition);
                            } else {
                                mAliyunVodPlayerView.seekTo(readTime, false);
                                saveRecord(readTime);
                            }

                            // Both resume paths upload with action type 6 and start the heartbeat.
                            uploadRecord(6);
                            mHandler.postDelayed(runnable, appHeartSecond);
                        }
                    } else {
                        // The activity points at another serial: load it with an accurate seek.
                        initPlay(serialNumber, readTime, true, playState);
                    }
                }
            } else if (playState == 0) {
                initPlay(serialNumber, readTime, true, playState);
            }
        } else {
            mIsPlay = true;
            if (playState == 3) {
                mAliyunVodPlayerView.pause();
                saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                uploadRecord(3);
                mHandler.removeCallbacks(runnable);
            } else if (playState == 4 || playState == 2 || playState == 6) {
                EventBus.getDefault().post("pauseMusic");
                if (mSerialNumber == serialNumber) {
                    // Same episode and same position: just resume. Otherwise a downloaded file
                    // seeks locally, and an online episode is reloaded through initPlay with the
                    // default seek mode.
                    if (videoReadTime == readTime) {
                        mAliyunVodPlayerView.setInSeek(false);
                        mAliyunVodPlayerView.start();

                        saveRecord((int) videoReadTime);
                        uploadRecord(6);
                        mHandler.postDelayed(runnable, appHeartSecond);
                    } else {
                        if (isDownload) {
                            mAliyunVodPlayerView.getAliyunVodPlayer().seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                        } else {
                            initPlay(serialNumber, readTime, false, playState);
                        }
                    }
                } else {
                    initPlay(serialNumber, readTime, false, playState);
                }
            } else if (playState == 0) {
                initPlay(serialNumber, readTime, false, playState);
            }
        }
    }

    /**
     * Loads the episode with the given serial and seeks it to readTime. playState 0 skips the
     * try-limit check; other states stop at the limit with the audition dialog as in
     * onPlayStateSwitch. isAccurate selects the accurate seek mode.
     */
    private void initPlay(int serialNumber, int readTime, boolean isAccurate, int playState) {
        mVideoId = getPartId(serialNumber);
        initPlayList();
        videoReadTime = readTime;
        // 查看是否可以继续播放
        if (playState != 0 && videoReadTime >= videoTryRatio && !isDownload) {
            if (free == 0) {
                if (isBuy == 0) {
                    if (buyAlone == 0) {
                        if (buy == 1) {
                            if (activity != null && !activity.isFinishing()) {
                                activity.showAuditionDialog();
                            }
                            mAliyunVodPlayerView.getControlView().setVideoPosition((int) videoTryRatio);
                            uploadRecord(3);
                            return;
                        }
                    } else if (buyAlone == 1) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showAuditionDialog();
                        }
                        mAliyunVodPlayerView.getControlView().setVideoPosition((int) videoTryRatio);
                        uploadRecord(3);
                        return;
                    }
                }
            } else if (free == 2) {
                if (buy == 1) {
                    if (!(durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0)) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showAuditionDialog();
                        }
                        mAliyunVodPlayerView.getControlView().setVideoPosition((int) videoTryRatio);
                        uploadRecord(3);
                        return;
                    }
                }
            }
        }
        mAliyunVodPlayerView.setAutoPlay(true);
        AliPlayer mAliPlayer = mAliyunVodPlayerView.getAliyunVodPlayer();
        // With a duration balance any position inside the episode is used.
        if (durationCharge == 1 && durationNeed == 1 && availableTotalDuration > 0) {
            if (videoReadTime > 0 && videoReadTime < videoDuration) {
                if (isAccurate) {
                    mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                } else {
                    mAliPlayer.seekTo((int) videoReadTime);
                }
            }
        } else {
            if (free == 0 || free == 2) {
                // Logged in, isBuy 0 with buy 1 seeks only within the try limit, other cases any
                // position inside the episode; logged out, the seek goes straight to
                // videoReadTime.
                if (LoginRelevantUtils.isLogin()) {
                    if (isBuy == 0 && buy == 1) {
                        if (videoReadTime > 0 && videoReadTime < videoDuration && videoReadTime <= videoTryRatio) {
                            if (isAccurate) {
                                mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                                // Stopping exactly at the limit leaves autoplay off: limit 60000
                                // with readTime 60000 prepares paused, while 59000 plays.
                                if (videoReadTime < videoTryRatio) {
                                    mAliyunVodPlayerView.setAutoPlay(true);
                                } else if (videoReadTime == videoTryRatio) {
                                    mAliyunVodPlayerView.setAutoPlay(false);
                                }
                            } else {
                                mAliPlayer.seekTo((int) videoReadTime);
                            }
                        }
                    } else {
                        if (videoReadTime > 0 && videoReadTime < videoDuration) {
                            if (isAccurate) {
                                mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                            } else {
                                mAliPlayer.seekTo((int) videoReadTime);
                            }
                        }
                    }
                } else {
                    if (isAccurate) {
                        mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                    } else {
                        mAliPlayer.seekTo((int) videoReadTime);
                    }
                }
            } else if (free == 1 || free == 3) {
                if (videoReadTime > 0 && videoReadTime < videoDuration) {
                    if (isAccurate) {
                        mAliPlayer.seekTo((int) videoReadTime, IPlayer.SeekMode.Accurate);
                    } else {
                        mAliPlayer.seekTo((int) videoReadTime);
                    }
                }
            }
        }

        // The source is set last so the seek and autoplay settings are in place when it prepares.
        if (isDownload) {
            playUrlSource();
        } else {
            playInfo();
        }
    }

    /**
     * One click handler for all listed views; taps that BaseUtil.isDoubleClick reports as repeated
     * for the same id are ignored.
     */
    @OnClick({
            R.id.rl_class_prompt,
            R.id.tv_class_prompt,
            R.id.ll_current_play,
            R.id.ll_play_catalog,
            R.id.ll_more_topic,
            R.id.ll_download,
            R.id.ll_no_network,
            R.id.ll_no_network2,
            R.id.rl_new_score,
            R.id.tv_score_people,
            R.id.ll_my_score,
            R.id.iv_testImgUrl,
            R.id.tv_bottom_create_topic,
            R.id.tv_create_topic
    })
    public void onViewClicked(View view) {
        // 防止多次点击
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
            case R.id.ll_no_network2:
                // Both no-network views ask the activity to reload the data.
                activity.updateData();
                break;
            case R.id.rl_class_prompt:
                Intent courseDetailsIntent = new Intent();
                courseDetailsIntent.setClass(mActivity, CourseDetailsActivity.class);
                courseDetailsIntent.putExtra("clubId", clubId);
                courseDetailsIntent.putExtra("courseId", courseId);
                courseDetailsIntent.putExtra("channel", channel);
                courseDetailsIntent.putExtra("courseType", courseType);
                courseDetailsIntent.putExtra("enterPage", "courseplaypage");
                courseDetailsIntent.putExtra("enter_function", "same_name_course");
                startActivity(courseDetailsIntent);
                break;
            case R.id.tv_class_prompt:
                if (mcwCourseVo == null) {
                    return;
                }
                // buyLink 0 only sends a logged-out user to login; 1 opens purchase, 2 course
                // details, 4 membership; other values do nothing.
                int buyLink = mcwCourseVo.getBuyLink();
                if (buyLink == 0) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", srcCourseType, channel);
                    }
                } else if (buyLink == 1) {//去购买
                    Intent intent = new Intent(mActivity, CourseBuyActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("clubId", clubId);
                    intent.putExtra("readerId", readerId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("enterPage", "courseplaypage");
                    startActivity(intent);
                } else if (buyLink == 2) {  //查看详情
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CourseDetailsActivity.class);
                    intent.putExtra("clubId", clubId);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("Enterpage", "courseplaypage2");
                    intent.putExtra("enter_function", "same_name_course");
                    startActivity(intent);
                } else if (buyLink == 4) {//开通会员
                    Intent intent = new Intent(mActivity, VipActivity.class);
                    intent.putExtra("id", courseId);
                    intent.putExtra("enterpage", "courseplaypage");
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("channel", channel);
                    startActivity(intent);
                }
                break;
            case R.id.rl_new_score:
                // Course status 3 blocks rating; rating also requires login and then the server
                // check in validateScore.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                if (LoginRelevantUtils.isLogin()) {
                    validateScore();
                } else {
                    LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", srcCourseType, channel);
                }
                break;
            case R.id.ll_current_play:
            case R.id.ll_play_catalog:
                BaseUtil.showKeyboard(activity, false);
                // Offline the dialog counts downloaded episodes; online it uses the published
                // count, and a single episode only shows a toast.
                long catalogNum = 0L;
                if (localPlayType == 2) {
                    catalogNum = menuCountInt;
                } else {
                    catalogNum = mcwCourseVo.getMenuUpCount();
                    if (catalogNum == 1) {
                        ToastUtils.showShort("当前内容只有1个小节");
                        return;
                    }
                }
                partDialog = new PartDialog(activity, 2, mediaInfos, catalogNum, localPlayType);
                partDialog.showDialog();

                HashMap<String, String> paramsMap = MobclickAgentUtil.getCourseId(new HashMap<>(), courseId, courseType, channel);
                MobclickAgentUtil.onEvent(activity, "click_section_select_button", paramsMap);
                break;
            case R.id.ll_download: //下载
                BaseUtil.showKeyboard(activity, false);
                // Requires a network connection, then login; downLoad 0 or 2 only shows
                // downLoadDesc when it is set.
                if (!BaseUtil.isNetworkConnected(mActivity)) {
                    return;
                }
                if (LoginRelevantUtils.isLogin()) {
                    if (downLoad == 0 || downLoad == 2) {
                        if (!BaseUtil.isEmpty(downLoadDesc)) {
                            ToastUtils.showShort(downLoadDesc);
                        }
                        return;
                    }

                    // The download screen gets the course metadata from mcwCourseVo together with
                    // the current serial.
                    HashMap<String, String> downloadButtonMap = new HashMap<>();
                    downloadButtonMap.put("CourseID", courseId);
                    MobclickAgentUtil.onEvent(activity, "Courseplaypage_downloadbutton", downloadButtonMap);
                    DownloadParamsVo params = new DownloadParamsVo();
                    params.setCourseId(courseId);
                    params.setClubId(clubId);
                    params.setReaderId(String.valueOf(mcwCourseVo.getReaderId()));
                    params.setJobTitle(mcwCourseVo.getJobTitle());
                    params.setImageUrl(mcwCourseVo.getImageUrl());
                    params.setName(mcwCourseVo.getCourseName());
                    params.setSource(mcwCourseVo.getSource());
                    params.setFree(mcwCourseVo.getFree());
                    params.setCourseType(courseType);
                    params.setReaderName(mcwCourseVo.getReaderName());
                    params.setWenDo(mcwCourseVo.getWenDo());
                    params.setReaderType(mcwCourseVo.getReaderType());
                    params.setType(2);
                    params.setMenuUpCount(mcwCourseVo.getMenuUpCount());

                    Intent intent = new Intent(activity, DownloadActivity.class);
                    intent.putExtra("serialNumber", mSerialNumber);
                    intent.putExtra("downloadParams", params);
                    startActivity(intent);
                } else {
                    LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", srcCourseType, channel);
                }
                break;
            case R.id.ll_my_score:
            case R.id.tv_score_people:
                scrollToNewComment();
                break;
            case R.id.iv_testImgUrl:
                // Ignored when no banner URL was stored in setView.
                if (BaseUtil.isEmpty(testUrl)) {
                    return;
                }
                HashMap<String, String> testClickMap = new HashMap<>();
                testClickMap.put("CourseID", courseId);
                MobclickAgentUtil.onEvent(mActivity, "Courseplaypage_test", testClickMap);
                Intent intent = new Intent(mActivity, WebCommonActivity.class);
                intent.putExtra("title", mcwCourseVo.getCourseName());
                intent.putExtra("h5_url", testUrl);
                startActivity(intent);
                break;
            case R.id.tv_create_topic:
            case R.id.tv_bottom_create_topic:
                // Status 3 blocks creating topics; logged-out users go to login with a source
                // label built the same way as srcCourseType.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                if (!LoginRelevantUtils.isLogin()) {
                    String src = "";
                    if (courseType == 0) {
                        src = "Detailed";
                    } else if (courseType == 1) {
                        src = "Brief";
                    } else if (courseType == 4) {
                        src = "Audiobook";
                    } else if (courseType == 5) {
                        src = "Speed";
                    } else if (courseType == 6) {
                        src = "Flash";
                    } else if (courseType == 3) {
                        src = "Class";
                    }
                    LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", src, channel);
                    return;
                }

                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                Intent topicIntent = new Intent(mActivity, TopicAddActivity.class);
                topicIntent.putExtra("clubId", clubId);
                topicIntent.putExtra("courseId", courseId);
                topicIntent.putExtra("channel", channel);
                topicIntent.putExtra("enterpage", "courseplaypage");
                topicIntent.putExtra("courseType", courseType);
                startActivity(topicIntent);
                break;
            case R.id.ll_more_topic:
                // Status 3 also blocks opening the topic list.
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                Intent moreTopic = new Intent(mActivity, TopicListActivity.class);
                moreTopic.putExtra("clubId", clubId);
                moreTopic.putExtra("courseId", courseId);
                moreTopic.putExtra("courseType", courseType);
                moreTopic.putExtra("Enterpage", "course_play_page");
                startActivity(moreTopic);
                break;
        }
    }

    /**
     * Writes the resume point locally and, when an audio entry with the current serial exists, the
     * last-played row. Nothing is written until all four ids are set. The minute field receives
     * currentPosition / 1000, e.g. 95500 gives 95.
     */
    private void saveRecord(int currentPosition) {
        if (!BaseUtil.isEmpty(courseId) && !BaseUtil.isEmpty(clubId) && !BaseUtil.isEmpty(readerId) && !BaseUtil.isEmpty(mVideoId)) { //初始化时，不保存
            recordEntity = new PauseRecordEntity();
            recordEntity.setClubId(clubId);
            recordEntity.setCourseId(courseId);
            recordEntity.setReaderId(readerId);
            recordEntity.setPlayId(mVideoId);
            recordEntity.setCourseType(courseType);
            recordEntity.setMinute(currentPosition / 1000);
            recordEntity.setType(1);


            // Speed defaults to 1 when the player view is gone.
            float speed = 1;
            if (mAliyunVodPlayerView != null) {
                speed = mAliyunVodPlayerView.getCurrentSpeed();
            }
            recordEntity.setSpeed(speed);

            recordDaoUtils.insertPauseRecordVO(recordEntity);

            // The last-played row takes its id and name from the audio list entry with the same
            // serial and passes 1L as its first argument on every call.
            MediaList m = getAudio(mSerialNumber);
            if (m != null) {
                LastPlayVo lastPlayVo = new LastPlayVo(1L, String.valueOf(m.getAudioId()), m.getAudioName(),
                        mSerialNumber, imageUrl, videoDuration, currentPosition,
                        clubId, courseId, readerId, courseType, localPlayType);
                lastPlayDaoUtils.insertLastPlayVo(lastPlayVo);
            }
        }
    }

    /**
     * Uploads the record built by the latest saveRecord call.
     */
    public void uploadRecord(int actionType) {
        uploadRecord(recordEntity, actionType);
    }

    /**
     * Sends one saved record to the pauseRecord endpoint. A record with an empty course id or "0"
     * is deleted locally instead. On success, or on error codes 998 and 999, local records for the
     * course and type are deleted; other failures keep them.
     */
    private void uploadRecord(PauseRecordEntity recordEntity, final int actionType) {
        if (recordEntity == null) {
            return;
        }

        String courseId = recordEntity.getCourseId();
        if (BaseUtil.isEmpty(courseId) || courseId.equals("0")) {
            if (recordDaoUtils != null) {
                recordDaoUtils.deleteTypeByQueryBuilder(recordEntity.getId().longValue());
            }
            return;
        }

        // Marks an upload in flight so the next heartbeat tick is skipped.
        isHandle = true;
        Map<String, String> params = new HashMap<>();
        params.put("clubId", recordEntity.getClubId());
        params.put("courseId", recordEntity.getCourseId());
        params.put("readerId", recordEntity.getReaderId());
        params.put("playId", recordEntity.getPlayId());
        params.put("minute", String.valueOf(recordEntity.getMinute()));
        params.put("type", String.valueOf(recordEntity.getType()));
        params.put("speed", String.valueOf(recordEntity.getSpeed()));
        params.put("actionType", String.valueOf(actionType));

        // Balance is reported only in duration mode, logged in, and at or past the try limit.
        // Action types 3 and 5 report it clamped at 0 (e.g. -5 is sent as 0); types 1, 2, 4 and 6
        // report only a positive balance; otherwise the type stays 0.
        int durationSupportType = 0;
        if (durationCharge == 1 && durationNeed == 1 && LoginRelevantUtils.isLogin()) {
            long currentPosition = mAliyunVodPlayerView.getCurrentPosition();
            if (currentPosition >= videoTryRatio) {
                if (actionType == 3 || actionType == 5) {
                    if (availableTotalDuration < 0) {
                        availableTotalDuration = 0;
                    }
                    durationSupportType = 1;
                    params.put("surplusDuration", String.valueOf(availableTotalDuration));
                } else if (actionType == 1 || actionType == 2 || actionType == 4 || actionType == 6) {
                    if (availableTotalDuration > 0) {
                        durationSupportType = 1;
                        params.put("surplusDuration", String.valueOf(availableTotalDuration));
                    } else {
                        durationSupportType = 0;
                    }
                }
            }
        }
        params.put("durationSupportType", String.valueOf(durationSupportType));
        params.put("courseType", String.valueOf(recordEntity.getCourseType()));

        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().pauseRecord(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity, false) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            if (recordDaoUtils != null) {
                                recordDaoUtils.deleteTypeByQueryBuilder(recordEntity.getCourseId(), recordEntity.getCourseType());
                            }
                        } else {
                            if (response.getErrCode() == 998 || response.getErrCode() == 999) {
                                if (recordDaoUtils != null) {
                                    recordDaoUtils.deleteTypeByQueryBuilder(recordEntity.getCourseId(), recordEntity.getCourseType());
                                }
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
     * Linear search of the course audio list by serial; null without a payload or a match.
     */
    private MediaList getAudio(int serialNumber) {
        if (mcwCourseVo != null) {
            List<MediaList> audioList = mcwCourseVo.getAudioList();
            if (audioList != null && audioList.size() > 0) {
                for (int i = 0; i < audioList.size(); i++) {
                    MediaList mediaVo = audioList.get(i);
                    if (mediaVo.getSerialNumber() == serialNumber) {
                        return mediaVo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取播放信息
     */
    private void playInfo() {
        if (!BaseUtil.isEmpty(courseId) && !courseId.equals("0")) {
            Map<String, String> params = new HashMap<>();
            params.put("clubId", clubId);
            params.put("courseId", courseId);
            params.put("readerId", readerId);
            params.put("type", "1");
            params.put("playId", mVideoId);
            params.put("courseType", String.valueOf(courseType));
            Map<String, String> map = ParamsUtil.splitParams(params);
            addSubscription(HttpMethods.getInstance().getApi().playInfo(map)
                    .compose(DefaultTransformer.create())
                    .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                        @Override
                        public void onNext(ResponseModel response) {
                            if (response.isOk()) {
                                EventBus.getDefault().post("pauseMusic");
                                //统计播放次数
                                playInfoCount();

                                String json = JsonUtil.createJson(response.getAttachment());
                                playInfo = JsonUtil.getSingleBean(json, PlayInfo.class);
                                playAuth = playInfo.getPlayAuth();

                                isDownload = false;
                                mAliyunVodPlayerView.setDownload(isDownload);
                                // 设置播放源，播放方式为点播
                                VidAuth vidSts = new VidAuth();
                                // Status 0 uses the vid as delivered; any other status decrypts it
                                // with AESUtils first.
                                String vid = playInfo.getStatus() == 0 ? playInfo.getVid() : AESUtils.aesDecryptString(playInfo.getVid(), "YOUR_AES_KEY");
                                vidSts.setVid(vid);
                                vidSts.setPlayAuth(playAuth);
                                vidSts.setTitle(partName);
                                mAliyunVodPlayerView.setAuthInfo(vidSts);

                                // Starting a source saves and uploads with action type 2, then
                                // restarts the heartbeat; removing first leaves a single pending
                                // tick.
                                saveRecord((int) videoReadTime);
                                uploadRecord(2);
                                mHandler.removeCallbacks(runnable);
                                mHandler.postDelayed(runnable, appHeartSecond);
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        } else {
            ToastUtils.showShort("讲书文件异常");
        }
    }

    /**
     * 验证是否能评论
     */
    private void validateScore() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseType", String.valueOf(courseType));
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().scoreValidateScore(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            ScoreCommentBean s = JsonUtil.getSingleBean(json, ScoreCommentBean.class);
                            boolean status = s.isStatus();
                            String reason = s.getReason();

                            if (myStar != 0) { //已经评论过了
                                Intent intent = new Intent(mActivity, ScoreCourseListActivity.class);
                                intent.putExtra("courseId", courseId);
                                intent.putExtra("courseType", courseType);
                                intent.putExtra("Enterpage", "courseplaypage");
                                startActivity(intent);
                            } else {
                                if (free == 0) {
                                    if (isBuy == 0) {
                                        if (buyAlone == 0) {
                                            if (buy == 0) {
                                                if (status) {
                                                    Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                                    intent.putExtra("courseId", courseId);
                                                    intent.putExtra("courseType", courseType);
                                                    intent.putExtra("channel", channel);
                                                    intent.putExtra("scoreComment", s);
                                                    intent.putExtra("Enterpage", "courseplaypage");
                                                    startActivity(intent);
                                                } else {
                                                    new CommonDialog(mActivity, null, reason, "确定", "", null).showDialog();
                                                }
                                            } else {
                                                new CommonDialog(mActivity, "", "当前内容需要开通会员才能发表评论", "开通会员", "取消", new CommonDialog.OnCallBack() {
                                                    @Override
                                                    public void confirm() {
                                                        Intent intent = new Intent(mActivity, VipActivity.class);
                                                        intent.putExtra("id", courseId);
                                                        intent.putExtra("enterpage", "courseplaypage");
                                                        intent.putExtra("courseType", courseType);
                                                        intent.putExtra("channel", channel);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void cancel() {
                                                    }
                                                }).showDialog();
                                            }
                                        } else {
                                            new CommonDialog(mActivity, "", "当前内容需要开通会员才能发表评论", "开通会员", "取消", new CommonDialog.OnCallBack() {
                                                @Override
                                                public void confirm() {
                                                    Intent intent = new Intent(mActivity, VipActivity.class);
                                                    intent.putExtra("id", courseId);
                                                    intent.putExtra("enterpage", "courseplaypage");
                                                    intent.putExtra("courseType", courseType);
                                                    intent.putExtra("channel", channel);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void cancel() {
                                                }
                                            }).showDialog();
                                        }
                                    } else { //已经购买
                                        if (status) {  //满足评论条件
                                            Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                            intent.putExtra("courseId", courseId);
                                            intent.putExtra("courseType", courseType);
                                            intent.putExtra("scoreComment", s);
                                            intent.putExtra("channel", channel);
                                            intent.putExtra("Enterpage", "courseplaypage");
                                            startActivity(intent);
                                        } else {
                                            new CommonDialog(mActivity, null, reason, "确定", "", null).showDialog();
                                        }
                                    }
                                } else if (free == 2) {
                                    if (buy == 0) {
                                        if (status) {  //满足评论条件
                                            Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                            intent.putExtra("courseId", courseId);
                                            intent.putExtra("courseType", courseType);
                                            intent.putExtra("scoreComment", s);
                                            intent.putExtra("channel", channel);
                                            intent.putExtra("Enterpage", "courseplaypage");
                                            startActivity(intent);
                                        } else {
                                            new CommonDialog(mActivity, null, reason, "确定", "", null).showDialog();
                                        }
                                    } else {
                                        new CommonDialog(mActivity, "", "当前内容需要购买后才能发表评论", "购买课程", "取消", new CommonDialog.OnCallBack() {
                                            @Override
                                            public void confirm() {
                                                Intent intent = new Intent(mActivity, CourseBuyActivity.class);
                                                intent.putExtra("courseId", courseId);
                                                intent.putExtra("clubId", clubId);
                                                intent.putExtra("channel", channel);
                                                intent.putExtra("readerId", readerId);
                                                intent.putExtra("courseType", courseType);
                                                intent.putExtra("enterPage", "courseplaypage");
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void cancel() {
                                            }
                                        }).showDialog();
                                    }
                                } else if (free == 1 || free == 3) {
                                    if (status) {  //满足评论条件
                                        Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                        intent.putExtra("courseId", courseId);
                                        intent.putExtra("courseType", courseType);
                                        intent.putExtra("scoreComment", s);
                                        intent.putExtra("channel", channel);
                                        intent.putExtra("Enterpage", "courseplaypage");
                                        startActivity(intent);
                                    } else {
                                        new CommonDialog(mActivity, null, reason, "确定", "", null).showDialog();
                                    }
                                }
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

    /**
     * 统计播放次数
     */
    public void playInfoCount() {
        Map<String, String> params = new HashMap<>();
        params.put("clubId", clubId);
        params.put("courseId", courseId);
        params.put("readerId", readerId);
        params.put("type", "1");
        params.put("playId", mVideoId);
        params.put("courseType", String.valueOf(courseType));
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().playInfoCount(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity, false) {
                }));
    }

    /**
     * 清空我的评分
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreCmtEmptyEvent event) {
        String courseId = event.getCourseId();
        if (courseId.equals(this.courseId) && event.getCourseType() == this.courseType) {
            myStar = 0;
            tv_score_title.setText("点击评分");
            star_bar_score.setStarMark(myStar);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrientationEvent event) {
        if (mAliyunVodPlayerView != null) {
            isPortrait = event.isPortrait();
            mAliyunVodPlayerView.setIsPortrait(isPortrait);
            if (!isPortrait) {
                mAliyunVodPlayerView.onResume();
            } else {
                mAliyunVodPlayerView.onStop();
            }
        }
    }

    /**
     * 下载完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        MediaList mediaList = event.getMediaList();
        if (courseId.equals(mediaList.getCourseId()) && courseType == mediaList.getCourseType() && mediaList.getType() == 2 && mediaList.getState() == 3) {
            if (localPlayType == 2) {  //离线
                mediaInfos.add(mediaList);
                menuCountInt++;
                tv_catalog_total.setText(mActivity.getString(R.string.play_catalog_download_total, String.valueOf(menuCountInt)));

                Collections.sort(mediaInfos, new Comparator<MediaList>() {
                    @Override
                    public int compare(MediaList o1, MediaList o2) {
                        return o1.getSerialNumber() - o2.getSerialNumber();
                    }
                });

                if (partDialog != null) {
                    if (partDialog.isShow()) {
                        partDialog.setMenuCount(menuCountInt);
                        partDialog.updateData(mediaInfos);
                    }
                }
            } else { //在线
                int videoId = mediaList.getVideoId();

                String videoIdS = String.valueOf(videoId);
                if (videoIdS.equals(mVideoId)) {
                    tv_download_state.setVisibility(View.VISIBLE); //显示

                    if (ll_play_label.getVisibility() == View.GONE) {
                        ll_play_label.setVisibility(View.VISIBLE);
                    }
                }

                for (int i = 0; i < mediaInfos.size(); i++) {
                    MediaList mo = mediaInfos.get(i);
                    if (mo.getVideoId() == videoId) {
                        mediaInfos.set(i, mediaList);
                        if (partDialog != null) {
                            if (partDialog.isShow()) {
                                partDialog.updateData(mediaInfos);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDownloadEvent event) {
        MediaList mediaList = event.getMedia();
        if (courseId.equals(mediaList.getCourseId()) && courseType == mediaList.getCourseType() && mediaList.getType() == 2) {
            int videoId = mediaList.getVideoId();
            if (localPlayType == 2) {  //离线
                for (int i = 0; i < mediaInfos.size(); i++) {
                    MediaList mo = mediaInfos.get(i);
                    if (mo.getVideoId() == videoId) {
                        if (mVideoId.equals(String.valueOf(videoId))) {
                            if (mediaInfos.size() == 1) {
                                activity.finish();
                                return;
                            }
                            if (i == mediaInfos.size() - 1) {
                                playMedia(mediaInfos.get(i - 1).getSerialNumber());
                            } else {
                                nextPlay();
                            }
                        }
                        mediaInfos.remove(i);
                        menuCountInt--;
                        tv_catalog_total.setText(mActivity.getString(R.string.play_catalog_download_total, String.valueOf(menuCountInt)));
                        if (partDialog != null) {
                            if (partDialog.isShow()) {
                                partDialog.setMenuCount(menuCountInt);
                                partDialog.updateData(mediaInfos);
                            }
                        }
                        break;
                    }
                }
            } else { //在线
                // Online the item stays in the list with state reset to 0, so initPlayList and the
                // catalog treat it as not downloaded.
                mediaList.setState(0);
                String videoIdS = String.valueOf(videoId);
                if (videoIdS.equals(mVideoId)) {
                    tv_download_state.setVisibility(View.GONE); //隐藏

                    if (tv_download_state.getVisibility() == View.GONE && ll_audition.getVisibility() == View.GONE) {
                        ll_play_label.setVisibility(View.GONE);
                    }
                }

                for (int i = 0; i < mediaInfos.size(); i++) {
                    MediaList mo = mediaInfos.get(i);
                    if (mo.getVideoId() == videoId) {
                        mediaInfos.set(i, mediaList);
                        if (partDialog != null) {
                            if (partDialog.isShow()) {
                                partDialog.updateData(mediaInfos);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroScoreEvent event) {
        if (courseType == event.getCourseType() && event.getCourseId().equals(courseId)) {
            //同步评分
            myStar = (int) event.getStar();
            tv_score_title.setText("我的评分");
            star_bar_score.setStarMark(myStar);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String data) {
        switch (data) {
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
            case "playDownLoadInfo":
                if (!NetWatchdog.hasNoNet(mActivity)) {
                    playInfoCount();
                }
                break;
            // Only while the player view is in its try-limit state: leave it, start or stop the
            // balance countdown, and upload with action type 1.
            case "startDurationCountDown":
                if (mAliyunVodPlayerView.isTryRatio()) {
                    mAliyunVodPlayerView.setTryRatio(false);
                    durationHandle(3);
                    uploadRecord(1);
                }
                break;
            case "DurationCountDown":
                durationHandle(3);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoPauseRecord event) {
        if (mAliyunVodPlayerView != null && event.getPlayType() == 1) {
            saveRecord(mAliyunVodPlayerView.getCurrentPosition());
            uploadRecord(event.getActionType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayPositionEvent event) {
        // Type 2 events select a video episode; during casting the activity's read time resets so
        // the new episode starts at 0.
        if (event.getType() == 2) {   //视频
            if (mAliyunVodPlayerView.getIsCreenCosting()) {
                activity.setReadTime(0);
            }
            int serialNumber = event.getSerialNumber();
            MediaList mediaVo = getMedia(serialNumber);
            play(serialNumber, mediaVo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayOrderEvent event) {
        mOrderBy = event.getOrderBy();
        Collections.reverse(mediaInfos);
    }

    /**
     * Applies a comment delete or edit made elsewhere. Type 1 targets hot comments, type 2 the new
     * comments; items are found by dynamic id and only the first match is changed.
     */
    public void updateComment(int type, String action, CommentVo commentVo) {
        int dynamicId = commentVo.getDynamicId();
        if (action.equals("deleteComment")) { //删除评论
            if (type == 1) {
                if (hotComments != null && hotComments.size() > 0) {
                    for (int i = 0; i < hotComments.size(); i++) {
                        if (dynamicId == hotComments.get(i).getDynamicId()) {
                            if (hotCmtAdapter != null) {
                                hotCmtAdapter.remove(i);
                            }
                            if (newComments.size() == 0) {
                                commentListFragment.noData();
                                refreshLayout.setEnableLoadMore(false);
                            }
                            return;
                        }
                    }
                }
            } else if (type == 2) {
                if (newComments != null && newComments.size() > 0) {
                    for (int i = 0; i < newComments.size(); i++) {
                        if (dynamicId == newComments.get(i).getDynamicId()) {
                            // Removed from both lists at the same index, which relies on the
                            // alignment kept by updateNewComment.
                            newComments.remove(i);
                            commentListFragment.remove(i);
                            // The counter is decreased for an unread comment while comments remain.
                            // Removing the last one, or the last unread one, hides it.
                            if (commentListFragment.getItemCount() == 0) {
                                tv_new_comment_count.setVisibility(View.GONE);
                                if (hotComments == null || hotComments.size() == 0) {
                                    commentListFragment.noData();
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // Example: newCount 3, deleting index 1 leaves 2; deleting index 5
                                // keeps 3.
                                if (i < newCount) {
                                    newCount--;
                                }
                                if (newCount <= 0) {
                                    tv_new_comment_count.setVisibility(View.GONE);
                                } else {
                                    tv_new_comment_count.setText(activity.getResources().getString(R.string.play_new_comment_count, String.valueOf(newCount)));
                                    tv_new_comment_count.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }
                    }
                }
            }
        } else { //编辑评论
            // Edits replace the row at the matching index in the hot adapter or the comment
            // fragment.
            if (action.equals("updateCourseCmt") || action.equals("updateCourseCmtReply")) {  //编辑评论,回复编辑评论
                if (type == 1) {
                    if (hotComments != null && hotComments.size() > 0) {
                        for (int i = 0; i < hotComments.size(); i++) {
                            if (dynamicId == hotComments.get(i).getDynamicId()) {
                                if (hotCmtAdapter != null) {
                                    hotCmtAdapter.replace(i, commentVo);
                                }
                                return;
                            }
                        }
                    }
                } else if (type == 2) {
                    if (newComments != null && newComments.size() > 0) {
                        for (int i = 0; i < newComments.size(); i++) {
                            if (dynamicId == newComments.get(i).getDynamicId()) {
                                commentListFragment.replace(i, commentVo);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加成功，包括回复
     *
     * @param position
     * @param topicVo
     */
    public void updateAnswer(int position, TopicVo topicVo) {
        if (topicAdapter != null) {
            topicVo.setCustomerCount(0);
            topicAdapter.replace(position, topicVo);
        }
    }

    /**
     * Appends topics and shows the topic section; isAddTopic raises the shown total by one without
     * a reload.
     */
    public void updateTopic(List<TopicVo> data, boolean isAddTopic) {
        if (topicAdapter != null) {
            topicAdapter.add(data);
        }
        tv_create_topic.setVisibility(View.GONE);

        if (isAddTopic) {
            topicTotalSize += 1;
        }
        tv_topic_total.setText(getString(R.string.topic_total, String.valueOf(topicTotalSize)));
        ll_more_topic.setVisibility(View.VISIBLE);
        ll_bottom_topic.setVisibility(View.VISIBLE);
        rlv_data.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化 话题
     *
     * @param data
     */
    public void initTopic(DiscussBean data) {
        List<TopicVo> topics = data.getTopicContent();
        String title = data.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            tv_topic_title.setText(title);
        } else {
            tv_topic_title.setText("");
        }
        topicAdapter.setCourseType(courseType);
        topicAdapter.setClubId(clubId);
        topicAdapter.setCourseId(courseId);
        topicAdapter.setChannel(channel);
        if (topics != null && topics.size() > 0) {
            topicTotalSize = data.getTopicSize();
            updateTopic(topics, false);
        } else {
            tv_create_topic.setVisibility(View.VISIBLE);
            ll_bottom_topic.setVisibility(View.GONE);
            rlv_data.setVisibility(View.GONE);
        }
    }

    public void initHotComment() {
        ll_hot.setVisibility(View.GONE);
    }

    /**
     * 初始化 热门评论
     *
     * @param data
     */
    public void updateHotComment(DiscussBean data) {
        hotComments = data.getHotCmtList();
        if (hotComments != null && hotComments.size() > 0) {
            String title = data.getTitle();
            if (!BaseUtil.isEmpty(title)) {
                tv_hot_title.setText(title);
            } else {
                tv_hot_title.setText("");
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            rlv_hot_data.setLayoutManager(linearLayoutManager);
            hotCmtAdapter = new ModelRecyclerAdapter<>(CommentViewHolder.class, hotComments, "playerComHot");
            rlv_hot_data.setAdapter(hotCmtAdapter);
            rlv_hot_data.setNestedScrollingEnabled(false);
            rlv_hot_data.setHasFixedSize(false);

            ll_hot.setVisibility(View.VISIBLE);
        } else {
            ll_hot.setVisibility(View.GONE);
        }
    }

    /**
     * Stops local playback and records it; called from onPause and when the balance runs out.
     * Right after completion it skips once and only clears the flag.
     */
    public void pauseMusic() {
        if (!isCompletion) {
            if (mAliyunVodPlayerView != null) {
                boolean isPlay = mAliyunVodPlayerView.isPlaying();
                if (isPlay) {
                    mAliyunVodPlayerView.onStop();
                    saveRecord(mAliyunVodPlayerView.getCurrentPosition());
                    uploadRecord(3);
                    mHandler.removeCallbacks(runnable);
                }
            }
        } else {
            isCompletion = false;
        }
    }

    /**
     * 心跳：定时保存并上报播放进度，刚上报过时跳过一次
     */
    private final Runnable runnable = new Runnable() {
        @Override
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
     * Sets the player size for the current orientation: portrait at dp_210 with the title hidden,
     * landscape full size after closing this fragment's and the activity's dialogs. The cast
     * requires the player's parent to be a LinearLayout.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setVideoMode(true);
                mAliyunVodPlayerView.switchTitleVisible(false);
                LinearLayout.LayoutParams aliyunVodPlayerViewParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliyunVodPlayerViewParams.height = getResources().getDimensionPixelSize(R.dimen.dp_210);
                aliyunVodPlayerViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                closeDialog();
                activity.closeDialog();
                activity.setVideoMode(false);
                mAliyunVodPlayerView.switchTitleVisible(true);
                LinearLayout.LayoutParams aliyunVodPlayerViewParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliyunVodPlayerViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliyunVodPlayerViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback and records the position.
        pauseMusic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the balance countdown and casting discovery, then unregisters the receiver and
        // the subscriber registered in init.
        closeDialog();

        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }

        if (mScreenCostView != null) {
            mScreenCostView.destroy();
        }
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);

        mActivity.unregisterReceiver(headsetPlugReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * First item with the serial, or null.
     */
    private MediaList getMedia(int serialNumber) {
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (int i = 0; i < mediaInfos.size(); i++) {
                MediaList mediaVo = mediaInfos.get(i);
                if (mediaVo.getSerialNumber() == serialNumber) {
                    return mediaVo;
                }
            }
        }
        return null;
    }

    /**
     * Returns the video id of the last item with the serial and sets partName from it as a side
     * effect; "" when none match.
     */
    private String getPartId(int serialNumber) {
        String videoId = "";
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (int i = 0; i < mediaInfos.size(); i++) {
                MediaList mediaVo = mediaInfos.get(i);
                if (mediaVo.getSerialNumber() == serialNumber) {
                    videoId = String.valueOf(mediaVo.getVideoId());
                    partName = mediaVo.getVideoName();
                }
            }
        }
        return videoId;
    }

    /**
     * Closes the catalog dialog and the casting popup when they exist.
     */
    public void closeDialog() {
        if (partDialog != null) {
            partDialog.closeDialog();
        }
        if (screenPopup != null) {
            screenPopup.closePopup();
        }
    }


    /**
     * Relayouts only while OrientationEvent last reported landscape.
     */
    public void configurationChanged() {
        if (!isPortrait) {
            updatePlayerViewMode();
        }
    }

    /**
     * Back action: in landscape it returns the player to small mode; otherwise it closes the
     * activity with the slide animation.
     */
    public void switchPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        if (mAliyunVodPlayerView != null && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
            mAliyunVodPlayerView.getControlView().hideMoreButton();
        } else {
            mActivity.finish();
            mActivity.overridePendingTransition(R.anim.anim_top_in, R.anim.slide_right_out);
        }
    }

    /**
     * Relayouts for the current orientation and resumes the player view.
     */
    public void resume() {
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is destroyed before super.onDestroyView and the field cleared, so later
        // callbacks see null.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroyView();
    }

    /**
     * The listener wrappers below hold the fragment weakly and forward to the matching fragment
     * method; most check that it is still reachable first.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<CourseVideoFragment> activityWeakReference;

        public MyCompletionListener(CourseVideoFragment fragment) {
            activityWeakReference = new WeakReference<CourseVideoFragment>(fragment);
        }

        @Override
        public void onCompletion() {
            CourseVideoFragment fragment = activityWeakReference.get();
            if (fragment != null) {
                fragment.onCompletion();
            }
        }
    }

    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private final WeakReference<CourseVideoFragment> activityWeakReference;

        public MyFrameInfoListener(CourseVideoFragment activity) {
            activityWeakReference = new WeakReference<CourseVideoFragment>(activity);
        }

        @Override
        public void onRenderingStart() {
            CourseVideoFragment fragment = activityWeakReference.get();
            if (fragment != null) {
                fragment.onFirstFrameStart();
            }
        }
    }

    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        private final WeakReference<CourseVideoFragment> fragmentWeakReference;

        public MyShowMoreClickLisener(CourseVideoFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void showMore() {
            CourseVideoFragment fragment = fragmentWeakReference.get();
            fragment.showMore();
        }
    }

    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        private final WeakReference<CourseVideoFragment> fragmentWeakReference;

        public MyPlayStateBtnClickListener(CourseVideoFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onPlayBtnClick(int playState) {
            CourseVideoFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                fragment.onPlayStateSwitch(playState);
            }
        }
    }

    /**
     * Expired authorization requests new play info for the current episode.
     */
    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {

        WeakReference<CourseVideoFragment> weakReference;

        public MyOnTimeExpiredErrorListener(CourseVideoFragment tabActivity) {
            this.weakReference = new WeakReference<>(tabActivity);
        }

        @Override
        public void onTimeExpiredError() {
            CourseVideoFragment tabActivity = weakReference.get();
            if (tabActivity != null) {
                tabActivity.playInfo();
            }
        }
    }

    /**
     * Brightness gestures update both the window and the player view.
     */
    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<CourseVideoFragment> weakReference;

        public MyOnScreenBrightnessListener(CourseVideoFragment fragment) {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            CourseVideoFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.setWindowBrightness(brightness);
                if (fragment.mAliyunVodPlayerView != null) {
                    fragment.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ILelinkPlayerEvent event) {
        // Player events from the cast device are forwarded only during casting.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
            mAliyunVodPlayerView.iLelinkPlayer(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ILelinkServiceEvent event) {
        // onConnect stores the device and starts casting; onDisconnect ends casting if it is
        // running; other actions are ignored.
        String action = event.getEvent();
        if (action.equals("onConnect")) {
            mServiceInfo = event.getServiceInfo();
            startProjectionScreen();
        } else if (action.equals("onDisconnect")) {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getIsCreenCosting()) {
                mAliyunVodPlayerView.exitCostStop();
            }
        }

    }

    /**
     * Volume keys change the cast device's volume only during casting; other key codes are
     * ignored.
     */
    public void setCostingVolume(int action) {
        switch (action) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (mAliyunVodPlayerView != null) {
                    if (mAliyunVodPlayerView.getIsCreenCosting()) {
                        mAliyunVodPlayerView.setScreenCostingVolume(true);
                    }
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (mAliyunVodPlayerView != null) {
                    if (mAliyunVodPlayerView.getIsCreenCosting()) {
                        mAliyunVodPlayerView.setScreenCostingVolume(false);
                    }
                }
                break;
        }
    }

    /**
     * Plays the downloaded file at savePlayUrl, then saves and uploads with action type 2 and
     * restarts the heartbeat, as playInfo does.
     */
    private void playUrlSource() {
        EventBus.getDefault().post("pauseMusic");
        UrlSource source = new UrlSource();
        source.setUri(savePlayUrl);
        source.setTitle(partName);
        mAliyunVodPlayerView.setLocalSource(source);

        saveRecord((int) videoReadTime);
        uploadRecord(2);
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, appHeartSecond);
    }

    /**
     * At most one countdown runs: durationHandle(3) creates or cancels it, and durationEnd and
     * onDestroy cancel it.
     */
    private DurationCountDown countDown;

    class DurationCountDown extends CountDownTimer {
        /**
         * Ticks every countDownInterval ms; durationHandle passes 1000.
         */
        private DurationCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining balance in whole seconds: 59500 ms left gives 59, passed to the player
            // view and, through durationHandle(1), to the activity and preferences.
            availableTotalDuration = millisUntilFinished / 1000;
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAvailableTotalDuration(availableTotalDuration);
            }
            durationHandle(1);
        }

        @Override
        public void onFinish() {
            durationEnd();
        }
    }

    /**
     * Balance exhausted: store 0, stop playback, drop the timer and let the activity react.
     */
    private void durationEnd() {
        availableTotalDuration = 0;
        SPUtil.saveData("availableTotalDuration", availableTotalDuration);
        pauseMusic();
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        durationHandle(2);
    }

    /**
     * Type 1 shares the balance with the activity and preferences, type 2 reports the end, type 3
     * starts or stops the countdown from the player state. Nothing happens when the host is
     * missing, is not the player activity, or is finishing.
     */
    private void durationHandle(int type) {
        if (mActivity == null) {
            return;
        }
        if (!(mActivity instanceof CoursePlayerActivity)) {
            return;
        }

        CoursePlayerActivity playerActivity = (CoursePlayerActivity) mActivity;
        if (playerActivity.isFinishing()) {
            return;
        }

        if (type == 1) {
            playerActivity.setAvailableTotalDuration(availableTotalDuration);

            SPUtil.saveData("availableTotalDuration", availableTotalDuration);
        } else if (type == 2) {
            playerActivity.durationEnd();
        } else if (type == 3) {
            int currentPlayState = mAliyunVodPlayerView.getPlayerState();

            boolean isTryRatio = mAliyunVodPlayerView.isTryRatio();
            // Only player state 3 outside the try-limit state runs the countdown; its length is
            // the balance in ms, e.g. 300 s gives 300000 ms. Any other state cancels it.
            if (currentPlayState == 3) {
                if (isTryRatio) {
                    if (countDown != null) {
                        countDown.cancel();
                        countDown = null;
                    }
                } else {
                    if (countDown == null) {
                        long countDownDuration = availableTotalDuration * 1000;
                        countDown = new DurationCountDown(countDownDuration, 1000);
                        countDown.start();
                    }
                }
            } else {
                if (countDown != null) {
                    countDown.cancel();
                    countDown = null;
                }
            }

            // After each type 3 evaluation the activity receives the player state and the
            // try-limit flag.
            playerActivity.setPlayerState(currentPlayState, isTryRatio);
        }
    }

    /**
     * Takes a new balance from the activity; a running countdown keeps the length it started with.
     */
    public void setAvailableTotalDuration(long availableTotalDuration) {
        this.availableTotalDuration = availableTotalDuration;
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAvailableTotalDuration(availableTotalDuration);
        }
    }
}
