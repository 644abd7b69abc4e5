package com.elnora.read.app;

/**
 * 当前播放源：PLAY_PARAM_TYPE 为 "vidsts"（点播鉴权）或 "localSource"（本地/直播地址），
 * PLAY_PARAM_URL 为 localSource 的地址。
 */
public class PlayParameter {
    public static String PLAY_PARAM_TYPE = "vidsts";
    public static String PLAY_PARAM_URL = "";
}
