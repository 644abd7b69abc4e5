/*
 * Callback that receives the screen mode value while portrait is locked.
 */
package com.elnora.read.view.listener;

/**
 * 锁定竖屏模式时，屏幕模式变化由外部处理
 */
public interface LockPortraitListener {
    void onLockScreenMode(int lockScreenMode);
}
