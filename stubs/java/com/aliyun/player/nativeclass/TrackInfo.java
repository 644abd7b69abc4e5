// Stand-in for the Aliyun player SDK (not served): a VOD track (one definition of a media).
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type { TYPE_VOD }

    int index;
    /**
     * Always TYPE_VOD here; the SDK's TrackInfo also reports video, audio and subtitle tracks.
     */
    Type type = Type.TYPE_VOD;
    String vodDefinition;
    String vodPlayUrl;
    String vodFormat;
    long vodFileSize;

    public TrackInfo(int index, String definition, String playUrl, String format, long fileSize) {
        this.index = index;
        this.vodDefinition = definition;
        this.vodPlayUrl = playUrl;
        this.vodFormat = format;
        this.vodFileSize = fileSize;
    }

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }

    public String getVodFormat() {
        return vodFormat;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }
}
