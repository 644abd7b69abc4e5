/*
 * A video player overlay that builds its title bar, control bar, lock button and cast bar in code.
 * Almost every setter stores a flag and calls updateAllViews, which recomputes each child's
 * visibility, icon and text from all flags together, so the order of those calls does not matter.
 * Button clicks go to optional listeners and are ignored when none is set. show and hide toggle
 * the whole view, with an End hide type that only reset or setHideType clears. Seek-bar drags
 * pause position updates until the drag ends.
 */
package com.elnora.read.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.view.interfaces.ViewAction;
import com.elnora.read.widget.AliyunScreenMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放控制条：顶部标题栏（返回、标题、投屏、更多），底部控制栏（播放/暂停、进度、清晰度、倍速、全屏），
 * 左侧锁屏按钮，投屏中显示投屏控制栏。视图在代码中构建。
 */
public class ControlView extends FrameLayout implements ViewAction {

    public enum PlayState {
        Playing, NotPlaying
    }

    private final LinearLayout mTitleBar;
    private final TextView mTitleText;
    private final TextView mMoreBtn;
    private final TextView mProjectionBtn;
    private final LinearLayout mControlBar;
    private final ImageView mPlayStateBtn;
    private final TextView mPositionText;
    private final TextView mDurationText;
    private final SeekBar mSeekBar;
    private final TextView mQualityBtn;
    private final TextView mSpeedBtn;
    private final TextView mScreenModeBtn;
    private final TextView mLockBtn;
    private final LinearLayout mScreenCostBar;
    private final ImageView mScreenCostPlayBtn;

    private PlayState mPlayState = PlayState.NotPlaying;
    /**
     * Set by hide and setHideType. Only HideType.End changes behaviour, blocking show.
     */
    private HideType mHideType = null;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    private MediaInfo mMediaInfo;
    private String mCurrentQuality;
    /**
     * The duration and position are passed to formatMs and also serve as the seek bar's max and
     * progress.
     */
    private int mMediaDuration;
    private int mVideoPosition;
    /**
     * True from touch-down to touch-up on the seek bar, or while set through setSeekbarTouching.
     */
    private boolean isSeekbarTouching = false;
    private boolean mForceQuality = false;
    private boolean mIsMtsSource = false;
    private boolean mScreenLocked = false;
    /**
     * Three separate flags gate the title bar. Each is set by its own setter, so one caller can
     * hide it for good while another toggles it.
     */
    private boolean mTitleBarCanShow = true;
    private boolean mControlBarCanShow = true;
    private boolean mTitleVisible = true;
    /**
     * The more button also needs isLive to be false before it shows.
     */
    private boolean mMoreShow = false;
    private boolean isLive = false;
    /**
     * While casting, the control bar gives way to the cast bar.
     */
    private boolean mInScreenCosting = false;

    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnSeekListener mOnSeekListener;
    private OnMenuClickListener mOnMenuClickListener;
    private OnProjectionScreenClickListener mOnProjectionScreenClickListener;
    private OnQualityBtnClickListener mOnQualityBtnClickListener;
    private OnScreenLockClickListener mOnScreenLockClickListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;
    private OnBackClickListener mOnBackClickListener;
    private OnShowMoreClickListener mOnShowMoreClickListener;
    private OnScreenShotClickListener mOnScreenShotClickListener;
    private OnScreenRecoderClickListener mOnScreenRecoderClickListener;
    private OnDLNAControlListener mOnDLNAControlListener;

