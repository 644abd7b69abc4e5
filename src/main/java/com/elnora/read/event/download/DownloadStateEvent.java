/*
 * Immutable holder of a single MediaList reference, set in the constructor and read through
 * getMediaList.
 */
package com.elnora.read.event.download;

import com.elnora.read.bean.MediaList;

public class DownloadStateEvent {
    private MediaList mediaList;

    public DownloadStateEvent(MediaList mediaList) {
        this.mediaList = mediaList;
    }

    public MediaList getMediaList() {
        return mediaList;
    }
}
