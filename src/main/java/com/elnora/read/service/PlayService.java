/*
 * Bound service that owns one player and plays a course's audio list, either from downloaded files
 * or online with a play credential fetched per item. Control arrives through the binder and
 * through EventBus strings and PlayPartEvent. Player callbacks update the shared position,
 * duration and state fields and publish them as EventBus events. uploadRecord sends progress to
 * the server with an action code, including a heartbeat every HEARTBEAT_MS while playing. Next,
 * previous and seek need setCourse and playMedia to have set a list and a current item first.
 */
package com.elnora.read.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayInfo;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.PlayVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.event.CountdownEvent;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.event.UpdatePlayListEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.AESUtils;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.subscriptions.CompositeSubscription;

/**
 * 课程音频播放服务：播放页（CourseAudioFragment）绑定后经 MediaControlBinder 控制；
 * 其他页面的悬浮播放条经 EventBus 控制（"switchPlayState"、"pauseMusic"、"closeFloatPlay"、PlayPartEvent）。
 * 播放进度、状态、当前音频以 PlayProgressEvent、PlayStateChangeEvent、UpdatePlayListEvent、PlayViewEvent 发出，
 * 并按心跳上报收听记录。未购买的课程播到试听时长即暂停并提示购买。
 */
public class PlayService extends Service {
    /**
     * 30 000 ms between heartbeats; the first one fires this long after playback starts, not at
     * once.
     */
    private static final long HEARTBEAT_MS = 30 * 1000;

    private final MediaControlBinder mBinder = new MediaControlBinder();
    /**
     * Main-looper handler that schedules the heartbeat runnable.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the play-info and play-view requests so onDestroy can cancel them; uploadRecord
     * requests are not added here.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private AliPlayer mPlayer;

    /**
     * Set by the binder's setPlayData methods; the service only calls back into it when it is a
     * CoursePlayerActivity.
     */
    private Context mActivity;
    private PlayView mPlayView;
    private McwCourseVo mCourseVo;
    /**
     * Replaced as a whole by setCourse, setLocalPlayData and updateMedias; findMedia and neighbour
     * search it.
     */
    private List<MediaList> mMedias = new ArrayList<>();
    private MediaList mMedia;
    /**
     * True for downloaded playback: it turns off the trial limit and makes PlayViewEvent carry the
     * item itself.
     */
    private boolean mIsLocal;
    private int mCourseType;
    private int mLocalPlayType;
    private String mClubId;
    private String mCourseId;
    private String mReaderId;

    /**
     * Last state from the player's state listener; most branches compare it with started, prepared
     * or paused.
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * Milliseconds, updated by CurrentPosition info, seeks and playMedia; reports send it in
     * seconds.
     */
    private long mPosition;
    private long mDuration;
    private long mBufferedPosition;
    /**
     * Resume point for the next prepare; the prepared listener seeks there once and then clears
     * it.
     */
    private long mStartPosition;
    private float mSpeed = 1f;
    /**
     * While true no progress event is posted, so a dragged seek bar is not overwritten;
     * seekToPositon clears it.
     */
    private boolean mSeekBarTouching;
    /**
     * Set by the stop-after-current timer and consumed by onCompletion.
     */
    private boolean mPlayCompletedStop;
    /**
     * Only compared with zero, and only for courses whose free value is 2.
     */
    private long mAvailableTotalDuration;

