// Stand-in for the Qiniu RTC SDK (not served): a published or local track (no media).
package com.qiniu.droid.rtc;

/**
 * trackId stays null until publishTracks sets it to "track-N" from a process-wide counter, not a
 * server-issued id.
 */
public class QNTrackInfo {
    String trackId;
    String userId;
    final QNSourceType sourceType;
    final boolean master;
    final String tag;
    private boolean muted;

    QNTrackInfo(QNSourceType sourceType, boolean master, String tag) {
        this.sourceType = sourceType;
        this.master = master;
        this.tag = tag;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAudio() {
        return sourceType == QNSourceType.AUDIO;
    }

    public boolean isVideo() {
        return !isAudio();
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public String toString() {
        return "QNTrackInfo{" + userId + "/" + trackId + " " + sourceType + (muted ? " muted" : "") + "}";
    }
}
