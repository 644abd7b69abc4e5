/*
 * Carries a video position, a duration and a buffered position as ints, all set together in the
 * constructor.
 */
package com.elnora.read.event;

/**
 * 作品介绍播放进度条事件
 */
public class PlayProgressEvent {
    private int videoPosition;
    private int duration;
    private int videoBufferPosition;

    /**
     * The three ints are taken by position, so swapping them compiles, and nothing checks that
     * positions lie within 0 to duration. A reader computing videoPosition * 100 / duration must
     * guard a zero duration, which would throw ArithmeticException. For 30000 of 120000, the
     * result is 25.
     */
    public PlayProgressEvent(int videoPosition, int duration, int videoBufferPosition) {
        this.videoPosition = videoPosition;
        this.duration = duration;
        this.videoBufferPosition = videoBufferPosition;
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getVideoBufferPosition() {
        return videoBufferPosition;
    }

    public void setVideoBufferPosition(int videoBufferPosition) {
        this.videoBufferPosition = videoBufferPosition;
    }
}
