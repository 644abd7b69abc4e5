/*
 * Callback contract through which the download manager reports each item's life: prepared tracks,
 * queueing, start, progress, stop, completion, errors and deletion.
 */
package com.elnora.read.view.download;

import com.aliyun.player.bean.ErrorCode;

import java.util.List;

/**
 * 下载状态回调（主线程）
 */
public interface AliyunDownloadInfoListener {
    /**
     * 准备完成，返回可下载的各清晰度
     */
    void onPrepared(List<AliyunDownloadMediaInfo> infos);

    void onAdd(AliyunDownloadMediaInfo info);

    void onStart(AliyunDownloadMediaInfo info);

    void onProgress(AliyunDownloadMediaInfo info, int percent);

    void onStop(AliyunDownloadMediaInfo info);

    void onCompletion(AliyunDownloadMediaInfo info);

    /**
     * info is null when preparation fails before any item exists, and the manager always passes
     * requestId as an empty string.
     */
    void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId);

    void onWait(AliyunDownloadMediaInfo info);

    void onDelete(AliyunDownloadMediaInfo info);

    void onDeleteAll();

    /**
     * 下载后文件处理进度
     */
    void onFileProgress(AliyunDownloadMediaInfo info);
}
