/*
 * Holds an action type and a video play type as two integers, both set in the constructor.
 */
package com.elnora.read.event;

public class VideoPauseRecord {
    /**
     * Stored as passed; this class attaches no meaning to the value and checks no range.
     */
    private int actionType;
    private int playType;//播放的视频类型

    public VideoPauseRecord(int actionType, int playType) {
        this.actionType = actionType;
        this.playType = playType;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
