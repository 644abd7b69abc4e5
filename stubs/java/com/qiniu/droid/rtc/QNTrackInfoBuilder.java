// Stand-in for the Qiniu RTC SDK (not served): builds a local track.
package com.qiniu.droid.rtc;

public class QNTrackInfoBuilder {
    private QNSourceType sourceType = QNSourceType.AUDIO;
    private boolean master;
    private String tag;
    private int bitrate;
    private QNVideoFormat encodeFormat;
    private QNVideoFormat previewFormat;

    QNTrackInfoBuilder() {
    }

    public QNTrackInfoBuilder setSourceType(QNSourceType type) {
        sourceType = type;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfoBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public QNTrackInfoBuilder setVideoEncodeFormat(QNVideoFormat format) {
        encodeFormat = format;
        return this;
    }

    public QNTrackInfoBuilder setVideoPreviewFormat(QNVideoFormat format) {
        previewFormat = format;
        return this;
    }

    public QNTrackInfoBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public QNTrackInfo create() {
        // create here drops the bitrate and both video formats, which the Qiniu SDK applies to the
        // track it builds.
        return new QNTrackInfo(sourceType, master, tag);
    }
}
