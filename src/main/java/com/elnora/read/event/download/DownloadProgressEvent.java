/*
 * Immutable wrapper around one MediaList reference, stored as given and returned unchanged by
 * getMediaList.
 */
package com.elnora.read.event.download;

import com.elnora.read.bean.MediaList;

public class DownloadProgressEvent {
    private MediaList mediaList;

    public DownloadProgressEvent(MediaList mediaList) {
        this.mediaList = mediaList;
    }

    public MediaList getMediaList() {
        return mediaList;
    }
}
