/*
 * Immutable pair of an int type code and the MediaList item it concerns, fixed at construction and
 * exposed through getters.
 */
package com.elnora.read.event;

import com.elnora.read.bean.MediaList;

public class ClickDownloadEvent {
    private int type;
    private MediaList media;

    public ClickDownloadEvent(int type, MediaList media) {
        this.type = type;
        this.media = media;
    }

    public int getType() {
        return type;
    }

    public MediaList getMedia() {
        return media;
    }
}
