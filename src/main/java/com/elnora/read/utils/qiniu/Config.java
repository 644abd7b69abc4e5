/*
 * These are option tables only. In the bitrate list, 400 * 1000 means 400,000 bps, so the choices
 * run from 400 kbps to 2 Mbps.
 */
package com.elnora.read.utils.qiniu;

/**
 * 连麦采集默认参数：分辨率 {宽, 高}、帧率、码率（bps）。
 */
public class Config {
    public static final int[][] DEFAULT_RESOLUTION = {{352, 288}, {640, 480}, {960, 544}, {1280, 720}};
    public static final int[] DEFAULT_FPS = {10, 15, 20, 25, 30};
    public static final int[] DEFAULT_BITRATE = {400 * 1000, 800 * 1000, 1200 * 1000, 2000 * 1000};
}
