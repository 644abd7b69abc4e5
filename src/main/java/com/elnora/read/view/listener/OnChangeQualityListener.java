/*
 * Reports whether a quality switch succeeded, or failed with a code and a message.
 */
package com.elnora.read.view.listener;

/**
 * 切换清晰度结果
 */
public interface OnChangeQualityListener {
    void onChangeQualitySuccess(String quality);

    void onChangeQualityFail(int code, String msg);
}
