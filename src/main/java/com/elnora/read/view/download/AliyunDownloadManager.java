/*
 * Keeps one process-wide registry of download items and drives the Aliyun downloader through
 * prepare, start, stop and delete. Each item is one track of a vid. All tracks returned by one
 * prepare call share that call's downloader, so releasing and reusing a downloader first checks
 * whether another queued item still holds it. Starting either runs an item or puts it in a FIFO
 * wait queue, with at most MAX_RUNNING running at once. Completion, error, stop and delete each
 * pull waiting items into free slots. Items in mRunning and mWaited are looked up through mInfos,
 * which holds every known item.
 */
package com.elnora.read.view.download;

import android.content.Context;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理：为每个下载项准备下载器、开始/停止/删除，最多同时下载 MAX_RUNNING 个，其余排队等待。
 * 回调经 AliyunDownloadInfoListener 发出。
 */
public class AliyunDownloadManager {

    /**
     * Cap on items downloading at once: startDownload queues beyond it and startNextWaited refills
     * up to it.
     */
    private static final int MAX_RUNNING = 3;
    /**
     * Created on the first getInstance call; only that call's context is used.
     */
    private static AliyunDownloadManager sInstance;

    /**
     * Holding the application context keeps the singleton from retaining an Activity.
     */
    private final Context mContext;
    private final String mSaveDir;
    /**
     * Only downloaders created after a setDownloaderConfig call receive the new config.
     */
    private DownloaderConfig mConfig = new DownloaderConfig();
    private AliyunDownloadInfoListener mListener;
    /**
     * Fallback auth used when an item carries none; startDownload uses it only if its vid matches
     * the item's.
     */
    private VidAuth mVidAuth;
    /**
     * Every known item, looked up by identity or by vid, quality and format.
     */
    private final List<AliyunDownloadMediaInfo> mInfos = new ArrayList<>();
    /**
     * Items started and not yet completed, failed, stopped or deleted.
     */
    private final List<AliyunDownloadMediaInfo> mRunning = new ArrayList<>();
    /**
     * FIFO queue of items waiting for a running slot.
     */
    private final List<AliyunDownloadMediaInfo> mWaited = new ArrayList<>();

