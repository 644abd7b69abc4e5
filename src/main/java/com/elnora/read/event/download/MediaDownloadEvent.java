/*
 * Immutable wrapper for one MediaList reference, assigned once at construction and exposed by
 * getMediaList.
 */
package com.elnora.read.event.download;

import com.elnora.read.bean.MediaList;

public class MediaDownloadEvent {
    private MediaList mediaList;

    public MediaDownloadEvent(MediaList mediaList) {
        this.mediaList = mediaList;
    }

    public MediaList getMediaList() {
        return mediaList;
    }
}
