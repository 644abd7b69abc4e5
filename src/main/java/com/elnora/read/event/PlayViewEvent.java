/*
 * Holds what a play view needs to show: the PlayView object, an optional MediaList item, the audio
 * id and name, whether the floating entry is visible, and two integer type codes. The two
 * constructors differ only in whether media is supplied, and every field can be changed later
 * through its setter.
 */
package com.elnora.read.event;

import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;

public class PlayViewEvent {
    private PlayView playView;
    /**
     * Only the seven-argument constructor fills this field, so after the six-argument one it stays
     * null until setMedia is called.
     */
    private MediaList media;

    private String audioId;
    private String audioName;
    private boolean isFloatVisible;//是否显示悬浮入口
    /**
     * An integer code stored exactly as passed; nothing here limits its range or relates it to
     * localPlayType.
     */
    private int playType;
    private int localPlayType;//本地音频类型

    /**
     * Leaves media null. Use the other constructor, or setMedia, when a listener needs the
     * MediaList item.
     */
    public PlayViewEvent(PlayView playView, String audioId, String audioName, boolean isFloatVisible, int playType, int localPlayType) {
        this.playView = playView;
        this.audioId = audioId;
        this.audioName = audioName;
        this.isFloatVisible = isFloatVisible;
        this.playType = playType;
        this.localPlayType = localPlayType;
    }

    /**
     * Same as the six-argument constructor but also stores the MediaList reference that is passed
     * in.
     */
    public PlayViewEvent(PlayView playView,MediaList media, String audioId, String audioName, boolean isFloatVisible, int playType, int localPlayType) {
        this.playView = playView;
        this.media = media;
        this.audioId = audioId;
        this.audioName = audioName;
        this.isFloatVisible = isFloatVisible;
        this.playType = playType;
        this.localPlayType = localPlayType;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public PlayView getPlayView() {
        return playView;
    }

    public void setPlayView(PlayView playView) {
        this.playView = playView;
    }

    public MediaList getMedia() {
        return media;
    }

    public void setMedia(MediaList media) {
        this.media = media;
    }

    public boolean isFloatVisible() {
        return isFloatVisible;
    }

    public void setFloatVisible(boolean floatVisible) {
        isFloatVisible = floatVisible;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public int getLocalPlayType() {
        return localPlayType;
    }

    public void setLocalPlayType(int localPlayType) {
        this.localPlayType = localPlayType;
    }
}
