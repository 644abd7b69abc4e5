// Stand-in for the Aliyun downloader SDK (not served): prepare resolves the source (a vid that is a
// URL, see VidAuth) and offers it as one item; start fetches it over HTTP (or copies a file) into the
// save dir, reporting downloading progress, processing progress and completion, or errors, on the
// main thread. stop halts the fetch; release also drops the listeners; deleteFile removes the file.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.MediaProbe;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Mimics the Aliyun media downloader without its VOD service. prepare offers one item whose
 * address is the vid itself when that vid is an http(s), file: or absolute path. start copies that
 * address into saveDir on a worker thread and posts progress, completion and errors to the main
 * thread. The SDK resolves a vid and auth through the VOD play-info service and can offer several
 * definitions. Here a plain vid only raises an error, and one item at most is offered.
 */
public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownloaderConfig config = new DownloaderConfig();
    private String saveDir;
    private String vid;
    private String url;
    private MediaInfo mediaInfo;
    private TrackInfo selected;
    private String filePath;
    private volatile boolean running;
    private volatile int generation;
    private OnPreparedListener onPrepared;
    private OnProgressListener onProgress;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;

    AliMediaDownloader() {
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        onProgress = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void prepare(VidAuth auth) {
        vid = auth.getVid();
        prepareUrl(MediaProbe.urlOf(auth));
    }

    public void prepare(UrlSource source) {
        vid = source.getUri();
        prepareUrl(source.getUri());
    }

    /** Takes a fresh auth for the same media (the old one expired). */
    public void updateSource(VidAuth auth) {
        vid = auth.getVid();
        url = MediaProbe.urlOf(auth);
    }

    private void prepareUrl(final String address) {
        url = address;
        final int gen = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (address == null || address.isEmpty()) {
                    fail(gen, "no VOD play-info service to resolve vid " + vid);
                    return;
                }
                MediaProbe.Opened o = MediaProbe.open(address, timeoutMs());
                if (o.error != null) {
                    fail(gen, o.error.getMsg());
                    return;
                }
                long duration = MediaProbe.mp4DurationMs(o.in);
                String name = address.substring(address.lastIndexOf('/') + 1);
                String format = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "mp4";
                List<TrackInfo> tracks = new ArrayList<>();
                tracks.add(new TrackInfo(0, "OD", address, format, o.length));
                final MediaInfo info = new MediaInfo((int) duration, tracks);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) return;
                        mediaInfo = info;
                        if (onPrepared != null) onPrepared.onPrepared(info);
                    }
                });
            }
        }).start();
    }

    public void selectItem(int index) {
        if (mediaInfo != null && index >= 0 && index < mediaInfo.getTrackInfos().size()) {
            selected = mediaInfo.getTrackInfos().get(index);
            filePath = pathOf(saveDir, vid, selected.getVodFormat(), index);
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void start() {
        if (running) return;
        if (selected == null || saveDir == null) {
            fail(generation, selected == null ? "no item selected" : "no save dir");
            return;
        }
        running = true;
        final int gen = ++generation;
        final String address = url != null ? url : selected.getVodPlayUrl();
        final String path = filePath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaProbe.Opened o = MediaProbe.open(address, timeoutMs());
                if (o.error != null) {
                    running = false;
                    fail(gen, o.error.getMsg());
                    return;
                }
                File file = new File(path);
                file.getParentFile().mkdirs();
                long total = o.length > 0 ? o.length : selected.getVodFileSize();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = o.in; OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[16384];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        if (gen != generation) return;
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress(gen, percent, false);
                        }
                    }
                } catch (IOException e) {
                    running = false;
                    fail(gen, e.toString());
                    return;
                }
                running = false;
                if (lastPercent != 100) progress(gen, 100, false);
                // Processing progress jumps straight to 100 once the copy ends, because nothing
                // follows the copy here, whereas the SDK reports progress while it processes the
                // downloaded file.
                progress(gen, 100, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen == generation && onCompletion != null) onCompletion.onCompletion();
                    }
                });
            }
        }).start();
    }

    public void stop() {
        generation++;
        running = false;
    }

    /** Stops any fetch and drops the listeners; the downloader is not used again. */
    public void release() {
        stop();
        onPrepared = null;
        onProgress = null;
        onCompletion = null;
        onError = null;
    }

    public void deleteFile() {
        stop();
        if (filePath != null) new File(filePath).delete();
    }

    /** Deletes the file a download of (vid, format, item index) saved in saveDir; 0 when gone. */
    public static int deleteFile(String saveDir, String vid, String format, int index) {
        File f = new File(pathOf(saveDir, vid, format, index));
        return !f.exists() || f.delete() ? 0 : -1;
    }

    private static String pathOf(String saveDir, String vid, String format, int index) {
        String name = String.valueOf(vid).replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(saveDir, name + "_" + index + "." + format).getAbsolutePath();
    }

    private int timeoutMs() {
        return config.mNetworkTimeoutMs > 0 ? config.mNetworkTimeoutMs : config.mConnectTimeoutS * 1000;
    }

    private void progress(final int gen, final int percent, final boolean processing) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gen != generation || onProgress == null) return;
                if (processing) onProgress.onProcessingProgress(percent);
                else onProgress.onDownloadingProgress(percent);
            }
        });
    }

    private void fail(final int gen, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gen == generation && onError != null) {
                    // Every failure, even a missing item or save dir, carries the code
                    // DOWNLOAD_ERROR_NET_ERROR here, whereas the SDK reports a code that matches
                    // the cause.
                    onError.onError(new ErrorInfo(ErrorCode.DOWNLOAD_ERROR_NET_ERROR, msg));
                }
            }
        });
    }
}
