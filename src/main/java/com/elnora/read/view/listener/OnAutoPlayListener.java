/*
 * Single callback reporting that automatic playback has started.
 */
package com.elnora.read.view.listener;

/**
 * 自动播放开始
 */
public interface OnAutoPlayListener {
    void onAutoPlayStarted();
}
