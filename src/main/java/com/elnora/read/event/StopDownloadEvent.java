/*
 * Wraps the MediaList item whose download should stop; the reference is stored as passed.
 */
package com.elnora.read.event;

import com.elnora.read.bean.MediaList;

public class StopDownloadEvent {
    private MediaList media;
    public StopDownloadEvent(MediaList media) {
        this.media = media;
    }
    public MediaList getMedia() {
        return media;
    }
    public void setMedia(MediaList media) {
        this.media = media;
    }
}
