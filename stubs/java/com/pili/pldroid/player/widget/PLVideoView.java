// Stand-in for PLDroidPlayer (not served): a video view that renders and plays nothing. setVideoPath
// opens the address (HTTP or file; other schemes such as RTMP cannot be opened here and fail as an
// open error) and reports prepared or the error; start after prepare reports the first frame and
// keeps a position that advances with time while playing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.MediaProbe;
import com.aliyun.player.bean.ErrorCode;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AVOptions options = new AVOptions();
    private PLOnErrorListener onError;
    private PLOnInfoListener onInfo;
    private PLOnPreparedListener onPrepared;
    private int generation;
    private String path;
    private boolean opening;
    private boolean prepared;
    private boolean wantPlay;
    private boolean playing;
    private boolean rendered;
    private long duration;
    private long basePosition;
    private long startedAt;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        onInfo = l;
    }

    public void setOnPreparedListener(PLOnPreparedListener l) {
        onPrepared = l;
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public void setVideoPath(String path) {
        this.path = path;
        open();
    }

    private void open() {
        final String path = this.path;
        final int gen = ++generation;
        opening = true;
        prepared = false;
        playing = false;
        rendered = false;
        basePosition = 0;
        final long begin = SystemClock.uptimeMillis();
        final int timeout = options.getInteger("timeout", 10000);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                long dur = 0;
                if (path == null || !(path.startsWith("http://") || path.startsWith("https://")
                        || path.startsWith("file:") || path.startsWith("/"))) {
                    code = PLOnErrorListener.ERROR_CODE_OPEN_FAILED;
                } else {
                    MediaProbe.Opened o = MediaProbe.open(path, timeout);
                    if (o.error != null) {
                        code = o.error.getCode() == ErrorCode.ERROR_NETWORK_UNKNOWN
                                || o.error.getCode() == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT
                                ? PLOnErrorListener.ERROR_CODE_IO_ERROR : PLOnErrorListener.ERROR_CODE_OPEN_FAILED;
                    } else {
                        // The duration comes from MediaProbe.mp4DurationMs reading the stream, not
                        // from decoding it as PLDroidPlayer does.
                        dur = MediaProbe.mp4DurationMs(o.in);
                    }
                }
                final int error = code;
                final long d = dur;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) return;
                        opening = false;
                        if (error != 0) {
                            if (onError != null) onError.onError(error, null);
                            return;
                        }
                        prepared = true;
                        duration = d;
                        if (onPrepared != null) onPrepared.onPrepared((int) (SystemClock.uptimeMillis() - begin));
                        if (wantPlay) start();
                    }
                });
            }
        }).start();
    }

    /** Starts once prepared; after stopPlayback it opens the same path again. */
    public void start() {
        wantPlay = true;
        if (!prepared && !opening && path != null) {
            open();
            return;
        }
        if (!prepared || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (!rendered) {
            rendered = true;
            if (onInfo != null) onInfo.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0, null);
        }
    }

    public void pause() {
        wantPlay = false;
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
        }
    }

    public void stopPlayback() {
        generation++;
        opening = false;
        wantPlay = false;
        playing = false;
        prepared = false;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        // Position is elapsed clock time, not decoded frames, so it never stalls for buffering;
        // for example, basePosition 2000 and startedAt 1500 ms ago give 3500, capped at duration.
        long pos = playing ? basePosition + SystemClock.uptimeMillis() - startedAt : basePosition;
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    @Override
    public void seekTo(long pos) {
        // Seeking only resets the clock base, at once and with no seek-complete event, and it
        // works while paused.
        basePosition = Math.max(0, pos);
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public boolean isPlaying() {
        return playing && (duration == 0 || getCurrentPosition() < duration);
    }

    @Override
    public int getBufferPercentage() {
        // Fixed at 100 once prepared and 0 before, where PLDroidPlayer reports the share actually
        // buffered.
        return prepared ? 100 : 0;
    }
}
