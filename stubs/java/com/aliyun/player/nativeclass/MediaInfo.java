// Stand-in for the Aliyun player SDK (not served): what prepare learnt about a media.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private int duration;
    private List<TrackInfo> trackInfos = new ArrayList<>();
    /**
     * Never filled here, so empty; the SDK's MediaInfo lists the media's thumbnails.
     */
    private List<Thumbnail> thumbnailList = new ArrayList<>();

    public MediaInfo(int duration, List<TrackInfo> trackInfos) {
        this.duration = duration;
        this.trackInfos = trackInfos;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public List<Thumbnail> getThumbnailList() {
        return thumbnailList;
    }
}
