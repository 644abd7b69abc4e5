/*
 * Holds one int flag and two strings with no logic; before any setter runs, mute reads 0 and both
 * roomToken and publishUrl read null, so callers must null-check them.
 */
package com.elnora.read.bean;

public class LianMaiVo {
    private int mute;
    private String roomToken;
    private String publishUrl;

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }
}
