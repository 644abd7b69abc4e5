/*
 * Immutable wrapper around a single MediaList reference, stored as given at construction.
 */
package com.elnora.read.event;

import com.elnora.read.bean.MediaList;

public class DeleteDownloadEvent {
    private MediaList media;

    public DeleteDownloadEvent(MediaList media) {
        this.media = media;
    }

    public MediaList getMedia() {
        return media;
    }
}
