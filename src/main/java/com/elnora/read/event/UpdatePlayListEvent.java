/*
 * Pairs one MediaList item with a list of MediaList items to use as the play list.
 */
package com.elnora.read.event;

import com.elnora.read.bean.MediaList;

import java.util.List;

public class UpdatePlayListEvent {
    private MediaList media;
    /**
     * The list reference is kept as given and is not copied, so changes the sender makes to the
     * list afterwards are seen through getPlayList.
     */
    private List<MediaList> playList;

    public UpdatePlayListEvent(MediaList media, List<MediaList> playList) {
        this.media = media;
        this.playList = playList;
    }

    public List<MediaList> getPlayList() {
        return playList;
    }

    public void setPlayList(List<MediaList> playList) {
        this.playList = playList;
    }

    public MediaList getMedia() {
        return media;
    }

    public void setMedia(MediaList media) {
        this.media = media;
    }
}