    private final Runnable mHeartbeat = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself only while playing, so the chain ends on its own once the state
            // leaves started.
            if (mPlayerState == IPlayer.started) {
                uploadRecord(2);
                mHandler.postDelayed(this, HEARTBEAT_MS);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // With auto play on, prepare() starts playback by itself, so playMedia never calls start.
        mPlayer.setAutoPlay(true);
        mPlayer.setOnPreparedListener(() -> {
            mDuration = mPlayer.getDuration();
            EventBus.getDefault().post("closeLoading");
            EventBus.getDefault().post("FirstFrameStart");
            mPlayer.setSpeed(mSpeed);
            // The resume point applies only inside the item: a start of 90 000 in a 60 000 ms item
            // is ignored and playback starts at 0.
            if (mStartPosition > 0 && mStartPosition < mDuration) {
                mPlayer.seekTo(mStartPosition, IPlayer.SeekMode.Accurate);
            }
            // Cleared so only this prepare seeks.
            mStartPosition = 0;
        });
        mPlayer.setOnStateChangedListener(this::onStateChanged);
        mPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                mPosition = infoBean.getExtraValue();
                // When the trial end pauses playback, this tick's progress event is skipped.
                if (checkTryEnd()) {
                    return;
                }
            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                mBufferedPosition = infoBean.getExtraValue();
            }
            if (!mSeekBarTouching) {
                // Values are cast to int milliseconds; buffered-position callbacks post the latest
                // values too.
                EventBus.getDefault().post(new PlayProgressEvent((int) mPosition, (int) mDuration, (int) mBufferedPosition));
            }
        });
        mPlayer.setOnSeekCompleteListener(() -> EventBus.getDefault().post("closeLoading"));
        mPlayer.setOnCompletionListener(this::onCompletion);
        mPlayer.setOnErrorListener(errorInfo -> {
            EventBus.getDefault().post("closeLoading");
            ToastUtils.showShort(errorInfo.getMsg());
        });
        // Needed for the two @Subscribe handlers below; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // A final pause report (action 3) goes out if the service is destroyed while playing.
        if (mPlayerState == IPlayer.started) {
            uploadRecord(3);
        }
        mHandler.removeCallbacks(mHeartbeat);
        EventBus.getDefault().unregister(this);
        mSubscriptions.unsubscribe();
        mPlayer.release();
        super.onDestroy();
    }

    private void onStateChanged(int newState) {
        // Comparing with the previous state lets the heartbeat and the state event react only to
        // moves into or out of started, not to every change.
        boolean wasPlaying = mPlayerState == IPlayer.started;
        mPlayerState = newState;
        boolean playing = newState == IPlayer.started;
        if (playing != wasPlaying) {
            if (playing) {
                mHandler.removeCallbacks(mHeartbeat);
                // Removed first so repeated starts never queue two heartbeats.
                mHandler.postDelayed(mHeartbeat, HEARTBEAT_MS);
            } else {
                mHandler.removeCallbacks(mHeartbeat);
            }
            postPlayState();
        }
        // The activity hears every change, with a flag that is true once a trial-limited item has
        // reached its trial end.
        if (mActivity instanceof CoursePlayerActivity) {
            ((CoursePlayerActivity) mActivity).setPlayerState(newState, isTryLimited() && mPosition >= tryRatio());
        }
    }

    private void onCompletion() {
        // Completion (action 5) is reported with the last position, which is then reset to 0.
        uploadRecord(5);
        mPosition = 0;
        // 定时"播完当前"：当前音频播完即停止
        if (mPlayCompletedStop) {
            mPlayCompletedStop = false;
            EventBus.getDefault().post(new CountdownEvent(0, ""));
            EventBus.getDefault().post("Replay");
            return;
        }
        // Otherwise play the next item in list order; at the end of the list "Replay" is posted
        // instead.
        MediaList next = neighbour(1);
        if (next != null) {
            playMedia(next, 0);
        } else {
            EventBus.getDefault().post("Replay");
        }
    }

    private void postPlayState() {
        boolean isPlay = mPlayerState == IPlayer.started;
        if (mMedia != null) {
            // Full event when an item is set, otherwise just the play flag.
            EventBus.getDefault().post(new PlayStateChangeEvent(mCourseId, mCourseType, String.valueOf(mMedia.getAudioId()),
                    mMedia.getAudioName(), mMedia.getSerialNumber(), isPlay));
        } else {
            EventBus.getDefault().post(new PlayStateChangeEvent(isPlay));
        }
    }

    /**
     * 未购买（且没有可用的时长）的课程只能听到试听时长
     */
    private boolean isTryLimited() {
        // Local playback, missing course or play data, or a trial length of zero or less never
        // limit playback.
        if (mIsLocal || mCourseVo == null || mPlayView == null || mPlayView.getPlayVo() == null || tryRatio() <= 0) {
            return false;
        }
        int free = mCourseVo.getFree();
        int buy = mCourseVo.getBuy();
        // free 0 with isBuy 0 limits when buyAlone is 1, or when buyAlone is 0 and buy is 1; free
        // 2 limits only when buy is 1 and no listening time is left; e.g. free 0, isBuy 0,
        // buyAlone 0, buy 0 gives false.
        if (free == 0) {
            if (mPlayView.getPlayVo().getIsBuy() == 0) {
                int buyAlone = mCourseVo.getBuyAlone();
                return (buyAlone == 0 && buy == 1) || buyAlone == 1;
            }
        } else if (free == 2) {
            return buy == 1 && mAvailableTotalDuration <= 0;
        }
        return false;
    }

    private long tryRatio() {
        // The trial value is multiplied by 1000 to compare with mPosition in milliseconds, e.g.
        // 120 gives 120 000; with no item it is 0.
        return mMedia == null ? 0 : mMedia.getWealthTryRatio() * 1000L;
    }

    /**
     * 播到试听时长时暂停并提示购买
     */
    private boolean checkTryEnd() {
        // Acts only while playing; a paused item at its trial end is caught by
        // checkTryEndBeforeStart.
        if (mPlayerState == IPlayer.started && isTryLimited() && mPosition >= tryRatio()) {
            mPlayer.pause();
            uploadRecord(3);
            // The dialog is skipped if the activity is finishing.
            if (mActivity instanceof CoursePlayerActivity && !((Activity) mActivity).isFinishing()) {
                ((CoursePlayerActivity) mActivity).showAuditionDialog();
            }
            return true;
        }
        return false;
    }

    private MediaList findMedia(int serialNumber) {
        // First item with that serial number, or null.
        for (MediaList media : mMedias) {
            if (media.getSerialNumber() == serialNumber) {
                return media;
            }
        }
        return null;
    }

    /**
     * @param step 1 下一个，-1 上一个（按列表顺序）
     */
    private MediaList neighbour(int step) {
        // If mMedia is not in the list, indexOf gives -1, so step 1 returns the first item and
        // step -1 returns null.
        int index = mMedias.indexOf(mMedia) + step;
        return mMedia != null && index >= 0 && index < mMedias.size() ? mMedias.get(index) : null;
    }

    private void setCourse(PlayView playView, int courseType) {
        mPlayView = playView;
        mCourseType = courseType;
        // A null play view, or a course with no audio list, keeps the previous course ids and item
        // list.
        mCourseVo = playView == null ? null : playView.getMcwCourseVo();
        if (mCourseVo != null) {
            mClubId = String.valueOf(mCourseVo.getClubId());
            mCourseId = String.valueOf(mCourseVo.getCourseId());
            mReaderId = String.valueOf(mCourseVo.getReaderId());
            if (mCourseVo.getAudioList() != null) {
                mMedias = mCourseVo.getAudioList();
            }
        }
    }

    /**
     * 播放一条音频：已下载的播放本地文件，否则先取播放凭证再在线播放
     */
    private void playMedia(final MediaList media, long startPosition) {
        // The item being left gets a pause report (action 3) before mMedia changes, so the report
        // names that item.
        if (mPlayerState == IPlayer.started && mMedia != null) {
            uploadRecord(3);
        }
        mMedia = media;
        mStartPosition = startPosition;
        mPosition = startPosition;
        // Exactly the chosen item is flagged as playing, matched by reference.
        for (MediaList item : mMedias) {
            item.setIsPlay(item == media);
        }
        EventBus.getDefault().post(new UpdatePlayListEvent(media, mMedias));
        EventBus.getDefault().post(new PlayViewEvent(mPlayView, mIsLocal ? media : null, String.valueOf(media.getAudioId()),
                media.getAudioName(), true, mCourseType, mLocalPlayType));
        EventBus.getDefault().post("showLoading");
        String savePath = media.getSavePath();
        // A downloaded file that still exists plays directly, with no server request.
        if (!BaseUtil.isEmpty(savePath) && new File(savePath).exists()) {
            UrlSource source = new UrlSource();
            source.setUri(savePath);
            source.setTitle(media.getAudioName());
            mPlayer.setDataSource(source);
            mPlayer.prepare();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("clubId", mClubId);
        params.put("courseId", mCourseId);
        params.put("readerId", mReaderId);
        params.put("playId", String.valueOf(media.getAudioId()));
        params.put("type", "0");
        params.put("courseType", String.valueOf(mCourseType));
        mSubscriptions.add(HttpMethods.getInstance().getApi().playInfo(ParamsUtil.splitParams(params))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                    @Override
                    public void onNext(ResponseModel model) {
                        // 请求返回前已换了音频的，丢弃
                        if (mMedia != media) {
                            return;
                        }
                        if (model.isOk()) {
                            PlayInfo info = JsonUtil.getSingleBean(JsonUtil.createJson(model.getAttachment()), PlayInfo.class);
                            VidAuth vidAuth = new VidAuth();
                            // Status 0 uses the returned vid as is; any other status AES-decrypts
                            // it first.
                            vidAuth.setVid(info.getStatus() == 0 ? info.getVid() : AESUtils.aesDecryptString(info.getVid(), "YOUR_VID_AES_KEY"));
                            vidAuth.setPlayAuth(info.getPlayAuth());
                            vidAuth.setRegion("cn-shanghai");
                            vidAuth.setTitle(media.getAudioName());
                            mPlayer.setDataSource(vidAuth);
                            mPlayer.prepare();
                        } else {
                            EventBus.getDefault().post("closeLoading");
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes the loading indicator that playMedia opened; the error is only
                        // logged because the subscriber was built with toasts off.
                        EventBus.getDefault().post("closeLoading");
                    }
                }));
    }

    /**
     * 上报收听记录：actionType 1 开始，2 心跳，3 暂停，4 调速/拖动，5 播完，6 继续
     */
    private void uploadRecord(int actionType) {
        // No report without an item, or when the course id is empty or "0".
        if (mMedia == null || BaseUtil.isEmpty(mCourseId) || mCourseId.equals("0")) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("clubId", mClubId);
        params.put("courseId", mCourseId);
        params.put("readerId", mReaderId);
        params.put("playId", String.valueOf(mMedia.getAudioId()));
        // Whole seconds: 95 500 ms is sent as 95.
        params.put("minute", String.valueOf(mPosition / 1000));
        params.put("type", "0");
        params.put("speed", String.valueOf(mSpeed));
        params.put("actionType", String.valueOf(actionType));
        params.put("durationSupportType", "0");
        params.put("courseType", String.valueOf(mCourseType));
        // Failures here are only logged, because the subscriber was built with toasts off.
        HttpMethods.getInstance().getApi().pauseRecord(ParamsUtil.splitParams(params))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                    @Override
                    public void onNext(ResponseModel model) {
                    }
                });
    }

    private void switchState() {
        // Playing pauses; paused or prepared resumes unless the trial end is reached; any other
        // state reloads the current item from the saved position.
        if (mPlayerState == IPlayer.started) {
            mPlayer.pause();
            uploadRecord(3);
        } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            if (!checkTryEndBeforeStart()) {
                mPlayer.start();
                uploadRecord(6);
            }
        } else if (mMedia != null) {
            playMedia(mMedia, mPosition);
        }
    }

    private boolean checkTryEndBeforeStart() {
        // Unlike checkTryEnd it ignores the player state, so it also blocks resuming a paused item
        // at its trial end.
        if (isTryLimited() && mPosition >= tryRatio()) {
            if (mActivity instanceof CoursePlayerActivity && !((Activity) mActivity).isFinishing()) {
                ((CoursePlayerActivity) mActivity).showAuditionDialog();
            }
            return true;
        }
        return false;
    }

    private void pause() {
        if (mPlayerState == IPlayer.started) {
            mPlayer.pause();
            uploadRecord(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "switchPlayState":
                switchState();
                break;
            case "pauseMusic":
                pause();
                break;
            case "closeFloatPlay":
                if (mPlayerState == IPlayer.started) {
                    uploadRecord(3);
                }
                // Stopping resets the position to 0, so a later switchPlayState reloads the item
                // from the start through playMedia.
                mPlayer.stop();
                mPosition = 0;
                break;
            default:
                break;
        }
    }

    /**
     * 悬浮条"继续播放"：按课程取播放数据，从记录的位置播放该集。type 为课程类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PlayPartEvent event) {
        // Fetches the course's full play view first; playback starts only when that response
        // arrives.
        Map<String, String> params = new HashMap<>();
        params.put("courseType", String.valueOf(event.getType()));
        params.put("clubId", event.getClubId());
        params.put("courseId", event.getCourseId());
        params.put("readerId", event.getReaderId());
        mSubscriptions.add(HttpMethods.getInstance().getApi().playAllView(ParamsUtil.splitParams(params))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            PlayView playView = JsonUtil.getSingleBean(JsonUtil.createJson(model.getAttachment()), PlayView.class);
                            // Clears local mode, though playMedia still uses a downloaded file if
                            // the item has one.
                            mIsLocal = false;
                            mLocalPlayType = 0;
                            setCourse(playView, event.getType());
                            MediaList media = findMedia(event.getSerialNumber());
                            if (media != null) {
                                playMedia(media, event.getAudioReadTime());
                            } else {
                                // The serial number is not in the new list: nothing plays and the
                                // current state is posted again.
                                postPlayState();
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                            postPlayState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the current state is posted again as well.
                        postPlayState();
                    }
                }));
    }

    /**
     * Binder returned by onBind; each method works directly on the service's fields.
     */
    public class MediaControlBinder extends Binder {

        /**
         * 在线播放课程音频。isPlay 为 false（音频不是当前标签）时只显示当前音频，不开始播放；
         * 已在播放同一课程同一集时不重新开始。
         */
        public void setPlayData(Activity activity, PlayView playView, boolean isPlay, int courseType, int localPlayType) {
            mActivity = activity;
            // The old course and item are kept to detect a repeat request for what is already
            // playing.
            String oldCourseId = mCourseId;
            MediaList oldMedia = mMedia;
            mIsLocal = false;
            mLocalPlayType = localPlayType;
            setCourse(playView, courseType);
            PlayVo playVo = playView == null ? null : playView.getPlayVo();
            MediaList media = playVo == null ? null : findMedia(playVo.getSerialNumber());
            // Falls back to the first item when the play view names none, or names one that is not
            // in the list.
            if (media == null && !mMedias.isEmpty()) {
                media = mMedias.get(0);
            }
            if (media == null) {
                return;
            }
            // readTime is in seconds: 75 becomes a 75 000 ms start.
            long readTime = playVo == null ? 0 : playVo.getReadTime() * 1000L;
            boolean samePlaying = mCourseId != null && mCourseId.equals(oldCourseId) && oldMedia != null
                    && oldMedia.getAudioId() == media.getAudioId() && mPlayerState == IPlayer.started;
            // Same course, same audio id and playing: only the list and state events are
            // refreshed, so playback does not restart.
            if (samePlaying) {
                mMedia = media;
                EventBus.getDefault().post(new UpdatePlayListEvent(media, mMedias));
                postPlayState();
            } else if (isPlay) {
                playMedia(media, readTime);
            } else {
                // The item and position are set without playing, so a later switchState or seek
                // starts from here.
                mMedia = media;
                mPosition = readTime;
                EventBus.getDefault().post(new UpdatePlayListEvent(media, mMedias));
            }
        }

        /**
         * 播放已下载的音频（离线）
         */
        public void setLocalPlayData(Activity activity, PlayView playView, MediaList media, boolean isPlay, int courseType, int localPlayType) {
            mActivity = activity;
            mIsLocal = true;
            mLocalPlayType = localPlayType;
            if (playView != null) {
                setCourse(playView, courseType);
            } else {
                // Without a play view, the course ids come from the item, and the list holds only
                // that item.
                mPlayView = null;
                mCourseVo = null;
                mCourseType = courseType;
                mClubId = media.getClubId();
                mCourseId = media.getCourseId();
                mReaderId = media.getReaderId();
                List<MediaList> medias = new ArrayList<>();
                medias.add(media);
                mMedias = medias;
            }
            // Prefers the list's own item so the playing flag and neighbour work within the list,
            // and copies the file path into it when it has none.
            MediaList item = findMedia(media.getSerialNumber());
            if (item == null) {
                item = media;
            } else if (BaseUtil.isEmpty(item.getSavePath())) {
                item.setSavePath(media.getSavePath());
            }
            if (isPlay) {
                // Local playback always starts from 0.
                playMedia(item, 0);
            } else {
                mMedia = item;
                EventBus.getDefault().post(new UpdatePlayListEvent(item, mMedias));
            }
        }

        /**
         * 播放列表更新（排序、加载更多、下载状态）
         */
        public void updateMedias(boolean isMoreDialog, boolean isDescOrAsc, List<MediaList> medias, int type) {
            if (medias == null || medias.isEmpty()) {
                return;
            }
            mMedias = medias;
            if (mMedia != null) {
                // The current item is found again by serial number so next and previous follow the
                // new order; if it is missing, mMedia keeps the old object.
                MediaList current = findMedia(mMedia.getSerialNumber());
                if (current != null) {
                    current.setIsPlay(true);
                    mMedia = current;
                }
            }
        }

        public void play(int serialNumber) {
            MediaList media = findMedia(serialNumber);
            if (media != null) {
                playMedia(media, 0);
            }
        }

        public void switchState() {
            PlayService.this.switchState();
        }

        public boolean isPlay() {
            return mPlayerState == IPlayer.started;
        }

        public void pauseMusic(boolean stop) {
            pause();
            if (stop) {
                // With stop, the player also stops after any pause report.
                mPlayer.stop();
            }
        }

        public void previousPlay() {
            MediaList media = neighbour(-1);
            if (media != null) {
                playMedia(media, 0);
            }
        }

        public void nextPlay() {
            MediaList media = neighbour(1);
            if (media != null) {
                playMedia(media, 0);
            }
        }

        /**
         * 后退 15 秒
         */
        public void quickRetreat() {
            // Clamped at 0: from 10 000 ms it seeks to 0.
            seekToPositon(Math.max(0, mPosition - 15000), false);
        }

        /**
         * 前进 15 秒
         */
        public void fastForward() {
            // Clamped to the duration; mDuration is 0 before the first prepare, so a forward skip
            // then targets 0.
            seekToPositon(Math.min(mDuration, mPosition + 15000), false);
        }

        /**
         * @param position   毫秒
         * @param fromSeekBar 由进度条拖动触发
         */
        public void seekToPositon(long position, boolean fromSeekBar) {
            mSeekBarTouching = false;
            // Trial-limited items cannot go past the trial end: with a 120 000 ms trial, a 200 000
            // ms target becomes 120 000.
            if (isTryLimited() && position >= tryRatio()) {
                position = tryRatio();
            }
            mPosition = position;
            // With a loaded item the player seeks and reports action 4, and a paused item also
            // resumes unless at its trial end; otherwise the item is reloaded at this position.
            if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.started || mPlayerState == IPlayer.paused) {
                mPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
                uploadRecord(4);
                if (mPlayerState == IPlayer.paused && !checkTryEndBeforeStart()) {
                    mPlayer.start();
                }
            } else if (mMedia != null) {
                playMedia(mMedia, position);
            } else {
                // Nothing to play, so only the loading indicator is closed.
                EventBus.getDefault().post("closeLoading");
            }
        }

        /**
         * 开始拖动进度条：暂停发进度
         */
        public void stopSeekBar() {
            mSeekBarTouching = true;
        }

        public void setSpeed(float speed) {
            mSpeed = speed;
            // Also kept in mSpeed so the next prepare applies it again and reports include it.
            mPlayer.setSpeed(speed);
        }

        public void uploadHeartbeat() {
            uploadRecord(4);
        }

        /**
         * 定时：播完当前音频后停止
         */
        public void setPlayCompletedStop() {
            mPlayCompletedStop = true;
            // CountdownEvent 1 announces the timer; onCompletion posts 0 when it fires.
            EventBus.getDefault().post(new CountdownEvent(1, ""));
        }

        public void cancelPlayCompletedStop() {
            mPlayCompletedStop = false;
        }

        public boolean getPlayCompletedStop() {
            return mPlayCompletedStop;
        }

        /**
         * 可用的收听时长（秒），大于 0 时按时长收听的课程不受试听限制
         */
        public void setAvailableTotalDuration(long availableTotalDuration) {
            mAvailableTotalDuration = availableTotalDuration;
        }
    }
}
