/*
 * Single callback reporting that playback has stopped.
 */
package com.elnora.read.view.listener;

/**
 * 播放停止
 */
public interface OnStoppedListener {
    void onStop();
}
