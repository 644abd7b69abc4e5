// Stand-in for the Aliyun player SDK (not served): a player that renders and plays nothing. It opens
// the source (HTTP or file) on prepare, learns its duration (MP4 header), and reports prepared,
// position (advancing with time while started), completion, seek, track and errors to its listeners
// on the main thread, as the real player does.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Mimics the Aliyun player's states and callbacks without decoding or rendering anything. prepare
 * opens the source on a worker thread only to learn its size and MP4 duration. While started, the
 * reported position is computed from the clock and the speed and is posted as CurrentPosition info
 * every 500 ms. Unlike the SDK, a VidAuth source only plays when its vid is itself an address, and
 * such a source reports a single track.
 */
public class AliPlayer implements IPlayer {
    private static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private VidAuth vidAuth;
    private UrlSource urlSource;
    private MediaInfo mediaInfo;
    private int state = idle;
    private int generation;
    private long duration;
    private long basePosition;
    private long pendingSeek = -1;
    private long startedAt;
    private float speed = 1f;
    private float volume = 1f;
    private boolean autoPlay;
    private boolean loop;

    private OnPreparedListener onPrepared;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnCompletionListener onCompletion;
    private OnRenderingStartListener onRenderingStart;
    private OnSeekCompleteListener onSeekComplete;
    private OnStateChangedListener onStateChanged;
    private OnLoadingStatusListener onLoading;
    private OnTrackChangedListener onTrackChanged;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            long pos = position();
            if (duration > 0 && pos >= duration) {
                if (loop) {
                    basePosition = 0;
                    startedAt = SystemClock.uptimeMillis();
                    info(InfoCode.CurrentPosition, 0);
                } else {
                    basePosition = duration;
                    info(InfoCode.CurrentPosition, duration);
                    setState(completion);
                    if (onCompletion != null) onCompletion.onCompletion();
                    return;
                }
            } else {
                info(InfoCode.CurrentPosition, pos);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    AliPlayer(Context context) {
    }

    public void setDataSource(VidAuth source) {
        vidAuth = source;
        urlSource = null;
        resetSource();
    }

    public void setDataSource(UrlSource source) {
        urlSource = source;
        vidAuth = null;
        resetSource();
    }

    private void resetSource() {
        generation++;
        handler.removeCallbacks(tick);
        mediaInfo = null;
        duration = 0;
        basePosition = 0;
        pendingSeek = -1;
        setState(initalized);
    }

    @Override
    public void prepare() {
        final int gen = ++generation;
        basePosition = 0;
        final String url = vidAuth != null ? MediaProbe.urlOf(vidAuth) : urlSource != null ? urlSource.getUri() : null;
        final String vid = vidAuth != null ? vidAuth.getVid() : null;
        // Only the begin and end of loading are reported; onLoadingProgress is never called here,
        // whereas the SDK reports progress while it buffers.
        if (onLoading != null) onLoading.onLoadingBegin();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorInfo err = null;
                long length = -1;
                long ms = 0;
                if (url == null || url.isEmpty()) {
                    err = new ErrorInfo(vidAuth != null ? ErrorCode.ERROR_NETWORK_UNKNOWN : ErrorCode.ERROR_NETWORK_HTTP_404,
                            vidAuth != null ? "no VOD play-info service to resolve vid " + vid : "empty source");
                } else {
                    MediaProbe.Opened o = MediaProbe.open(url, config.mNetworkTimeout);
                    err = o.error;
                    length = o.length;
                    if (o.in != null) ms = MediaProbe.mp4DurationMs(o.in);
                }
                final ErrorInfo error = err;
                final long size = length;
                final long dur = ms;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) return;
                        if (onLoading != null) onLoading.onLoadingEnd();
                        if (error != null) {
                            setState(IPlayer.error);
                            if (onError != null) onError.onError(error);
                            return;
                        }
                        onPrepared(url, size, dur);
                    }
                });
            }
        }).start();
    }

    private void onPrepared(String url, long size, long dur) {
        List<TrackInfo> tracks = new ArrayList<>();
        if (vidAuth != null) {
            String ext = url.substring(url.lastIndexOf('/') + 1);
            ext = ext.contains(".") ? ext.substring(ext.lastIndexOf('.') + 1) : "mp4";
            tracks.add(new TrackInfo(0, "OD", url, ext, size));
        }
        duration = dur;
        mediaInfo = new MediaInfo((int) dur, tracks);
        if (pendingSeek >= 0) {
            basePosition = duration > 0 ? Math.min(pendingSeek, duration) : pendingSeek;
            pendingSeek = -1;
        }
        setState(prepared);
        if (onPrepared != null) onPrepared.onPrepared();
        info(InfoCode.BufferedPosition, duration);
        if (autoPlay && state == prepared) {
            start();
            info(InfoCode.AutoPlayStart, basePosition);
        }
    }

    private long position() {
        if (state != started) return basePosition;
        long pos = basePosition + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    private void setState(int s) {
        if (state == s) return;
        state = s;
        if (onStateChanged != null) onStateChanged.onStateChanged(s);
    }

    private void info(InfoCode code, long value) {
        if (onInfo != null) onInfo.onInfo(new InfoBean(code, value));
    }

    @Override
    public void start() {
        if (state == prepared || state == paused || state == completion) {
            if (state == completion) basePosition = 0;
            boolean first = state == prepared;
            startedAt = SystemClock.uptimeMillis();
            setState(started);
            if (first && onRenderingStart != null) onRenderingStart.onRenderingStart();
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    @Override
    public void pause() {
        if (state == started) {
            basePosition = position();
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (state == idle || state == stopped) return;
        basePosition = position();
        handler.removeCallbacks(tick);
        generation++;
        setState(stopped);
    }

    @Override
    public void release() {
        generation++;
        handler.removeCallbacksAndMessages(null);
        state = idle;
        onPrepared = null;
        onError = null;
        onInfo = null;
        onCompletion = null;
        onRenderingStart = null;
        onSeekComplete = null;
        onStateChanged = null;
        onLoading = null;
        onTrackChanged = null;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        if (mediaInfo == null || state == initalized || state == stopped || state == IPlayer.error) {
            pendingSeek = Math.max(0, position);
            return;
        }
        basePosition = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        startedAt = SystemClock.uptimeMillis();
        if (state == completion) setState(paused);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekComplete != null) onSeekComplete.onSeekComplete();
                info(InfoCode.CurrentPosition, position());
            }
        });
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public void selectTrack(final int index) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onTrackChanged == null) return;
                List<TrackInfo> tracks = mediaInfo == null ? null : mediaInfo.getTrackInfos();
                if (tracks != null && index >= 0 && index < tracks.size()) {
                    onTrackChanged.onChangedSuccess(tracks.get(index));
                } else {
                    onTrackChanged.onChangedFail(null, new ErrorInfo(ErrorCode.ERROR_GENERAL_EPERM, "no track " + index));
                }
            }
        });
    }

    @Override
    public void setSpeed(float speed) {
        basePosition = position();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public void setVolume(float volume) {
        // The volume is only stored and read back, because no audio plays here; the SDK changes
        // the output volume.
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * The surface is ignored, so nothing is drawn; the SDK renders video into it, and the same
     * holds for setDisplay below.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void redraw() {
    }

    /**
     * Does nothing and reports nothing, whereas the SDK captures the current frame for its
     * snapshot listener.
     */
    @Override
    public void snapshot() {
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
    }

    @Override
    public void setMirrorMode(MirrorMode mode) {
    }

    @Override
    public void setRotateMode(RotateMode mode) {
    }

    /**
     * The cache config is ignored and nothing is cached, whereas the SDK caches played media as
     * configured.
     */
    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChanged = l;
    }

    /**
     * The listener is dropped, so a video size is never reported, whereas the SDK reports the size
     * of the decoded video.
     */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoading = l;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChanged = l;
    }
}
