/*
 * Carries a play or pause flag, optionally with the course and audio item it refers to, as a
 * mutable holder with getters and setters. It can be built with only the flag or with all six
 * values, and neither constructor checks its inputs.
 */
package com.elnora.read.event;

/**
 * 播放状态改变
 */
public class PlayStateChangeEvent {
    private String courseId;
    private int courseType;
    private String audioId;
    private String audioName;
    private int serialNumber;


    private boolean isPlay;

    /**
     * Only the flag is set here, so courseId, audioId and audioName stay null and courseType and
     * serialNumber stay 0; code reading this event must not assume the identifiers are filled.
     */
    public PlayStateChangeEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    /**
     * Sets every field from the arguments as given, with no checks for null or range.
     */
    public PlayStateChangeEvent(String courseId, int courseType, String audioId, String audioName,
                                int serialNumber, boolean isPlay) {
        this.courseId = courseId;
        this.courseType = courseType;
        this.audioId = audioId;
        this.audioName = audioName;
        this.serialNumber = serialNumber;
        this.isPlay = isPlay;

    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * The bean-style partner of isPlay(); it writes the same isPlay field.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }
}
