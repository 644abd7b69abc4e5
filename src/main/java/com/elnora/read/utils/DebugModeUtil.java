package com.elnora.read.utils;

import com.elnora.read.BuildConfig;

/**
 * 调试模式开关
 */
public class DebugModeUtil {
    public static final boolean APP_DBG = BuildConfig.DEBUG;
}
