/*
 * Runs the audio tab of the course player screen. It reads the PlayView and MediaList from the
 * host CoursePlayerActivity, fills in the cover, rating, purchase and topic sections, and binds to
 * PlayService so its MediaControlBinder can be given the data to play. Progress, play state, sleep
 * timer, download and rating changes arrive as EventBus events on the main thread and update the
 * seek bar, buttons and section list. The activity pushes later data in through public methods
 * such as updateView, updateNewComment, updateMedias, initTopic and updateHotComment. Paging of
 * the newest comments is handed to a CommentListFragment, while this fragment keeps the unread
 * count, the load-more state and an index-aligned copy of the rows.
 */
package com.elnora.read.framgent;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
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
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.PlayVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ScoreCommentBean;
import com.elnora.read.bean.TopicVo;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.CountDownPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.PartDialog;
import com.elnora.read.dialog.PlaySpeedPopup;
import com.elnora.read.event.CountdownEvent;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.event.PlayOrderEvent;
import com.elnora.read.event.PlayPositionEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.ScoreCmtEmptyEvent;
import com.elnora.read.event.SynchroScoreEvent;
import com.elnora.read.event.UpdatePlayListEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.service.CodeTimerService;
import com.elnora.read.service.PlayService;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideRoundTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.CustomSeekBar;
import com.elnora.read.widget.StarBar;

import java.io.File;
import java.math.BigInteger;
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
 * Needs a CoursePlayerActivity as host, because init casts mActivity to that type and takes its
 * first PlayView, media item, channel, tab and local-play mode from the activity's getters.
 */
