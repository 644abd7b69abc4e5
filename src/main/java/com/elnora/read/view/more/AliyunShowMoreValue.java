/*
 * Plain holder for the playback speed and volume passed into ShowMoreView, which reads the speed
 * to preselect the matching option.
 */
package com.elnora.read.view.more;

/**
 * "更多"面板打开时的当前倍速与音量
 */
public class AliyunShowMoreValue {
    private float speed;
    private int volume;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

}
