/*
 * Lets a component receive an AliyunVodPlayerView theme to apply.
 */
package com.elnora.read.theme;

import com.elnora.read.widget.AliyunVodPlayerView;

/**
 * 主题接口
 */

public interface ITheme {
    public void setTheme(AliyunVodPlayerView.Theme theme);
}
