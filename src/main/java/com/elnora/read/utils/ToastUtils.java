/*
 * Shows short Toast messages, either from a string resource id or from text, using the context
 * that BaseApplication.getBaseApplication() returns, so callers do not need a Context of their
 * own.
 */
package com.elnora.read.utils;

import android.widget.Toast;

import com.elnora.read.app.BaseApplication;

/**
 * Toast的工具类
 */

public class ToastUtils {


    /**
     * 显示短长度的Toast
     */
    public static void showShort(int resid) {
        Toast.makeText(BaseApplication.getBaseApplication(), resid, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示短长度的Toast
     */
    public static void showShort(CharSequence sequence) {
        Toast.makeText(BaseApplication.getBaseApplication(), sequence, Toast.LENGTH_SHORT).show();
    }

}
