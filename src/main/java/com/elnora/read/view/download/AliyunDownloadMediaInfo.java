/*
 * 一个下载项：保存获取所用的 vid 与鉴权、所选轨道的清晰度、格式、大小与序号，以及管理器在下载回调中写入的进度。Package-private setters leave most
 * fields writable only from this package.
 */
package com.elnora.read.view.download;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.source.VidAuth;

/**
 * 一个下载项（某个 vid 的某个清晰度）
 */
public class AliyunDownloadMediaInfo {
    private String vid;
    private String quality;
    private String format;
    private String savePath;
    private long size;
    /**
     * Written from the downloader's downloading-progress callback.
     */
    private int progress;
    /**
     * Written from the processing-progress callback after download.
     */
    private int mFileHandleProgress;
    private int playId;
    private int playType;
    /**
     * Track index, used by run for selectItem and by the static file delete.
     */
    private int qualityIndex;
    /**
     * Auth used to prepare this item; the manager replaces it when new auth arrives.
     */
    private VidAuth vidAuth;
    /**
     * 准备得到的下载器，未准备时为 null
     */
    AliMediaDownloader downloader;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getSavePath() {
        return savePath;
    }

    void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getSize() {
        return size;
    }

    void setSize(long size) {
        this.size = size;
    }

    /**
     * 下载进度 0~100
     */
    public int getProgress() {
        return progress;
    }

    void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 下载后文件处理进度 0~100
     */
    public int getmFileHandleProgress() {
        return mFileHandleProgress;
    }

    void setmFileHandleProgress(int mFileHandleProgress) {
        this.mFileHandleProgress = mFileHandleProgress;
    }

    public int getPlayId() {
        return playId;
    }

    void setPlayId(int playId) {
        this.playId = playId;
    }

    /**
     * 1 音频，2 视频
     */
    public int getPlayType() {
        return playType;
    }

    void setPlayType(int playType) {
        this.playType = playType;
    }

    int getQualityIndex() {
        return qualityIndex;
    }

    void setQualityIndex(int qualityIndex) {
        this.qualityIndex = qualityIndex;
    }

    public VidAuth getVidAuth() {
        return vidAuth;
    }

    public void setVidAuth(VidAuth vidAuth) {
        this.vidAuth = vidAuth;
    }

    /**
     * 同一 vid、清晰度、格式视为同一下载项
     */
    boolean isSameItem(AliyunDownloadMediaInfo other) {
        // playId, playType and qualityIndex are not compared. Two null values count as equal, so
        // two items with only the same vid set match.
        return other != null && eq(vid, other.vid) && eq(quality, other.quality) && eq(format, other.format);
    }

    /**
     * Equality that treats two nulls as equal and null versus non-null as different.
     */
    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