public class CourseAudioFragment extends BaseFragment {
    private static final String TAG = CourseAudioFragment.class.getName();
    @BindView(R.id.abl_app_bar)
    AppBarLayout ablAppBar;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.iv_class_prompt)
    ImageView iv_class_prompt;
    @BindView(R.id.tv_class_prompt_name)
    TextView tv_class_prompt_name;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_topic_total)
    TextView tv_topic_total;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.tv_create_topic)
    TextView tv_create_topic;
    @BindView(R.id.seekbar)
    CustomSeekBar mSeekbar;
    @BindView(R.id.tv_audio_part_name)
    TextView tv_audio_part_name;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.iv_testImgUrl)
    ImageView iv_testImgUrl;
    @BindView(R.id.rlv_recommend)
    RecyclerView rlv_recommend;
    @BindView(R.id.tv_time_countdown)
    TextView tv_time_countdown;
    @BindView(R.id.iv_time_countdown)
    ImageView iv_time_countdown;
    @BindView(R.id.tv_score_people)
    TextView tv_score_people;
    @BindView(R.id.tv_new_comment_count)
    TextView tv_new_comment_count;
    @BindView(R.id.rlv_hot_data)
    RecyclerView rlv_hot_data;
    @BindView(R.id.tv_hot_title)
    TextView tv_hot_title;
    @BindView(R.id.ll_my_score)
    LinearLayout ll_my_score;
    @BindView(R.id.tv_score_fraction)
    TextView tv_score_fraction;
    @BindView(R.id.star_bar_total)
    StarBar star_bar_total;
    @BindView(R.id.star_bar_score)
    StarBar star_bar_score;
    @BindView(R.id.tv_score_title)
    TextView tv_score_title;
    @BindView(R.id.tv_buy_play_num_hint)
    TextView tv_buy_play_num_hint;
    @BindView(R.id.tv_buy_play_num)
    TextView tv_buy_play_num;
    @BindView(R.id.tv_buy_play_num_unit)
    TextView tv_buy_play_num_unit;
    @BindView(R.id.ll_buy_play_num)
    LinearLayout ll_buy_play_num;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_network2)
    LinearLayout ll_no_network2;
    @BindView(R.id.ll_player_recommend)
    LinearLayout ll_player_recommend;
    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.ll_new_comment)
    LinearLayout ll_new_comment;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.tv_class_prompt)
    TextView tv_class_prompt;
    @BindView(R.id.rl_new_score)
    RelativeLayout rl_new_score;
    @BindView(R.id.ll_bottom_topic)
    LinearLayout ll_bottom_topic;
    @BindView(R.id.ll_more_topic)
    LinearLayout ll_more_topic;
    @BindView(R.id.ll_course_info)
    LinearLayout ll_course_info;
    @BindView(R.id.ll_audio_top)
    LinearLayout ll_audio_top;
    @BindView(R.id.ll_audio_download)
    LinearLayout ll_audio_download;
    @BindView(R.id.iv_audio_download)
    ImageView iv_audio_download;
    @BindView(R.id.iv_play_previous)
    ImageView iv_play_previous;
    @BindView(R.id.iv_play_next)
    ImageView iv_play_next;
    @BindView(R.id.v_test_line)
    View v_test_line;
    /**
     * Set in onServiceConnected and cleared in onDestroy after unbinding, so onDestroy calls
     * unbindService only for a connection that reached onServiceConnected.
     */
    private boolean isServiceRun;
    /**
     * Null until PlayService connects. setData and onServiceConnected hand play data to it, and
     * most callers check it for null first, so a button tap before binding finishes does nothing.
     */
    private PlayService.MediaControlBinder mMyBinder;
    /**
     * Playback multiplier, stored as a string under playSpeed. A value of 1.0 shows the plain 倍速
     * label and any other value shows the number with an X suffix, for example 1.5X.
     */
    private float speed;
    private DownloadMediaDaoUtils daoUtils;
    private PlaySpeedPopup playSpeedPopup;
    private PartDialog partDialog;
    private CommonDialog commonDialog;
    /**
     * The three course ids are kept as strings and start empty, so the equals checks in the event
     * handlers and the intent extras have a value before setData first runs.
     */
    private String mClubId = "";
    private String mCourseId = "";
    private String mReaderId = "";
    /**
     * Numeric course kind. setData maps 0, 1, 3, 4, 5 and 6 to the source labels used for login
     * redirects. Together with mCourseId it is the key for download database queries and for
     * filtering rating and download events.
     */
    private int courseType;
    /**
     * Download permission taken from the course. Only 1 shows the download icon at full opacity,
     * and the click handler turns away 0 and 2 with downLoadDesc.
     */
    private int downLoad;
    /**
     * free, buy and buyAlone, together with isBuy, are the access flags that validateScore walks
     * through to choose between the rating form, a membership prompt and a purchase prompt.
     */
    private int free;
    private int buy;
    private int buyAlone;
    private String testUrl;
    /**
     * Number of sections, compared with the playing position when greying the previous and next
     * arrows. In local mode it counts finished downloads from the database, and download and
     * delete events move it up or down. Online it is the course's menu count.
     */
    private long menuCountInt;
    private String downLoadDesc;
    /**
     * The current play list. UpdatePlayListEvent replaces it, and download and delete events patch
     * it in place. Each PartDialog opened from the section button is built over this list.
     */
    private List<MediaList> mediaInfos = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * The three progress values are whole seconds, taken from the milliseconds in
     * PlayProgressEvent and passed to the seek bar by updateSmallInfoBar.
     */
    private int videoBufferPosition;
    private int mVideoPosition;
    private int durationStr;
    /**
     * True when the host's tab position is 1 or when updateView passes true. It is forwarded to
     * the binder with the play data. When there is no PlayView, a false value also hides the local
     * media view.
     */
    private boolean mIsPlay;
    /**
     * Raised by updateView so that setData can skip restarting playback when refreshed data
     * arrives without a local media item. That skip clears it again.
     */
    private boolean isUpdateData;
    private CommentListFragment commentListFragment;
    /**
     * Copy of the rows held by commentListFragment, filled and cleared together with it. This lets
     * updateComment turn a dynamicId into the matching fragment position.
     */
    private final List<CommentVo> newComments = new ArrayList<>();
    /**
     * Replaced as a whole by updateHotComment. When it is empty, an empty newest-comment list
     * shows the no-data state and paging is switched off.
     */
    private List<CommentVo> hotComments = new ArrayList<>();
    private ModelRecyclerAdapter hotCmtAdapter;
    private final List<CommentVo> topics = new ArrayList<>();
    private ModelRecyclerAdapter topicAdapter;
    private McwCourseVo mcwCourseVo;
    private String channel;
    private String srcCourseType;
    private CoursePlayerActivity activity;
    private int isBuy;
    /**
     * Serial number of the section now playing. UpdatePlayListEvent updates it, it goes to
     * DownloadActivity, and setNextPrevious uses it to choose which arrow is greyed.
     */
    private int mSerialNumber;
    private PlayView mPlayView;
    private CountDownPopup countDownPopup;
    /**
     * Pixel height of the player header. Once the app bar has scrolled at least this far, the
     * activity background is set to white.
     */
    private float headerHeight;
    private int courseStatus;
    private int newCount;
    /**
     * Sleep-timer mode passed to CountDownPopup.Show. It is 0 after a cancel and 1 for
     * stop-after-current. Otherwise it holds the state picked in the popup or reported by
     * CountdownEvent.
     */
    private int countDownState;
    /**
     * Total number of topics shown in tv_topic_total. initTopic sets it from the server, and
     * updateTopic adds one for each newly created topic.
     */
    private int topicTotalSize;
    /**
     * When 1, the screen works over downloaded files: section counts come from the database,
     * arrows use positions in mediaInfos, and the section dialog receives the local count.
     */
    private int localPlayType;
    private MediaList media;
    private int myStar;
    /**
     * Header colour taken from the cover. The value -1 means none has been computed yet, and the
     * app-bar listener shows white while it stays -1.
     */
    private int topColor = -1;
    /**
     * Sort order from PlayOrderEvent. When it is 0, serial 0 is the first section; any other value
     * swaps the two ends in setNextPrevious.
     */
    private int mOrderBy;

    public static CourseAudioFragment newInstance() {
        return new CourseAudioFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audio;
    }

    /**
     * The isRegistered check avoids the exception EventBus throws when the same subscriber
     * registers twice.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void init(Bundle savedInstanceState) {
        this.activity = (CoursePlayerActivity) mActivity;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        daoUtils = new DownloadMediaDaoUtils(mActivity);
        loadingDialog = new LoadingDialog(mActivity);

        //获取 Activity 传递来的数据
        mPlayView = activity.getPlayView();
        media = activity.getMedia();
        mIsPlay = activity.getTabPosition() == 1;
        channel = activity.getChannel();
        localPlayType = activity.getLocalPlayType();

        // The order of these calls matters. initTopicRecyclerView must create topicAdapter before
        // setData calls setCourseStatus on it, initRecyclerView needs mPlayView already read, and
        // setData may bind the service, whose callback expects the views and listeners to exist.
        initView();
        initRecyclerView();
        initTopicRecyclerView();
        initCommentFragment();
        setData();
    }

    /**
     * Puts the newest-comment list into fl_bottom_content through the activity's fragment manager.
     * commitAllowingStateLoss lets the add go ahead even after the activity's state has been
     * saved, but the change is not kept across a restore.
     */
    private void initCommentFragment() {
        commentListFragment = CommentListFragment.newInstance();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.fl_bottom_content, commentListFragment)
                .commitAllowingStateLoss();

    }

    /**
     * Restores the saved speed, creates the speed and sleep-timer popups with their callbacks, and
     * links the app-bar offset to the activity background colour.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        //获取是否有存储速度的数据
        speed = Float.parseFloat(SPUtil.getString("playSpeed", "1.0"));
        // speedState is the option index the speed popup reports back. It is stored apart from the
        // float speed, and playSpeedPopup.Show gets it so the popup reopens on the same choice.
        speedState = SPUtil.getInt("playSpeedState", 1);
        if (speed == 1.0) {
            tv_speed.setText("倍速");
        } else {
            tv_speed.setText(speed + "X");
        }
        // A new speed is saved to preferences before the binder is told about it, so the choice
        // still holds when the service is not bound yet. When the service is bound,
        // uploadHeartbeat is called before setSpeed.
        playSpeedPopup = new PlaySpeedPopup(mActivity, new PlaySpeedPopup.playSpeedCallBack() {
            @Override
            public void playSpeed(float curMultiples, int lastCurMultiples) {
                speed = curMultiples;
                speedState = lastCurMultiples;
                SPUtil.saveData("playSpeed", String.valueOf(speed));
                SPUtil.saveData("playSpeedState", speedState);
                if (mMyBinder != null) {
                    mMyBinder.uploadHeartbeat();
                    mMyBinder.setSpeed(speed);
                }
                if (speed == 1.0) {
                    tv_speed.setText("倍速");
                } else {
                    tv_speed.setText(speed + "X");
                }
            }
        });
        // The popup's timeCount works as a command. 0 cancels the timer, -1 means stop when the
        // current section ends, and any other value starts CodeTimerService with that count and
        // state.
        countDownPopup = new CountDownPopup(mActivity, new CountDownPopup.CountDownCallBack() {
            @Override
            public void startCountDown(long timeCount, int state) {
                // A cancel clears the player's stop-after-play flag and broadcasts END_SERVICE to
                // end any running timer. It then puts back the idle timer icon and hides the
                // countdown text.
                if (timeCount == 0) {
                    countDownState = 0;
                    mMyBinder.cancelPlayCompletedStop();
                    Intent intent = new Intent(CodeTimerService.END_SERVICE);
                    mActivity.sendBroadcast(intent);

                    Glide.with(mActivity).load(R.mipmap.ic_time_countdown).into(iv_time_countdown);
                    tv_time_countdown.setVisibility(View.GONE);
                    return;
                }

                // Stop-after-play also ends a running timer through END_SERVICE, but the icon and
                // text are not changed here; setListener and CountdownEvent show 播完 for state 1.
                if (timeCount == -1) {
                    countDownState = 1;
                    mMyBinder.setPlayCompletedStop();
                    Intent intent = new Intent(CodeTimerService.END_SERVICE);
                    mActivity.sendBroadcast(intent);
                    return;
                }

                // For a timed countdown the count and state are passed to CodeTimerService as
                // intent extras, and countDownState keeps the state for the next time the popup
                // opens.
                countDownState = state;
                Intent timerServiceIntent = new Intent(mActivity, CodeTimerService.class);
                timerServiceIntent.putExtra("state", state);
                timerServiceIntent.putExtra("timeCount", timeCount);
                mActivity.startService(timerServiceIntent);
            }
        });

        // dp_519 serves as the header height that decides when the activity background switches
        // from the cover colour to white.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_519);
        ablAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (activity.isFinishing()) {
                    return;
                }
                // The app bar's Y position can be negative while it collapses. Taking the absolute
                // value through BigInteger makes the check work whatever the sign; for example,
                // -600 becomes 600 and is compared with headerHeight.
                int i = (int) appBarLayout.getY();
                BigInteger bigInteger = new BigInteger(String.valueOf(i));
                if (bigInteger.abs().floatValue() >= headerHeight) {
                    activity.setAudioBg(Color.WHITE);
                } else if (topColor != -1) {
                    activity.setAudioBg(topColor);
                } else {
                    activity.setAudioBg(Color.WHITE);
                }
            }
        });
    }

    /**
     * Topics are shown by ModelRecyclerAdapter over the topics list with the tag "2". Nested
     * scrolling is off, so the list moves with the coordinator content and does not scroll on its
     * own.
     */
    private void initTopicRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_data.setLayoutManager(linearLayoutManager);
        topicAdapter = new ModelRecyclerAdapter<>(TopicHolder.class, topics, "2");
        rlv_data.setAdapter(topicAdapter);
        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);
    }

    /**
     * The recommendation list is built only when a PlayView exists, since its rows come from
     * getLnav. Load-more on the refresh layout asks the activity for the next page of newest
     * comments, which comes back through updateNewComment.
     */
    private void initRecyclerView() {
        if (mPlayView != null) {
            rlv_recommend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            PlayRecommendAdapter recommendAdapter = new PlayRecommendAdapter(mActivity, mPlayView.getLnav(), channel);
            rlv_recommend.setAdapter(recommendAdapter);
            rlv_recommend.setNestedScrollingEnabled(false);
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
     * 更新最新评论，滚动到最新评论
     *
     * @param type        分页加载
     * @param commentVos  评论数据
     * @param newCount    几条未读评论
     * @param isScrollTo  是否滚动到最新评论
     */
    public void updateNewComment(int type, List<CommentVo> commentVos, int newCount, boolean isScrollTo) {
        // Type 1 is a first page. It resets the no-more-data state and clears both the local copy
        // and the fragment before adding rows. Any other type only adds to what is already there.
        this.newCount = newCount;
        if (type == 1) {
            refreshLayout.resetNoMoreData();
            newComments.clear();
            commentListFragment.clear();
        }
        // Both lists get the same items in the same order, so an index in newComments always
        // points at the same row in commentListFragment.
        if (commentVos != null && commentVos.size() > 0) {
            newComments.addAll(commentVos);
            commentListFragment.addAll(commentVos);
            if (type == 1) {
                refreshLayout.setEnableLoadMore(true);
                // For example, newCount 3 fills play_new_comment_count with "3" and shows the
                // badge, while newCount 0 hides it. The badge is only touched on a first page.
                if (newCount == 0) {
                    tv_new_comment_count.setVisibility(View.GONE);
                } else {
                    tv_new_comment_count.setText(activity.getResources().getString(R.string.play_new_comment_count, String.valueOf(newCount)));
                    tv_new_comment_count.setVisibility(View.VISIBLE);
                }
                // Collapsing the app bar brings the comment section up into view.
                if (isScrollTo) {
                    ablAppBar.setExpanded(false, true);
                }
            }
        } else {
            // An empty later page marks the end of paging. An empty first page shows no-data and
            // turns off load-more only when there are no hot comments either; otherwise the hot
            // list still fills the section.
            if (type != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (hotComments == null || hotComments.size() == 0) {
                    commentListFragment.noData();
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // finishLoadMore is called on every path through this method, so the load-more footer
        // leaves its loading state after each page.
        finishLoadMore();
    }

    /**
     * The null check on refreshLayout lets the host call this when the views are not bound.
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 进度条监听
     */
    private void setListener() {
        // Needs a bound binder. If the player already has stop-after-current set, the timer icon
        // and the 播完 text are restored so the screen matches the service.
        if (mMyBinder.getPlayCompletedStop()) {
            countDownState = 1;
            Glide.with(mActivity).load(R.mipmap.ic_time_countdown_loading).into(iv_time_countdown);
            tv_time_countdown.setText("播完");
            tv_time_countdown.setVisibility(View.VISIBLE);
        }

        // The seek bar works in seconds and the binder in milliseconds, so position 75 seeks to
        // 75000. Letting go at the current position starts no seek and shows no loading dialog.
        if (mSeekbar != null) {
            mSeekbar.setProgressListener(new CustomSeekBar.IProgressListener() {
                @Override
                public void progress(int position) {
                    if (mVideoPosition != position) {
                        loadingDialog.show();
                        mMyBinder.seekToPositon(position * 1000, true);
                    }
                }

                @Override
                public void onStartTrackingTouch() {
                    // When the user starts dragging, the binder is told through stopSeekBar before
                    // any seek is sent.
                    mMyBinder.stopSeekBar();
                }
            });
        }
    }

    /**
     * 设置数据
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void setData() {
        // There are two modes. With a PlayView the screen is built from server data. Without one
        // it shows either the no-network view or, when a local media item is playing on this tab,
        // a reduced offline view built from that item.
        if (mPlayView != null) {
            ll_no_network.setVisibility(View.GONE);
            ll_no_network2.setVisibility(View.GONE);
            PlayVo playVo = mPlayView.getPlayVo();
            if (playVo != null) {
                isBuy = playVo.getIsBuy();
                mSerialNumber = playVo.getSerialNumber();
                if (playVo.isSaySocre()) {
                    rl_new_score.setVisibility(View.VISIBLE);
                } else {
                    rl_new_score.setVisibility(View.GONE);
                }
            }

            mcwCourseVo = mPlayView.getMcwCourseVo();
            if (mcwCourseVo != null) {
                courseType = mcwCourseVo.getCourseType();
                // The source label is passed to login redirects for downloads, ratings and
                // purchases. A course type outside these six leaves srcCourseType at its previous
                // value.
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
                mClubId = String.valueOf(mcwCourseVo.getClubId());
                mCourseId = String.valueOf(mcwCourseVo.getCourseId());
                mReaderId = String.valueOf(mcwCourseVo.getReaderId());
                courseStatus = mcwCourseVo.getCourseStatus();
                // topicAdapter must already exist here, which is why init builds the topic list
                // before calling setData.
                topicAdapter.setCourseStatus(courseStatus);
                String imageUrl = mcwCourseVo.getImageUrl();

                Glide.with(mActivity).load(imageUrl).error(R.mipmap.img_cover_default).into(iv_cover);

                // The cover is loaded a second time as a Bitmap so Palette can work out the header
                // colour. A muted swatch is used when there is one; otherwise the color_4D000000
                // resource is used. Either way the colour goes to ll_audio_top and to the
                // activity.
                Glide.with(mActivity).asBitmap()
                        .load(imageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Palette.Builder builder = Palette.from(resource);
                                Palette palette = builder.generate();
                                if (palette.getMutedSwatch() != null) {
                                    int rgb = palette.getMutedSwatch().getRgb();
                                    // An rgb of -1 is opaque white, the same value that marks
                                    // topColor as unset, so it is handled as if there were no
                                    // swatch.
                                    if (rgb != -1) {
                                        topColor = rgb;
                                        activity.setAudioBg(topColor);
                                        ll_audio_top.setBackgroundColor(topColor);
                                        return;
                                    }
                                }

                                topColor = getResources().getColor(R.color.color_4D000000);
                                ll_audio_top.setBackgroundColor(topColor);
                                activity.setAudioBg(topColor);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // The null check on ll_audio_top means a failure callback that
                                // arrives while the bound views are unavailable changes nothing.
                                if (ll_audio_top != null) {
                                    topColor = getResources().getColor(R.color.color_4D000000);
                                    ll_audio_top.setBackgroundColor(topColor);
                                    activity.setAudioBg(topColor);
                                }
                            }
                        });

                // In local mode only finished downloads are counted, so the arrows and the section
                // dialog reflect the files on disk. Online, the course's menu count is used.
                if (localPlayType == 1) {
                    menuCountInt = daoUtils.queryAudioDownloadCompletionCount(mCourseId, courseType);
                } else {
                    menuCountInt = mcwCourseVo.getMenuCount();
                }
                // Called after menuCountInt is set, because setNextPrevious compares the playing
                // position against it.
                setNextPrevious();
                downLoad = mcwCourseVo.getDownLoad();
                downLoadDesc = mcwCourseVo.getDownLoadDesc();
                // Any value other than 1 dims the download icon to 30% opacity. The click handler
                // separately turns away 0 and 2 with the course's download description.
                if (downLoad != 1) {
                    iv_audio_download.setAlpha(0.3f);
                } else {
                    iv_audio_download.setAlpha(1.0f);
                }

                String testImgUrl;
                // The quiz image and its divider line appear only when a test image URL exists.
                // testUrl is kept for the click handler, which does nothing without it.
                if (!BaseUtil.isEmpty(testImgUrl = mcwCourseVo.getTestImgUrl())) {
                    testUrl = mcwCourseVo.getTestUrl();
                    Glide.with(mActivity).load(testImgUrl)
                            .transform(new GlideRoundTransform(mActivity, 5))
                            .placeholder(R.color.color_F6F6F6)
                            .into(iv_testImgUrl);
                    iv_testImgUrl.setVisibility(View.VISIBLE);
                    v_test_line.setVisibility(View.VISIBLE);
                } else {
                    iv_testImgUrl.setVisibility(View.GONE);
                    v_test_line.setVisibility(View.GONE);
                }

                Glide.with(mActivity).load(mcwCourseVo.getImageUrl())
                        .placeholder(R.mipmap.img_cover_default)
                        .into(iv_class_prompt);
                tv_class_prompt_name.setText(mcwCourseVo.getCourseName());

                String score;
                // With a score, the info block is 126dp tall and shows the total stars, score,
                // rater count and play count. Without one it shrinks to 65dp and hides all of
                // these.
                if (!BaseUtil.isEmpty(score = mcwCourseVo.getScore())) {
                    String courseScore;
                    if (!BaseUtil.isEmpty(courseScore = mcwCourseVo.getCourseScore())) {
                        // Float.parseFloat throws on text that is not a number, so a non-empty
                        // courseScore must be numeric text.
                        float aFloat = Float.parseFloat(courseScore);
                        star_bar_total.setStarMark(aFloat);
                    }
                    tv_score_fraction.setText(score);
                    ll_my_score.setVisibility(View.VISIBLE);
                    tv_score_people.setText(mcwCourseVo.getScorePeops());
                    tv_score_people.setVisibility(View.VISIBLE);

                    int buyInfo;
                    // A play count above 9999 also shows the unit label after the convertNum text.
                    // A count of 0 or less hides the whole play-count row and its hint.
                    if ((buyInfo = mcwCourseVo.getPlayCount()) > 0) {
                        tv_buy_play_num.setText(BaseUtil.convertNum(buyInfo));
                        if (buyInfo > 9999) {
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
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_126));
                    layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
                    ll_course_info.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_65));
                    layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
                    ll_course_info.setLayoutParams(layoutParams);
                    ll_my_score.setVisibility(View.GONE);
                    tv_score_people.setVisibility(View.GONE);
                    ll_buy_play_num.setVisibility(View.GONE);
                    tv_buy_play_num_hint.setVisibility(View.GONE);
                }

                // myStar 0 means the user has not rated yet. validateScore uses it to choose
                // between listing ratings and opening the rating form.
                if ((myStar = mcwCourseVo.getMyStar()) == 0) {
                    tv_score_title.setText("点击评分");
                } else {
                    tv_score_title.setText("我的评分");
                    star_bar_score.setStarMark(myStar);
                }
                // buyText picks the label, text colour and background of the purchase button.
                // Values other than 0, 1, 2 and 4 leave the button as it was.
                int buyText = mcwCourseVo.getBuyText();
                if (buyText == 0) {//已购买
                    tv_class_prompt.setText("已购买");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_202020));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_button_bg8));
                } else if (buyText == 1) {//去购买
                    tv_class_prompt.setText("去购买");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_FFE8C5));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_button_bg10));
                } else if (buyText == 2) {//会员免费听
                    tv_class_prompt.setText("会员免费听");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_FFECCE));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_button_bg17));
                } else if (buyText == 4) {//查看详情
                    tv_class_prompt.setText("查看详情");
                    tv_class_prompt.setTextColor(getResources().getColor(R.color.color_5F9EFF));
                    tv_class_prompt.setBackground(getResources().getDrawable(R.drawable.shape_bg069));
                }

                // A refresh from updateView with no local media skips restarting playback and only
                // clears the flag. Otherwise the data goes to the binder, or the service is bound
                // and onServiceConnected hands the data over in the same way.
                if (isUpdateData && media == null) {
                    isUpdateData = false;
                } else {
                    if (mMyBinder != null) {
                        setListener();
                        // A type 1 media item whose saved file still exists is played from disk.
                        // If the file is gone, playback falls back to the PlayView source.
                        if (media != null && !BaseUtil.isEmpty(media.getSavePath()) && media.getType() == 1) {
                            File file = new File(media.getSavePath());
                            if (file.exists()) {
                                mMyBinder.setLocalPlayData(mActivity, mPlayView, media, mIsPlay, courseType, localPlayType);
                            } else {
                                mMyBinder.setPlayData(mActivity, mPlayView, mIsPlay, courseType, localPlayType);
                            }
                        } else {
                            mMyBinder.setPlayData(mActivity, mPlayView, mIsPlay, courseType, localPlayType);
                        }
                    } else {
                        Intent service = new Intent(mActivity, PlayService.class);
                        mActivity.bindService(service, mPlayconn, Context.BIND_AUTO_CREATE);
                    }
                }
            }
            ll_player_recommend.setVisibility(View.VISIBLE);
            ll_new_comment.setVisibility(View.VISIBLE);
            cl_content.setVisibility(View.VISIBLE);
        } else {
            // With no PlayView, paging and recommendations are switched off. If there is no local
            // media or this tab is not active, only the no-network view is shown.
            refreshLayout.setEnableLoadMore(false);
            ll_player_recommend.setVisibility(View.GONE);
            if (media == null || !mIsPlay) {
                cl_content.setVisibility(View.GONE);
                ll_new_comment.setVisibility(View.GONE);
                ll_no_network2.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            } else {
                // Offline view. mcwCourseVo is cleared, so clicks that check it, such as download
                // and purchase, return early. The section count comes from finished downloads of
                // this course.
                mcwCourseVo = null;
                courseType = media.getCourseType();
                mCourseId = media.getCourseId();
                menuCountInt = daoUtils.queryAudioDownloadCompletionCount(mCourseId, courseType);
                String imageUrl = media.getImageUrl();
                if (!BaseUtil.isEmpty(imageUrl)) {
                    Glide.with(mActivity).load(imageUrl)
                            .placeholder(R.mipmap.img_cover_default)
                            .into(iv_cover);

                    Glide.with(mActivity).asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Palette.Builder builder = Palette.from(resource);
                                    Palette palette = builder.generate();
                                    if (palette.getMutedSwatch() != null) {
                                        int rgb = palette.getMutedSwatch().getRgb();
                                        if (rgb != -1) {
                                            topColor = rgb;
                                            activity.setAudioBg(topColor);
                                            ll_audio_top.setBackgroundColor(topColor);
                                            return;
                                        }
                                    }

                                    topColor = getResources().getColor(R.color.color_4D000000);
                                    ll_audio_top.setBackgroundColor(topColor);
                                    activity.setAudioBg(topColor);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (ll_audio_top != null) {
                                        topColor = getResources().getColor(R.color.color_4D000000);
                                        ll_audio_top.setBackgroundColor(topColor);
                                        activity.setAudioBg(topColor);
                                    }
                                }
                            });
                }
                tv_audio_part_name.setText(media.getAudioName());
                tv_audio_part_name.setSelected(true);
                iv_audio_download.setAlpha(0.3f);
                cl_content.setVisibility(View.VISIBLE);
                ll_new_comment.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.GONE);
                // ll_no_network2 stays visible next to the local content; tapping it asks the
                // activity to load the online data again.
                ll_no_network2.setVisibility(View.VISIBLE);
                if (mMyBinder != null) {
                    setListener();
                    // No PlayView is passed to the binder in this mode; the local media item is
                    // the only source.
                    mMyBinder.setLocalPlayData(mActivity, null, media, mIsPlay, courseType, localPlayType);
                } else {
                    Intent service = new Intent(mActivity, PlayService.class);
                    mActivity.bindService(service, mPlayconn, Context.BIND_AUTO_CREATE);
                }
            }
        }
        // Each call ends by expanding the app bar so the player header comes back into view.
        ablAppBar.setExpanded(true, true);
    }

    /**
     * Merges each incoming section with its download record, then passes the list to an open
     * PartDialog and to the binder. A state 3 record whose file is missing is deleted and
     * announced, and the item is reset to state 0. If the file exists, its path, progress and
     * media details are copied over. Other states copy only the state. Records are looked up by
     * mCourseId and courseType, so setData must have run first.
     */
    public void updateMedias(boolean isMoreDialog, boolean isDescOrAsc, List<MediaList> audioVoList, int type) {
        if (audioVoList != null && audioVoList.size() > 0) {
            for (MediaList mediaList : audioVoList) {
                int audioId = mediaList.getAudioId();
                MediaList dbMedia = daoUtils.queryAudioByQueryBuilder(mCourseId, courseType, audioId);
                if (dbMedia != null) {
                    int state = dbMedia.getState();
                    if (state == 3) {
                        String savePath = dbMedia.getSavePath();
                        File file = new File(savePath);
                        if (!file.exists()) {
                            mediaList.setState(0);
                            daoUtils.deleteMediaVO(dbMedia);
                            // This post also reaches this fragment's own DeleteDownloadEvent
                            // handler, which updates mediaInfos and, in local mode, menuCountInt.
                            EventBus.getDefault().post(new DeleteDownloadEvent(dbMedia));
                        } else {
                            mediaList.setSavePath(dbMedia.getSavePath());
                            mediaList.setState(state);
                            mediaList.setProgress(dbMedia.getProgress());
                            mediaList.setVid(dbMedia.getVid());
                            mediaList.setFormat(dbMedia.getFormat());
                            mediaList.setQuality(dbMedia.getQuality());
                        }
                    } else {
                        mediaList.setState(state);
                    }
                }
            }
        }
        if (partDialog != null && partDialog.isShow()) {
            partDialog.updateMedias(isMoreDialog, isDescOrAsc, audioVoList, type);
        }
        if (mMyBinder != null) {
            mMyBinder.updateMedias(isMoreDialog, isDescOrAsc, audioVoList, type);
        }
    }

    /**
     * Stores the new PlayView and play flag and rebuilds the screen. isUpdateData tells setData
     * that this is a refresh and not the first load.
     */
    public void updateView(PlayView playView, boolean isPlay) {
        this.mPlayView = playView;
        this.mIsPlay = isPlay;
        isUpdateData = true;
        setData();
    }

    /**
     * Collapsing the app bar scrolls the comment area into view. The null check allows calls when
     * the views are not bound.
     */
    public void scrollToNewComment() {
        if (ablAppBar != null) {
            ablAppBar.setExpanded(false, true);
        }
    }

    @OnClick({R.id.iv_switch,
            R.id.tv_create_topic,
            R.id.rl_class_prompt,
            R.id.rl_speed,
            R.id.rl_time_countdown,
            R.id.ll_my_score,
            R.id.iv_play_previous,
            R.id.iv_play_next,
            R.id.ll_audio_catalog,
            R.id.tv_bottom_create_topic,
            R.id.ll_more_topic,
            R.id.ll_fast_forward,
            R.id.ll_quick_retreat,
            R.id.iv_testImgUrl,
            R.id.tv_score_people,
            R.id.rl_new_score,
            R.id.ll_audio_download,
            R.id.tv_class_prompt,
            R.id.ll_no_network,
            R.id.ll_no_network2})
    public void onViewClicked(View view) {
        // Play/pause is handled before the double-click guard, so quick toggles always reach the
        // binder when it is bound.
        if (view.getId() == R.id.iv_switch) {
            if (mMyBinder != null) {
                mMyBinder.switchState();
            }
            return;
        }

        // For every other button, a click that BaseUtil.isDoubleClick flags for the same view id
        // is ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_no_network:
            case R.id.ll_no_network2:
                // Both no-network views ask the activity to reload its data, which comes back
                // through updateView.
                activity.updateData();
                break;
            case R.id.ll_my_score:
            case R.id.tv_score_people: {
                scrollToNewComment();
                break;
            }
            case R.id.iv_play_previous: {
                if (mMyBinder != null) {
                    // The loading dialog is shown before switching sections; a later closeLoading
                    // or Replay event dismisses it.
                    loadingDialog.show();
                    mMyBinder.previousPlay();
                }
                break;
            }
            case R.id.iv_play_next: {
                if (mMyBinder != null) {
                    loadingDialog.show();
                    mMyBinder.nextPlay();
                }
                break;
            }
            case R.id.ll_audio_catalog: {
                BaseUtil.showKeyboard(activity, false);
                // In local mode the downloaded count is passed on. Online, getMenuUpCount is used,
                // and a value of exactly 1 shows a toast and no dialog. A new PartDialog is
                // created each time over mediaInfos, and the tap is logged with the course id,
                // type and channel.
                long menuCountInt;
                if (localPlayType == 1) {
                    menuCountInt = this.menuCountInt;
                } else {
                    long totalMenuCount;
                    if ((totalMenuCount = mcwCourseVo.getMenuUpCount()) == 1) {
                        ToastUtils.showShort("当前内容只有1个小节");
                        return;
                    }
                    menuCountInt = totalMenuCount;
                }
                partDialog = new PartDialog(activity, 1, mediaInfos, menuCountInt, localPlayType);
                partDialog.showDialog();
                //播放页点击小节选择按钮
                HashMap<String, String> mapParam = new HashMap<>();
                mapParam = MobclickAgentUtil.getCourseId(mapParam, mCourseId, courseType, channel);
                MobclickAgentUtil.onEvent(activity, "click_section_select_button", mapParam);
                break;
            }
            case R.id.tv_bottom_create_topic:
            case R.id.tv_create_topic: {
                // Creating a topic needs a login and a course whose status is not 3. A user who is
                // not logged in is sent to login with the same course-type label that setData
                // works out.
                if (LoginRelevantUtils.isLogin()) {
                    if (courseStatus == 3) {
                        ToastUtils.showShort("该内容已下架，无法操作");
                        return;
                    }

                    Intent intent = new Intent(mActivity, TopicAddActivity.class);
                    intent.putExtra("clubId", mClubId);
                    intent.putExtra("courseId", mCourseId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("enterpage", "courseplaypage");
                    intent.putExtra("courseType", courseType);
                    startActivity(intent);
                } else {
                    String flag = "";
                    if (courseType == 0) {
                        flag = "Detailed";
                    } else if (courseType == 1) {
                        flag = "Brief";
                    } else if (courseType == 4) {
                        flag = "Audiobook";
                    } else if (courseType == 5) {
                        flag = "Speed";
                    } else if (courseType == 6) {
                        flag = "Flash";
                    } else if (courseType == 3) {
                        flag = "Class";
                    }
                    LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", flag, channel);
                }
                break;
            }
            case R.id.iv_testImgUrl: {
                // Without a quiz URL nothing happens. Otherwise the tap is logged and the URL
                // opens in WebCommonActivity, titled with the course name.
                if (BaseUtil.isEmpty(testUrl)) {
                    return;
                }
                //播放页测验
                HashMap<String, String> mapParam = new HashMap<>();
                mapParam.put("CourseID", mCourseId);
                MobclickAgentUtil.onEvent(mActivity, "Courseplaypage_test", mapParam);

                Intent intent = new Intent(mActivity, WebCommonActivity.class);
                intent.putExtra("title", mcwCourseVo.getCourseName());
                intent.putExtra("h5_url", testUrl);
                startActivity(intent);
                break;
            }
            case R.id.ll_more_topic: {
                //点击更多话题按钮
                if (courseStatus == 3) {
                    ToastUtils.showShort("该内容已下架，无法操作");
                    return;
                }
                // Status 3 blocks this the same way it blocks topic creation. Otherwise the topic
                // list opens for this club, course and type.
                Intent intent = new Intent(mActivity, TopicListActivity.class);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("courseId", mCourseId);
                intent.putExtra("courseType", courseType);
                intent.putExtra("Enterpage", "course_play_page");
                startActivity(intent);
                break;
            }
            case R.id.rl_time_countdown: {
                // The popup opens on the current countDownState, so it shows the active timer
                // choice, and the keyboard is hidden.
                countDownPopup.Show(countDownState);
                BaseUtil.showKeyboard(activity, false);
                MobclickAgentUtil.onEvent(mActivity, "Courseplaypage_timingbutton");
                break;
            }
            case R.id.rl_speed: {
                MobclickAgentUtil.onEvent(mActivity, "Courseplaypage_speedbutton");
                // The speed popup opens on the saved speedState option.
                playSpeedPopup.Show(speedState);
                BaseUtil.showKeyboard(activity, false);
                break;
            }
            case R.id.rl_class_prompt: {
                // Opens the course details page for the same club, course and channel as the
                // playing content.
                Intent intent = new Intent();
                intent.setClass(mActivity, CourseDetailsActivity.class);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("courseId", mCourseId);
                intent.putExtra("channel", channel);
                intent.putExtra("courseType", courseType);
                intent.putExtra("enterPage", "courseplaypage");
                intent.putExtra("enter_function", "same_name_course");
                startActivity(intent);
                break;
            }
            case R.id.ll_quick_retreat: {
                //播放页快退点击
                HashMap<String, String> mapParam = new HashMap<>();
                mapParam.put("CourseID", mCourseId);
                MobclickAgentUtil.onEvent(activity, "Courseplaypage_back15", mapParam);
                if (mMyBinder != null) {
                    // Rewind and fast-forward only log the tap with the course id and call the
                    // binder; the step size is decided inside the binder.
                    mMyBinder.quickRetreat();
                }
                break;
            }
            case R.id.ll_fast_forward: {//播放页快进点击
                HashMap<String, String> mapParam = new HashMap<>();
                mapParam.put("CourseID", mCourseId);
                MobclickAgentUtil.onEvent(activity, "Courseplaypage_forward15", mapParam);
                if (mMyBinder != null) {
                    mMyBinder.fastForward();
                }
                break;
            }
            case R.id.ll_audio_download: {
                BaseUtil.showKeyboard(activity, false);
                // Taps while offline are ignored. A logged-in user with downLoad 0 or 2 only sees
                // downLoadDesc, when it is set. Otherwise a DownloadParamsVo describing the course
                // goes to DownloadActivity along with the current serial number.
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

                    if (mcwCourseVo == null) {
                        return;
                    }
                    //播放页下载按钮点击数
                    HashMap<String, String> mapParam = new HashMap<>();
                    mapParam.put("CourseID", mCourseId);
                    MobclickAgentUtil.onEvent(activity, "Courseplaypage_downloadbutton", mapParam);

                    DownloadParamsVo downloadParamsVo = new DownloadParamsVo();
                    downloadParamsVo.setCourseId(mCourseId);
                    downloadParamsVo.setClubId(mClubId);
                    downloadParamsVo.setReaderId(String.valueOf(mcwCourseVo.getReaderId()));
                    downloadParamsVo.setJobTitle(mcwCourseVo.getJobTitle());
                    downloadParamsVo.setImageUrl(mcwCourseVo.getImageUrl());
                    downloadParamsVo.setName(mcwCourseVo.getCourseName());
                    downloadParamsVo.setSource(mcwCourseVo.getSource());
                    downloadParamsVo.setFree(mcwCourseVo.getFree());
                    downloadParamsVo.setCourseType(courseType);
                    downloadParamsVo.setReaderName(mcwCourseVo.getReaderName());
                    downloadParamsVo.setWenDo(mcwCourseVo.getWenDo());
                    downloadParamsVo.setReaderType(mcwCourseVo.getReaderType());
                    // Type 1 matches the getType check that the download and delete events in this
                    // class use for downloaded items.
                    downloadParamsVo.setType(1);
                    downloadParamsVo.setMenuUpCount(mcwCourseVo.getMenuUpCount());
                    Intent intent = new Intent(activity, DownloadActivity.class);
                    intent.putExtra("serialNumber", mSerialNumber);
                    intent.putExtra("downloadParams", downloadParamsVo);
                    startActivity(intent);
                } else {
                    LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", srcCourseType, channel);
                }
                break;
            }
            case R.id.rl_new_score: {
                // Rating is blocked for status 3 and needs a login. validateScore asks the server
                // before any rating screen opens.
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
            }
            case R.id.tv_class_prompt: {
                if (mcwCourseVo == null) {
                    return;
                }
                // buyLink picks the action. 0 only sends a logged-out user to login, 1 opens
                // purchase, 2 opens course details, and 4 opens membership. Other values do
                // nothing.
                int buyLink = mcwCourseVo.getBuyLink();
                if (buyLink == 0) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(mActivity, "courseplaypage", srcCourseType, channel);
                    }
                } else if (buyLink == 1) {
                    Intent intent = new Intent(mActivity, CourseBuyActivity.class);
                    intent.putExtra("courseId", mCourseId);
                    intent.putExtra("clubId", mClubId);
                    intent.putExtra("readerId", mReaderId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("enterPage", "courseplaypage");
                    startActivity(intent);
                } else if (buyLink == 2) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CourseDetailsActivity.class);
                    intent.putExtra("clubId", mClubId);
                    intent.putExtra("courseId", mCourseId);
                    intent.putExtra("channel", channel);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("Enterpage", "courseplaypage2");
                    intent.putExtra("enter_function", "same_name_course");
                    startActivity(intent);
                } else if (buyLink == 4) {
                    Intent intent = new Intent(mActivity, VipActivity.class);
                    intent.putExtra("id", mCourseId);
                    intent.putExtra("enterpage", "courseplaypage");
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("channel", channel);
                    startActivity(intent);

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 网络判断
     */
    private void networkJudge() {
        boolean is4GPlay = SPUtil.getBoolean("4GPlay", false);
        if (!is4GPlay) {
            if (mMyBinder != null) {
                if (mMyBinder.isPlay()) {
                    mMyBinder.pauseMusic(false);
                }
            }
            loadingDialog.dismiss();
            // A new prompt is built only when none is showing, so repeated network changes do not
            // stack dialogs.
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(mActivity, "流量提示",
                        "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？",
                        "使用流量播放",
                        "取消",
                        new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                SPUtil.saveData("4GPlay", true);
                                loadingDialog.show();
                                EventBus.getDefault().post("playMusic");
                                EventBus.getDefault().post("closeNetDialog");
                            }

                            @Override
                            public void cancel() {
                                EventBus.getDefault().post("closeNetDialog");
                            }
                        });
                commonDialog.showDialog();
            }
        }
    }

    /**
     * 点击评分按钮，校验能否评分
     */
    private void validateScore() {
        // Asks the server whether the user may rate this course and uses the answer, together with
        // the access flags read in setData, to pick the next screen.
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("courseType", String.valueOf(courseType));
        Map<String, String> paramsMap;
        paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().scoreValidateScore(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The attachment is turned back into JSON and parsed as
                            // ScoreCommentBean. Its status says whether rating is allowed, and its
                            // reason is shown in a dialog when it is not.
                            String json = JsonUtil.createJson(response.getAttachment());
                            ScoreCommentBean singleBean = JsonUtil.getSingleBean(json, ScoreCommentBean.class);
                            boolean status = singleBean.isStatus();
                            String reason = singleBean.getReason();
                            // A user who has already rated (myStar not 0) goes straight to the
                            // list of ratings, whatever status says.
                            if (myStar != 0) {
                                Intent intent = new Intent(mActivity, ScoreCourseListActivity.class);
                                intent.putExtra("courseId", mCourseId);
                                intent.putExtra("courseType", courseType);
                                intent.putExtra("Enterpage", "courseplaypage");
                                startActivity(intent);
                            } else if (free == 0) {
                                if (isBuy == 0) {
                                    if (buyAlone == 0) {
                                        if (buy == 0) {
                                            if (status) {
                                                Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                                intent.putExtra("courseId", mCourseId);
                                                intent.putExtra("courseType", courseType);
                                                intent.putExtra("channel", channel);
                                                intent.putExtra("scoreComment", singleBean);
                                                intent.putExtra("Enterpage", "courseplaypage");
                                                startActivity(intent);
                                            } else {
                                                CommonDialog commonDialog = new CommonDialog(mActivity,
                                                        null, reason,
                                                        "确定", "", null);
                                                commonDialog.showDialog();
                                            }
                                        } else {
                                            CommonDialog commonDialog = new CommonDialog(mActivity,
                                                    "",
                                                    "当前内容需要开通会员才能发表评论",
                                                    "开通会员", "取消",
                                                    new CommonDialog.OnCallBack() {
                                                        @Override
                                                        public void confirm() {
                                                            Intent intent = new Intent(mActivity, VipActivity.class);
                                                            intent.putExtra("id", mCourseId);
                                                            intent.putExtra("enterpage", "courseplaypage");
                                                            intent.putExtra("courseType", courseType);
                                                            intent.putExtra("channel", channel);
                                                            startActivity(intent);
                                                        }

                                                        @Override
                                                        public void cancel() {

                                                        }
                                                    });
                                            commonDialog.showDialog();
                                        }
                                    } else {
                                        CommonDialog commonDialog = new CommonDialog(mActivity,
                                                "",
                                                "当前内容需要开通会员才能发表评论",
                                                "开通会员", "取消",
                                                new CommonDialog.OnCallBack() {
                                                    @Override
                                                    public void confirm() {
                                                        Intent intent = new Intent(mActivity, VipActivity.class);
                                                        intent.putExtra("id", mCourseId);
                                                        intent.putExtra("enterpage", "courseplaypage");
                                                        intent.putExtra("courseType", courseType);
                                                        intent.putExtra("channel", channel);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                });
                                        commonDialog.showDialog();
                                    }
                                } else {
                                    if (status) {
                                        Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                        intent.putExtra("courseId", mCourseId);
                                        intent.putExtra("courseType", courseType);
                                        intent.putExtra("channel", channel);
                                        intent.putExtra("scoreComment", singleBean);
                                        intent.putExtra("Enterpage", "courseplaypage");
                                        startActivity(intent);
                                    } else {
                                        CommonDialog commonDialog = new CommonDialog(mActivity,
                                                null, reason,
                                                "确定", "", null);
                                        commonDialog.showDialog();
                                    }
                                }
                            } else if (free == 2) {
                                if (buy == 0) {
                                    if (status) {
                                        Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                        intent.putExtra("courseId", mCourseId);
                                        intent.putExtra("courseType", courseType);
                                        intent.putExtra("channel", channel);
                                        intent.putExtra("scoreComment", singleBean);
                                        intent.putExtra("Enterpage", "courseplaypage");
                                        startActivity(intent);
                                    } else {
                                        CommonDialog commonDialog = new CommonDialog(mActivity,
                                                null, reason,
                                                "确定", "", null);
                                        commonDialog.showDialog();
                                    }
                                } else {
                                    CommonDialog commonDialog = new CommonDialog(mActivity,
                                            "",
                                            "当前内容需要购买后才能发表评论",
                                            "购买课程", "取消",
                                            new CommonDialog.OnCallBack() {
                                                @Override
                                                public void confirm() {
                                                    Intent intent = new Intent(mActivity, CourseBuyActivity.class);
                                                    intent.putExtra("courseId", mCourseId);
                                                    intent.putExtra("clubId", mClubId);
                                                    intent.putExtra("readerId", mReaderId);
                                                    intent.putExtra("channel", channel);
                                                    intent.putExtra("courseType", courseType);
                                                    intent.putExtra("enterPage", "courseplaypage");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });
                                    commonDialog.showDialog();
                                }
                            } else if (free == 1 || free == 3) {
                                if (status) {
                                    Intent intent = new Intent(mActivity, ScoreAddActivity.class);
                                    intent.putExtra("courseId", mCourseId);
                                    intent.putExtra("courseType", courseType);
                                    intent.putExtra("channel", channel);
                                    intent.putExtra("scoreComment", singleBean);
                                    intent.putExtra("Enterpage", "courseplaypage");
                                    startActivity(intent);
                                } else {
                                    CommonDialog commonDialog = new CommonDialog(mActivity,
                                            null, reason,
                                            "确定", "", null);
                                    commonDialog.showDialog();
                                }
                            }
                        } else {
                            // A response that is not ok shows its message as a toast.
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
     * Passes the stored seconds to the seek bar: the maximum first, then the buffered and played
     * positions. It also shows the bar if it was left invisible.
     */
    private void updateSmallInfoBar() {
        mSeekbar.setMaxProgress(durationStr);
        mSeekbar.cacheProgress(videoBufferPosition);
        mSeekbar.progress(mVideoPosition);

        if (mSeekbar.getVisibility() == View.INVISIBLE) {
            mSeekbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放器状态消息
     *
     * @param event 消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "showLoading":
                loadingDialog.show();
                break;
            case "closeLoading":
                loadingDialog.dismiss();
                break;
            case "onWifiTo4G":
                networkJudge();
                break;
            case "closeNetDialog":
                if (commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            case "Replay":
                // Replay resets the position to 0 and shows ic_audio_no_play, the same icon
                // PlayStateChangeEvent uses while audio is playing.
                mVideoPosition = 0;
                iv_switch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audio_no_play));
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                break;
            case "FirstFrameStart":
                // On the first frame, the saved speed is applied again whenever the popup state is
                // not the default 1.
                if (speedState != 1) {
                    mMyBinder.setSpeed(speed);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 课程评分被清空
     *
     * @param event ScoreCmtEmptyEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreCmtEmptyEvent event) {
        // Reacts only to events for this course id and type. It returns the rating row to the
        // unrated state, so the next rating tap goes through the rating-form path again.
        if (event.getCourseId().equals(mCourseId) && event.getCourseType() == courseType) {
            myStar = 0;
            tv_score_title.setText("点击评分");
            star_bar_score.setStarMark(myStar);
        }
    }

    /**
     * Option index for the speed popup. It defaults to 1 and initView restores it from
     * playSpeedState.
     */
    private int speedState = 1;

    /**
     * Connection used by both bindService calls in setData and released in onDestroy.
     */
    private ServiceConnection mPlayconn = new ServiceConnection() {
        /**
         * 服务绑定成功
         * @param name ComponentName
         * @param service IBinder
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a MediaControlBinder is accepted. On connect the seek-bar listener is attached
            // and the same choice between local file and PlayView as in setData starts the player.
            if (service instanceof PlayService.MediaControlBinder) {
                isServiceRun = true;
                mMyBinder = (PlayService.MediaControlBinder) service;
                setListener();
                if (media != null && !BaseUtil.isEmpty(media.getSavePath()) && media.getType() == 1) {
                    File file = new File(media.getSavePath());
                    if (file.exists()) {
                        mMyBinder.setLocalPlayData(mActivity, mPlayView, media, mIsPlay, courseType, localPlayType);
                    } else {
                        mMyBinder.setPlayData(mActivity, mPlayView, mIsPlay, courseType, localPlayType);
                    }
                } else {
                    mMyBinder.setPlayData(mActivity, mPlayView, mIsPlay, courseType, localPlayType);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Pauses through the binder with false, the same call networkJudge makes. Does nothing before
     * the service connects.
     */
    public void pauseMusic() {
        if (mMyBinder != null) {
            mMyBinder.pauseMusic(false);
        }
    }

    /**
     * flag 1 works on hot comments and flag 2 on the newest list. Rows are matched by dynamicId
     * and the search stops at the first match.
     */
    public void updateComment(int flag, String type, CommentVo commentVo) {
        int dynamicId = commentVo.getDynamicId();
        if (type.equals("deleteComment")) {
            if (flag == 1) {
                if (hotComments != null && hotComments.size() > 0) {
                    for (int i = 0; i < hotComments.size(); i++) {
                        if (dynamicId == hotComments.get(i).getDynamicId()) {
                            if (hotCmtAdapter != null) {
                                hotCmtAdapter.remove(i);
                            }

                            // Deleting a hot comment shows the empty state only when the newest
                            // list is already empty.
                            if (newComments.size() == 0) {
                                commentListFragment.noData();
                                refreshLayout.setEnableLoadMore(false);
                            }
                            break;
                        }
                    }
                }
            } else if (flag == 2) {
                if (newComments.size() > 0) {
                    for (int i = 0; i < newComments.size(); i++) {
                        if (dynamicId == newComments.get(i).getDynamicId()) {
                            // Both lists drop the same index so they stay aligned.
                            newComments.remove(i);
                            commentListFragment.remove(i);
                            // With newCount 3, deleting one of the unread newest comments shows 2.
                            // When the list becomes empty the badge is hidden and newCount is left
                            // as it was.
                            if (commentListFragment.getItemCount() == 0) {
                                tv_new_comment_count.setVisibility(View.GONE);
                                if (hotComments == null || hotComments.size() == 0) {
                                    commentListFragment.noData();
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                if (i < newCount) {
                                    --newCount;
                                }
                                if (newCount <= 0) {
                                    tv_new_comment_count.setVisibility(View.GONE);
                                } else {
                                    tv_new_comment_count.setVisibility(View.VISIBLE);
                                    tv_new_comment_count.setText(activity.getResources().getString(R.string.play_new_comment_count, String.valueOf(newCount)));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        } else if (type.equals("updateCourseCmt") || type.equals("updateCourseCmtReply")) {//更新
            // An update replaces the row in place. For flag 2 the new content goes to the fragment
            // row at the matching index.
            if (flag == 1) {
                if (hotComments != null && hotComments.size() > 0) {
                    for (int i = 0; i < hotComments.size(); i++) {
                        if (dynamicId == hotComments.get(i).getDynamicId()) {
                            if (hotCmtAdapter != null) {
                                hotCmtAdapter.replace(i, commentVo);
                            }
                            break;
                        }
                    }
                }
            } else if (flag == 2) {
                if (newComments.size() > 0) {
                    for (int i = 0; i < newComments.size(); i++) {
                        if (dynamicId == newComments.get(i).getDynamicId()) {
                            commentListFragment.replace(i, commentVo);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the reply's customer count to 0 and puts it in the topic list at the given position.
     */
    public void updateAnswer(int position, TopicVo replyTopic) {
        if (topicAdapter != null) {
            replyTopic.setCustomerCount(0);
            topicAdapter.replace(position, replyTopic);
        }
    }

    /**
     * Adds topics to the adapter and switches the section from the create prompt to the list.
     * isAdd counts a newly created topic, so a total of 4 becomes 5.
     */
    public void updateTopic(List<TopicVo> topicList, boolean isAdd) {
        if (topicAdapter != null) {
            topicAdapter.add(topicList);
        }
        tv_create_topic.setVisibility(View.GONE);
        if (isAdd) {
            ++topicTotalSize;
        }
        tv_topic_total.setText(getString(R.string.topic_total, String.valueOf(topicTotalSize)));
        ll_more_topic.setVisibility(View.VISIBLE);
        ll_bottom_topic.setVisibility(View.VISIBLE);
        rlv_data.setVisibility(View.VISIBLE);
    }

    /**
     * init 话题
     */
    public void initTopic(DiscussBean discussBeanInfo) {
        List<TopicVo> topicContent = discussBeanInfo.getTopicContent();
        String title = discussBeanInfo.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            tv_topic_title.setText(title);
        } else {
            tv_topic_title.setText("");
        }
        topicAdapter.setCourseType(courseType);
        topicAdapter.setClubId(mClubId);
        topicAdapter.setCourseId(mCourseId);
        topicAdapter.setChannel(channel);

        if (topicContent != null && topicContent.size() > 0) {
            topicTotalSize = discussBeanInfo.getTopicSize();
            updateTopic(topicContent, false);
        } else {
            tv_create_topic.setVisibility(View.VISIBLE);
            ll_bottom_topic.setVisibility(View.GONE);
            rlv_data.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the hot-comment section until updateHotComment brings data.
     */
    public void initHotComment() {
        ll_hot.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new adapter over the returned list. That list also becomes hotComments,
     * which the empty-state checks in updateNewComment and updateComment read.
     */
    public void updateHotComment(DiscussBean discussBean) {
        hotComments = discussBean.getHotCmtList();
        if (hotComments != null && hotComments.size() > 0) {
            String title = discussBean.getTitle();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatePlayListEvent event) {
        if (partDialog != null) {
            partDialog.closeDialog();
        }
        mediaInfos = event.getPlayList();
        MediaList media = event.getMedia();
        if (media != null) {
            mSerialNumber = media.getSerialNumber();
            activity.setSerialNumber(mSerialNumber, 1);
            setNextPrevious();
            tv_audio_part_name.setText(media.getAudioName());
            tv_audio_part_name.setSelected(true);
        }
    }

    /**
     * Greys the arrow at each end of the list; with a single section both are grey. Local mode
     * finds the playing item's index in mediaInfos, while online mode uses the serial number
     * directly. For example, online with order 0 and 10 sections, serial 0 greys previous, serial
     * 9 greys next, and serial 4 enables both.
     */
    private void setNextPrevious() {
        if (menuCountInt == 1) {
            Glide.with(mActivity).load(R.mipmap.ic_play_previous_gray).into(iv_play_previous);
            Glide.with(mActivity).load(R.mipmap.ic_play_next_gray).into(iv_play_next);
        } else {
            if (localPlayType == 1) {
                // If the serial number is not found, first stays 0 and the previous arrow is
                // greyed.
                int first = 0;
                for (int i = 0; i < mediaInfos.size(); i++) {
                    if (mediaInfos.get(i).getSerialNumber() == mSerialNumber) {
                        first = i;
                        break;
                    }
                }
                if (first <= 0) {
                    Glide.with(mActivity).load(R.mipmap.ic_play_previous_gray).into(iv_play_previous);
                    Glide.with(mActivity).load(R.mipmap.ic_play_next).into(iv_play_next);
                } else if (first == menuCountInt - 1) {
                    Glide.with(mActivity).load(R.mipmap.ic_play_next_gray).into(iv_play_next);
                    Glide.with(mActivity).load(R.mipmap.ic_play_previous).into(iv_play_previous);
                } else {
                    Glide.with(mActivity).load(R.mipmap.ic_play_next).into(iv_play_next);
                    Glide.with(mActivity).load(R.mipmap.ic_play_previous).into(iv_play_previous);
                }
            } else {
                if (mOrderBy == 0) {
                    if (mSerialNumber <= 0) {
                        Glide.with(mActivity).load(R.mipmap.ic_play_previous_gray).into(iv_play_previous);
                        Glide.with(mActivity).load(R.mipmap.ic_play_next).into(iv_play_next);
                    } else if (mSerialNumber == menuCountInt - 1) {
                        Glide.with(mActivity).load(R.mipmap.ic_play_next_gray).into(iv_play_next);
                        Glide.with(mActivity).load(R.mipmap.ic_play_previous).into(iv_play_previous);
                    } else {
                        Glide.with(mActivity).load(R.mipmap.ic_play_next).into(iv_play_next);
                        Glide.with(mActivity).load(R.mipmap.ic_play_previous).into(iv_play_previous);
                    }
                } else {
                    // In the other sort order the ends swap: with 10 sections, serial 9 greys
                    // previous and serial 0 greys next.
                    if (mSerialNumber == menuCountInt - 1) {
                        Glide.with(mActivity).load(R.mipmap.ic_play_previous_gray).into(iv_play_previous);
                        Glide.with(mActivity).load(R.mipmap.ic_play_next).into(iv_play_next);
                    } else if (mSerialNumber <= 0) {
                        Glide.with(mActivity).load(R.mipmap.ic_play_next_gray).into(iv_play_next);
                        Glide.with(mActivity).load(R.mipmap.ic_play_previous).into(iv_play_previous);
                    } else {
                        Glide.with(mActivity).load(R.mipmap.ic_play_next).into(iv_play_next);
                        Glide.with(mActivity).load(R.mipmap.ic_play_previous).into(iv_play_previous);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        mVideoPosition = event.getVideoPosition() / 1000;
        videoBufferPosition = event.getVideoBufferPosition() / 1000;
        durationStr = event.getDuration() / 1000;
        updateSmallInfoBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountdownEvent event) {
        countDownState = event.getState();
        if (countDownState == 1) {
            Glide.with(mActivity).load(R.mipmap.ic_time_countdown_loading).into(iv_time_countdown);
            tv_time_countdown.setText("播完");
            tv_time_countdown.setVisibility(View.VISIBLE);
        } else {
            String time;
            if (!BaseUtil.isEmpty(time = event.getTime())) {
                Glide.with(mActivity).load(R.mipmap.ic_time_countdown_loading).into(iv_time_countdown);
                tv_time_countdown.setText(time);
                tv_time_countdown.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mActivity).load(R.mipmap.ic_time_countdown).into(iv_time_countdown);
                tv_time_countdown.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        if (event.isPlay()) {
            Glide.with(mActivity).load(R.mipmap.ic_audio_no_play).into(iv_switch);
        } else {
            Glide.with(mActivity).load(R.mipmap.ic_audio_play).into(iv_switch);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        MediaList mediaVo = event.getMediaList();
        if (mCourseId.equals(mediaVo.getCourseId()) && courseType == mediaVo.getCourseType()) {
            if (mediaVo.getType() == 1 && mediaVo.getState() == 3) {
                if (localPlayType == 1) {
                    mediaInfos.add(mediaVo);
                    ++menuCountInt;
                    Collections.sort(mediaInfos, new Comparator<MediaList>() {
                        @Override
                        public int compare(MediaList o1, MediaList o2) {
                            // Sorts in ascending serial-number order.
                            return o1.getSerialNumber() - o2.getSerialNumber();
                        }
                    });
                    if (partDialog != null && partDialog.isShow()) {
                        partDialog.setMenuCount(menuCountInt);
                        partDialog.updateData(mediaInfos);
                    }
                } else {
                    int audioId = mediaVo.getAudioId();
                    for (int i = 0; i < mediaInfos.size(); i++) {
                        int id;
                        if (mediaInfos.get(i).getAudioId() == (id = audioId)) {
                            mediaInfos.set(i, mediaVo);
                            if (partDialog != null && partDialog.isShow()) {
                                partDialog.updateData(mediaInfos);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDownloadEvent event) {
        MediaList mediaList = event.getMedia();
        if (mCourseId.equals(mediaList.getCourseId()) && courseType == mediaList.getCourseType()) {
            if (mediaList.getType() == 1) {
                int audioId = mediaList.getAudioId();
                if (localPlayType == 1) {
                    for (int i = 0; i < mediaInfos.size(); i++) {
                        MediaList playerVideo;
                        int id;
                        if ((playerVideo = mediaInfos.get(i)).getAudioId() == (id = audioId)) {
                            if (mSerialNumber == playerVideo.getSerialNumber() &&
                                    mediaInfos.size() == 1) {
                                activity.finish();
                                return;
                            }

                            mediaInfos.remove(i);
                            --menuCountInt;
                            if (partDialog != null && partDialog.isShow()) {
                                partDialog.setMenuCount(menuCountInt);
                                partDialog.updateData(mediaInfos);
                            }
                            break;
                        }
                    }
                } else {
                    mediaList.setState(0);
                    for (int i = 0; i < mediaInfos.size(); i++) {
                        int id;
                        if (mediaInfos.get(i).getAudioId() == (id = audioId)) {
                            mediaInfos.set(i, mediaList);
                            if (partDialog != null && partDialog.isShow()) {
                                partDialog.updateData(mediaInfos);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroScoreEvent event) {
        if (event.getCourseType() == courseType && event.getCourseId().equals(mCourseId)) {
            myStar = (int) event.getStar();
            tv_score_title.setText("我的评分");
            star_bar_score.setStarMark(myStar);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayPositionEvent event) {
        if (event.getType() == 1) {
            mMyBinder.play(event.getSerialNumber());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayOrderEvent event) {
        mOrderBy = event.getOrderBy();
        setNextPrevious();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeDialog();
        loadingDialog.dismiss();
        EventBus.getDefault().unregister(this);
        if (BaseUtil.isServiceRunning(mActivity, PlayService.class.getName()) && isServiceRun) {
            mActivity.unbindService(mPlayconn);
            isServiceRun = false;
        }
    }

    /**
     * Passes the duration to the binder. Ignored before the service connects.
     */
    public void setAvailableTotalDuration(long availableTotalDuration) {
        if (mMyBinder != null) {
            mMyBinder.setAvailableTotalDuration(availableTotalDuration);
        }
    }

    /**
     * Closes each dialog or popup that has been created. onDestroy calls it, and the host can call
     * it as well.
     */
    public void closeDialog() {
        if (commonDialog != null) {
            commonDialog.closeDialog();
        }
        if (playSpeedPopup != null) {
            playSpeedPopup.closeDialog();
        }
        if (countDownPopup != null) {
            countDownPopup.closeDialog();
        }
        if (partDialog != null) {
            partDialog.closeDialog();
        }
    }
}