    /**
     * Builds the four parts and adds them to this FrameLayout in order, so later parts draw on top
     * of earlier ones.
     */
    public ControlView(Context context) {
        super(context);
        // 顶部标题栏
        mTitleBar = new LinearLayout(context);
        mTitleBar.setGravity(Gravity.CENTER_VERTICAL);
        // 0x66000000 is black at about 40% opacity, so the video shows through the bar.
        mTitleBar.setBackgroundColor(0x66000000);
        TextView backBtn = textButton(context, "<");
        backBtn.setOnClickListener(v -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onClick();
            }
        });
        mTitleBar.addView(backBtn);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setSingleLine(true);
        mTitleBar.addView(mTitleText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mProjectionBtn = textButton(context, "投屏");
        mProjectionBtn.setOnClickListener(v -> {
            if (mOnProjectionScreenClickListener != null) {
                mOnProjectionScreenClickListener.onProjectionScreenClick();
            }
        });
        mTitleBar.addView(mProjectionBtn);
        mMoreBtn = textButton(context, "更多");
        // Hidden until showMoreButton is called; updateAllViews sets this visibility again on
        // every refresh.
        mMoreBtn.setVisibility(GONE);
        mMoreBtn.setOnClickListener(v -> {
            if (mOnShowMoreClickListener != null) {
                mOnShowMoreClickListener.showMore();
            }
        });
        mTitleBar.addView(mMoreBtn);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // 底部控制栏
        mControlBar = new LinearLayout(context);
        mControlBar.setGravity(Gravity.CENTER_VERTICAL);
        mControlBar.setBackgroundColor(0x66000000);
        mPlayStateBtn = new ImageView(context);
        mPlayStateBtn.setImageResource(android.R.drawable.ic_media_play);
        mPlayStateBtn.setOnClickListener(v -> {
            if (mOnPlayStateClickListener != null) {
                mOnPlayStateClickListener.onPlayStateClick();
            }
        });
        mControlBar.addView(mPlayStateBtn);
        mPositionText = timeText(context);
        mControlBar.addView(mPositionText);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label and notify the listener. Without this check,
                // setProgress calls from setVideoPosition and updateAllViews would echo back as
                // seeks.
                if (fromUser) {
                    mPositionText.setText(TimeFormater.formatMs(progress));
                    if (mOnSeekListener != null) {
                        mOnSeekListener.onProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the flag is set, position updates leave the thumb and time label alone, so
                // they do not fight the drag.
                isSeekbarTouching = true;
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
                // The flag is cleared after onSeekEnd, so a position update made inside that
                // callback still leaves the thumb where it was dropped.
                isSeekbarTouching = false;
            }
        });
        mControlBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDurationText = timeText(context);
        mControlBar.addView(mDurationText);
        mQualityBtn = textButton(context, "");
        mQualityBtn.setOnClickListener(v -> {
            // Nothing happens before media info arrives or when no listener is set.
            if (mOnQualityBtnClickListener == null || mMediaInfo == null) {
                return;
            }
            List<TrackInfo> qualities = new ArrayList<>();
            if (mMediaInfo.getTrackInfos() != null) {
                for (TrackInfo trackInfo : mMediaInfo.getTrackInfos()) {
                    // Only VOD-type tracks are offered. With no track infos at all, the listener
                    // gets an empty list.
                    if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                        qualities.add(trackInfo);
                    }
                }
            }
            mOnQualityBtnClickListener.onQualityBtnClick(v, qualities, mCurrentQuality);
        });
        mControlBar.addView(mQualityBtn);
        mSpeedBtn = textButton(context, "倍速");
        mSpeedBtn.setOnClickListener(v -> {
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClick();
            }
        });
        mControlBar.addView(mSpeedBtn);
        mScreenModeBtn = textButton(context, "全屏");
        mScreenModeBtn.setOnClickListener(v -> {
            if (mOnScreenModeClickListener != null) {
                mOnScreenModeClickListener.onClick();
            }
        });
        mControlBar.addView(mScreenModeBtn);
        addView(mControlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // 锁屏按钮（全屏时显示）
        mLockBtn = textButton(context, "锁屏");
        mLockBtn.setOnClickListener(v -> {
            if (mOnScreenLockClickListener != null) {
                mOnScreenLockClickListener.onClick();
            }
        });
        addView(mLockBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        // 投屏控制栏
        mScreenCostBar = new LinearLayout(context);
        mScreenCostBar.setGravity(Gravity.CENTER);
        // 0x99 makes this backdrop about 60% opaque, darker than the two bars.
        mScreenCostBar.setBackgroundColor(0x99000000);
        mScreenCostPlayBtn = new ImageView(context);
        mScreenCostPlayBtn.setImageResource(android.R.drawable.ic_media_pause);
        // This shares the play-state listener with the bottom bar's button, so one handler serves
        // both bars.
        mScreenCostPlayBtn.setOnClickListener(v -> {
            if (mOnPlayStateClickListener != null) {
                mOnPlayStateClickListener.onPlayStateClick();
            }
        });
        mScreenCostBar.addView(mScreenCostPlayBtn);
        TextView reduceBtn = textButton(context, "音量-");
        reduceBtn.setOnClickListener(v -> {
            if (mOnDLNAControlListener != null) {
                mOnDLNAControlListener.onReduceVolume();
            }
        });
        mScreenCostBar.addView(reduceBtn);
        TextView addBtn = textButton(context, "音量+");
        addBtn.setOnClickListener(v -> {
            if (mOnDLNAControlListener != null) {
                mOnDLNAControlListener.onAddVolume();
            }
        });
        mScreenCostBar.addView(addBtn);
        TextView exitBtn = textButton(context, "退出投屏");
        exitBtn.setOnClickListener(v -> {
            if (mOnDLNAControlListener != null) {
                mOnDLNAControlListener.onExit();
            }
        });
        mScreenCostBar.addView(exitBtn);
        mScreenCostBar.setVisibility(GONE);
        addView(mScreenCostBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Brings every child in line with the initial flags: title and control bars shown, lock
        // button hidden because the screen starts small.
        updateAllViews();
    }

    private static TextView textButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        // Padding is 8 dp converted with the display density, e.g. 24 px at density 3.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static TextView timeText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setText(TimeFormater.formatMs(0));
        return tv;
    }

    /**
     * 刷新全部子视图的状态
     */
    public void updateAllViews() {
        mPlayStateBtn.setImageResource(mPlayState == PlayState.Playing
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The title bar needs all three flags: allowed, requested visible and not locked. Locking
        // hides both bars but not the lock button, which depends only on full screen.
        mTitleBar.setVisibility(mTitleBarCanShow && mTitleVisible && !mScreenLocked ? VISIBLE : GONE);
        mControlBar.setVisibility(mControlBarCanShow && !mScreenLocked && !mInScreenCosting ? VISIBLE : GONE);
        mLockBtn.setVisibility(mScreenMode == AliyunScreenMode.Full ? VISIBLE : GONE);
        mLockBtn.setText(mScreenLocked ? "解锁" : "锁屏");
        mScreenModeBtn.setText(mScreenMode == AliyunScreenMode.Full ? "小屏" : "全屏");
        mMoreBtn.setVisibility(mMoreShow && !isLive ? VISIBLE : GONE);
        mSpeedBtn.setVisibility(isLive ? GONE : VISIBLE);
        // For live streams the seek bar turns INVISIBLE rather than GONE, so it keeps its weighted
        // space in the bar.
        mSeekBar.setVisibility(isLive ? INVISIBLE : VISIBLE);
        mDurationText.setVisibility(isLive ? GONE : VISIBLE);
        // The quality button shows only when media info is present, the stream is not live and
        // quality is not forced.
        mQualityBtn.setVisibility(mForceQuality || isLive || mMediaInfo == null ? GONE : VISIBLE);
        mQualityBtn.setText(mCurrentQuality == null ? "" : mCurrentQuality);
        mScreenCostBar.setVisibility(mInScreenCosting ? VISIBLE : GONE);
        mDurationText.setText(TimeFormater.formatMs(mMediaDuration));
        // Max is set before progress because SeekBar clamps progress to max. After reset the max
        // is 0, so a position of 5000 would be cut to 0 unless the new duration were applied
        // first.
        mSeekBar.setMax(mMediaDuration);
        // Skipped during a drag so the refresh does not move the user's thumb.
        if (!isSeekbarTouching) {
            mSeekBar.setProgress(mVideoPosition);
            mPositionText.setText(TimeFormater.formatMs(mVideoPosition));
        }
    }

    public void setPlayState(PlayState playState) {
        mPlayState = playState;
        updateAllViews();
    }

    public void setVideoPosition(int position) {
        // This updates the seek bar and label directly, without a full refresh; later refreshes
        // reuse the stored value.
        mVideoPosition = position;
        if (!isSeekbarTouching) {
            mSeekBar.setProgress(position);
            mPositionText.setText(TimeFormater.formatMs(position));
        }
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    public void setVideoBufferPosition(int position) {
        // Buffered position, drawn as the seek bar's secondary progress in the same unit as the
        // position.
        mSeekBar.setSecondaryProgress(position);
    }

    public void setMediaDuration(int duration) {
        mMediaDuration = duration;
        updateAllViews();
    }

    public void setMediaInfo(MediaInfo mediaInfo, String currentQuality) {
        mMediaInfo = mediaInfo;
        // mediaInfo must not be null here. Its duration replaces any value from setMediaDuration.
        mMediaDuration = mediaInfo.getDuration();
        mCurrentQuality = currentQuality;
        updateAllViews();
    }

    public void setMediaInfo(MediaInfo mediaInfo, String currentQuality, String title) {
        mTitleText.setText(title);
        setMediaInfo(mediaInfo, currentQuality);
    }

    public void setCurrentQuality(String quality) {
        mCurrentQuality = quality;
        updateAllViews();
    }

    /**
     * 强制清晰度时不显示清晰度切换
     */
    public void setForceQuality(boolean forceQuality) {
        mForceQuality = forceQuality;
        updateAllViews();
    }

    public void setIsMtsSource(boolean isMtsSource) {
        mIsMtsSource = isMtsSource;
    }

    public void setSeekBarClickable(boolean clickable) {
        // Disabling blocks dragging but leaves the seek bar visible.
        mSeekBar.setEnabled(clickable);
    }

    public void setSeekbarTouching(boolean seekbarTouching) {
        // Sets the same flag as a drag, so setVideoPosition and updateAllViews stop moving the
        // thumb until it is cleared.
        isSeekbarTouching = seekbarTouching;
    }

    public void setScreenLockStatus(boolean locked) {
        mScreenLocked = locked;
        updateAllViews();
    }

    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        mScreenMode = screenMode;
        updateAllViews();
    }

    public void showMoreButton() {
        mMoreShow = true;
        updateAllViews();
    }

    public void hideMoreButton() {
        mMoreShow = false;
        updateAllViews();
    }

    public void setTitleVisible(boolean visible) {
        mTitleVisible = visible;
        updateAllViews();
    }

    public void setTitleBarCanShow(boolean canShow) {
        mTitleBarCanShow = canShow;
        updateAllViews();
    }

    public void setControlBarCanShow(boolean canShow) {
        mControlBarCanShow = canShow;
        updateAllViews();
    }

    public void setLive(boolean live) {
        // No refresh happens here; the live layout applies at the next updateAllViews, e.g. from
        // show or setPlayState.
        isLive = live;
    }

    /**
     * 直播时，控制栏未显示则返回 true（单击后应显示）
     */
    public boolean isLiveControlbarVisible() {
        // This checks the whole view's visibility, not the control bar's.
        return getVisibility() != VISIBLE;
    }

    public void setInScreenCosting(boolean inScreenCosting) {
        mInScreenCosting = inScreenCosting;
        updateAllViews();
    }

    public void startScreenCost() {
        mInScreenCosting = true;
        // The cast starts with the pause icon, i.e. it is treated as playing.
        updateScreenCostPlayStateBtn(false);
        updateAllViews();
    }

    public void exitScreenCost() {
        mInScreenCosting = false;
        updateAllViews();
    }

    /**
     * @param isPaused 投屏是否暂停：暂停显示播放图标，播放中显示暂停图标
     */
    public void updateScreenCostPlayStateBtn(boolean isPaused) {
        mScreenCostPlayBtn.setImageResource(isPaused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    public void updateProjectionScreenBtn(boolean isScreen) {
        // Not covered by updateAllViews; this is the only place the projection button's visibility
        // changes.
        mProjectionBtn.setVisibility(isScreen ? VISIBLE : GONE);
    }

    public void setHideType(HideType hideType) {
        // Unlike hide, this overwrites even an End value.
        mHideType = hideType;
    }

    @Override
    public void reset() {
        // Clearing the hide type lets show work again after an End hide. Title, quality, lock and
        // screen mode are kept.
        mHideType = null;
        mMediaInfo = null;
        mMediaDuration = 0;
        mVideoPosition = 0;
        mPlayState = PlayState.NotPlaying;
        isSeekbarTouching = false;
        mSeekBar.setSecondaryProgress(0);
        updateAllViews();
    }

    @Override
    public void show() {
        if (mHideType == HideType.End) {
            // 播放结束/出错后隐藏的，不再显示
            setVisibility(GONE);
        } else {
            // The view is refreshed before it becomes visible, so it never appears with stale
            // state.
            updateAllViews();
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        // End is sticky: a later hide with another type does not replace it.
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
        // Every hide also asks the listener to close its quality popup.
        if (mOnQualityBtnClickListener != null) {
            mOnQualityBtnClickListener.onHideQualityView();
        }
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    /**
     * onSeekStart gets the progress at touch-down and onSeekEnd the progress at release.
     * onProgressChanged fires only for user drags in between.
     */
    public interface OnSeekListener {
        void onSeekEnd(int position);

        void onSeekStart(int position);

        void onProgressChanged(int progress);
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    public interface OnProjectionScreenClickListener {
        void onProjectionScreenClick();
    }

    /**
     * anchorView is the quality button. qualities holds the VOD tracks and may be empty.
     */
    public interface OnQualityBtnClickListener {
        void onQualityBtnClick(View anchorView, List<TrackInfo> qualities, String currentQuality);

        void onHideQualityView();
    }

    public interface OnScreenLockClickListener {
        void onClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnScreenShotClickListener {
        void onScreenShotClick();
    }

    public interface OnScreenRecoderClickListener {
        void onScreenRecoderClick();
    }

    /**
     * Receives the cast bar's volume and exit buttons.
     */
    public interface OnDLNAControlListener {
        void onExit();

        void onChangeQuality();

        void onAddVolume();

        void onReduceVolume();
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener l) {
        mOnPlayStateClickListener = l;
    }

    public void setOnSeekListener(OnSeekListener l) {
        mOnSeekListener = l;
    }

    public void setOnMenuClickListener(OnMenuClickListener l) {
        mOnMenuClickListener = l;
    }

    public void setOnProjectionScreenClickListener(OnProjectionScreenClickListener l) {
        mOnProjectionScreenClickListener = l;
    }

    public void setOnQualityBtnClickListener(OnQualityBtnClickListener l) {
        mOnQualityBtnClickListener = l;
    }

    public void setOnScreenLockClickListener(OnScreenLockClickListener l) {
        mOnScreenLockClickListener = l;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener l) {
        mOnScreenModeClickListener = l;
    }

    public void setOnBackClickListener(OnBackClickListener l) {
        mOnBackClickListener = l;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        mOnShowMoreClickListener = l;
    }

    public void setOnScreenShotClickListener(OnScreenShotClickListener l) {
        mOnScreenShotClickListener = l;
    }

    public void setOnScreenRecoderClickListener(OnScreenRecoderClickListener l) {
        mOnScreenRecoderClickListener = l;
    }

    public void setOnDLNAControlListener(OnDLNAControlListener l) {
        mOnDLNAControlListener = l;
    }
}