    private AliyunDownloadManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = mContext.getExternalFilesDir("download");
        // getExternalFilesDir returns null when external storage is unavailable, so files then go
        // under internal storage.
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), "download");
        }
        mSaveDir = dir.getAbsolutePath();
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliyunDownloadManager(context);
        }
        return sInstance;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        mConfig = config;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        mListener = listener;
    }

    public void setmVidAuth(VidAuth vidAuth) {
        mVidAuth = vidAuth;
    }

    /**
     * Returns the manager's own list, which keeps changing as items start and stop.
     */
    public List<AliyunDownloadMediaInfo> getWaitedList() {
        return mWaited;
    }

    /**
     * Each call makes a new native downloader with the current save directory and config.
     */
    private AliMediaDownloader createDownloader() {
        AliMediaDownloader downloader = AliDownloaderFactory.create(mContext);
        downloader.setSaveDir(mSaveDir);
        downloader.setDownloaderConfig(mConfig);
        return downloader;
    }

    /**
     * 准备下载，完成后 onPrepared 返回各清晰度
     *
     * @param playType 1 音频，2 视频
     * @param playId   音频或视频 id
     */
    public void prepareDownload(final VidAuth vidAuth, final int playType, final int playId) {
        // This single downloader is handed to every item built from the prepared tracks.
        final AliMediaDownloader downloader = createDownloader();
        // 准备失败时还没有下载项，回调的 info 为 null
        downloader.setOnErrorListener(errorInfo -> reportError(null, errorInfo));
        downloader.setOnPreparedListener(mediaInfo -> {
            List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
            for (TrackInfo trackInfo : mediaInfo.getTrackInfos()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(vidAuth.getVid());
                info.setPlayType(playType);
                info.setPlayId(playId);
                info.setVidAuth(vidAuth);
                fillTrack(info, downloader, trackInfo);
                // An equal item that is already running or waiting is reported instead of the new
                // one, so its queue place and downloader stay untouched.
                AliyunDownloadMediaInfo known = findKnown(info);
                if (known != null && (mRunning.contains(known) || mWaited.contains(known))) {
                    infos.add(known);
                    continue;
                }
                // Otherwise any older equal item is stopped and unregistered, then the new one
                // takes its place. For example, a vid with three tracks yields three items sharing
                // one downloader.
                removeKnown(info);
                mInfos.add(info);
                infos.add(info);
            }
            // A vid with no tracks produces no onPrepared call at all.
            if (mListener != null && !infos.isEmpty()) {
                mListener.onPrepared(infos);
            }
        });
        downloader.prepare(vidAuth);
    }

    /**
     * 鉴权过期后用新鉴权重新准备，准备好后按原清晰度（没有则取第 index 个）继续下载
     */
    public void prepareDownloadByQuality(final AliyunDownloadMediaInfo info, final int index) {
        VidAuth vidAuth = info.getVidAuth() != null ? info.getVidAuth() : mVidAuth;
        // Uses the registered instance so that queue membership and callbacks refer to the same
        // object.
        final AliyunDownloadMediaInfo item = findKnown(info) != null ? findKnown(info) : info;
        // Stopping first means the old downloader is no longer running when prepareAndStart
        // releases it.
        stopRunning(item);
        prepareAndStart(vidAuth, item, index);
    }

    private void prepareAndStart(VidAuth vidAuth, final AliyunDownloadMediaInfo item, final int index) {
        // Without any auth, nothing is prepared and no callback is fired.
        if (vidAuth == null) {
            return;
        }
        item.setVidAuth(vidAuth);
        // The old downloader is released only if no running or waiting item still shares it.
        releaseDownloader(item);
        final AliMediaDownloader downloader = createDownloader();
        downloader.setOnErrorListener(errorInfo -> reportError(item, errorInfo));
        downloader.setOnPreparedListener(mediaInfo -> {
            // Prefers the item's previous quality; index is only the fallback.
            TrackInfo track = pickTrack(mediaInfo, item.getQuality(), index);
            if (track == null) {
                return;
            }
            fillTrack(item, downloader, track);
            // An item not yet registered, such as one made by startDownload(VidAuth), replaces any
            // equal entry.
            if (!mInfos.contains(item)) {
                removeKnown(item);
                mInfos.add(item);
            }
            // The item now has a downloader, so startDownload goes straight to running or queueing
            // it.
            startDownload(item);
        });
        downloader.prepare(vidAuth);
    }

    /**
     * Example: tracks LD and HD, quality SD, index 5. There is no match and 5 is out of range, so
     * the LD track at position 0 is returned. A null quality never matches, so index decides.
     */
    private static TrackInfo pickTrack(MediaInfo mediaInfo, String quality, int index) {
        List<TrackInfo> tracks = mediaInfo.getTrackInfos();
        if (tracks == null || tracks.isEmpty()) {
            return null;
        }
        for (TrackInfo track : tracks) {
            if (track.getVodDefinition() != null && track.getVodDefinition().equals(quality)) {
                return track;
            }
        }
        return tracks.get(index >= 0 && index < tracks.size() ? index : 0);
    }

    /**
     * Setting quality and format here changes how isSameItem matches the item. qualityIndex is the
     * value run passes to selectItem.
     */
    private void fillTrack(AliyunDownloadMediaInfo info, AliMediaDownloader downloader, TrackInfo track) {
        info.downloader = downloader;
        info.setQuality(track.getVodDefinition());
        info.setFormat(track.getVodFormat());
        info.setSize(track.getVodFileSize());
        info.setQualityIndex(track.getIndex());
    }

    /**
     * 开始下载已准备的项；未准备过的用其鉴权（或 setmVidAuth 的鉴权）先准备
     */
    public void startDownload(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo item = findKnown(info);
        // A known, idle item whose downloader is shared with a running or waiting item drops that
        // reference. It then gets its own prepared downloader below.
        if (item != null && item.downloader != null && !mRunning.contains(item) && !mWaited.contains(item)
                && usedByQueued(item.downloader)) {
            item.downloader = null;
        }
        // An unregistered or unprepared item is prepared first. It keeps its earlier quality if it
        // has one, otherwise it takes the first track.
        if (item == null || item.downloader == null) {
            VidAuth vidAuth = info.getVidAuth();
            if (vidAuth == null && mVidAuth != null && mVidAuth.getVid() != null && mVidAuth.getVid().equals(info.getVid())) {
                vidAuth = mVidAuth;
            }
            prepareAndStart(vidAuth, item != null ? item : info, 0);
            return;
        }
        // A second start of a running or waiting item is ignored.
        if (mRunning.contains(item) || mWaited.contains(item)) {
            return;
        }
        // With all slots busy the item is queued and onWait fires; it runs later from
        // startNextWaited.
        if (mRunning.size() >= MAX_RUNNING) {
            mWaited.add(item);
            if (mListener != null) {
                mListener.onWait(item);
            }
            return;
        }
        run(item);
    }

    /**
     * 按 vid 继续下载（重新获取鉴权后）
     */
    public void startDownload(VidAuth vidAuth) {
        // Takes the first registered item with this vid, whatever its quality.
        AliyunDownloadMediaInfo item = findByVid(vidAuth.getVid());
        if (item != null) {
            item.setVidAuth(vidAuth);
            if (item.downloader != null) {
                // The existing downloader gets the new auth without being prepared again.
                item.downloader.updateSource(vidAuth);
            }
            startDownload(item);
        } else {
            // For an unknown vid a bare item is prepared, and since it has no quality the first
            // track is chosen.
            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
            info.setVid(vidAuth.getVid());
            prepareAndStart(vidAuth, info, 0);
        }
    }

    /**
     * Selects the item's track and records the file path before starting. Listeners set here
     * replace any previously set on a shared downloader.
     */
    private void run(final AliyunDownloadMediaInfo item) {
        final AliMediaDownloader downloader = item.downloader;
        downloader.selectItem(item.getQualityIndex());
        item.setSavePath(downloader.getFilePath());
        downloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int percent) {
                item.setProgress(percent);
                if (mListener != null) {
                    mListener.onProgress(item, percent);
                }
            }

            @Override
            public void onProcessingProgress(int percent) {
                item.setmFileHandleProgress(percent);
                if (mListener != null) {
                    mListener.onFileProgress(item);
                }
            }
        });
        downloader.setOnCompletionListener(() -> {
            // The slot is freed before the listener runs, so startNextWaited can fill it.
            mRunning.remove(item);
            if (mListener != null) {
                mListener.onCompletion(item);
            }
            startNextWaited();
        });
        downloader.setOnErrorListener(errorInfo -> {
            // A failed item leaves the running list and is not requeued.
            mRunning.remove(item);
            reportError(item, errorInfo);
            startNextWaited();
        });
        // Added before start so that the running count already includes this item.
        mRunning.add(item);
        downloader.start();
        if (mListener != null) {
            mListener.onStart(item);
        }
    }

    /**
     * Fills every free slot in queue order. For example, with one running and three waiting, two
     * are started.
     */
    private void startNextWaited() {
        while (mRunning.size() < MAX_RUNNING && !mWaited.isEmpty()) {
            run(mWaited.remove(0));
        }
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        // An unknown item only gets onStop. A known one is removed from the wait queue or stopped
        // if running.
        AliyunDownloadMediaInfo item = findKnown(info);
        if (item == null) {
            item = info;
        } else {
            stopRunning(item);
        }
        if (mListener != null) {
            mListener.onStop(item);
        }
        startNextWaited();
    }

    public void stopDownload(VidAuth vidAuth) {
        AliyunDownloadMediaInfo item = findByVid(vidAuth.getVid());
        // For an unknown vid a placeholder carrying only the vid is made, so the listener still
        // receives an item.
        if (item == null) {
            item = new AliyunDownloadMediaInfo();
            item.setVid(vidAuth.getVid());
        }
        stopDownload(item);
    }

    private void stopRunning(AliyunDownloadMediaInfo item) {
        mWaited.remove(item);
        // Only a running item's downloader is stopped; a waiting one is just dequeued.
        if (mRunning.remove(item) && item.downloader != null) {
            item.downloader.stop();
        }
    }

    /**
     * 删除下载项及其文件
     */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo item = findKnown(info);
        // A known item is stopped, its files are deleted through its downloader, the downloader is
        // released if unshared, and the item is unregistered.
        if (item != null) {
            stopRunning(item);
            if (item.downloader != null) {
                item.downloader.deleteFile();
            }
            releaseDownloader(item);
            mInfos.remove(item);
            startNextWaited();
        } else {
            item = info;
            // For an unknown item, files are deleted by save directory, vid, format and track
            // index, which requires vid and format.
            if (info.getVid() != null && info.getFormat() != null) {
                AliMediaDownloader.deleteFile(mSaveDir, info.getVid(), info.getFormat(), info.getQualityIndex());
            }
        }
        if (mListener != null) {
            mListener.onDelete(item);
        }
    }

    private void reportError(AliyunDownloadMediaInfo info, ErrorInfo errorInfo) {
        if (mListener != null) {
            mListener.onError(info, errorInfo.getCode(), errorInfo.getMsg(), "");
        }
    }

    /**
     * Returns the first item in insertion order that is the same object or has the same vid,
     * quality and format.
     */
    private AliyunDownloadMediaInfo findKnown(AliyunDownloadMediaInfo info) {
        for (AliyunDownloadMediaInfo item : mInfos) {
            if (item == info || item.isSameItem(info)) {
                return item;
            }
        }
        return null;
    }

    private AliyunDownloadMediaInfo findByVid(String vid) {
        for (AliyunDownloadMediaInfo item : mInfos) {
            if (item.getVid() != null && item.getVid().equals(vid)) {
                return item;
            }
        }
        return null;
    }

    private void removeKnown(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo old = findKnown(info);
        // Passing an already registered instance leaves it in place; only a different but equal
        // item is removed.
        if (old != null && old != info) {
            stopRunning(old);
            mInfos.remove(old);
        }
    }

    /**
     * True if any running or waiting item holds this exact downloader instance.
     */
    private boolean usedByQueued(AliMediaDownloader downloader) {
        for (AliyunDownloadMediaInfo other : mRunning) {
            if (other.downloader == downloader) {
                return true;
            }
        }
        for (AliyunDownloadMediaInfo other : mWaited) {
            if (other.downloader == downloader) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always clears the item's reference. The downloader stays alive while a queued item uses it;
     * otherwise it is cleared from every other registered item sharing it and then released, so
     * none keep a released handle.
     */
    private void releaseDownloader(AliyunDownloadMediaInfo item) {
        AliMediaDownloader downloader = item.downloader;
        item.downloader = null;
        if (downloader == null || usedByQueued(downloader)) {
            return;
        }
        for (AliyunDownloadMediaInfo other : mInfos) {
            if (other.downloader == downloader) {
                other.downloader = null;
            }
        }
        downloader.release();
    }
}
