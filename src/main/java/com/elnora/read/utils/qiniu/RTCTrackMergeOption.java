/*
 * Pairs a track with its own merge layout object, whose track id is set once here from the track.
 * trackInclude starts true and is a flag held for callers.
 */
package com.elnora.read.utils.qiniu;

import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.model.QNMergeTrackOption;

/**
 * 一路 track 的合流配置：所属 track 与它在合流画面中的位置。
 */
public class RTCTrackMergeOption {
    private final QNTrackInfo trackInfo;
    private final QNMergeTrackOption option = new QNMergeTrackOption();
    private boolean trackInclude = true;

    public RTCTrackMergeOption(QNTrackInfo trackInfo) {
        this.trackInfo = trackInfo;
        option.setTrackId(trackInfo.getTrackId());
    }

    public QNTrackInfo getTrackInfo() {
        return trackInfo;
    }

    public boolean isTrackInclude() {
        return trackInclude;
    }

    public void setTrackInclude(boolean trackInclude) {
        this.trackInclude = trackInclude;
    }

    /**
     * This returns the stored instance itself, so a caller's edits change this track's layout.
     */
    public QNMergeTrackOption getQNMergeTrackOption() {
        return option;
    }

    /**
     * 采用 layout 的位置与大小，trackId 不变。
     */
    public void updateQNMergeTrackOption(QNMergeTrackOption layout) {
        // layout is only read; its values are copied and the object itself is not kept.
        option.setX(layout.getX());
        option.setY(layout.getY());
        option.setZ(layout.getZ());
        option.setWidth(layout.getWidth());
        option.setHeight(layout.getHeight());
    }
}
