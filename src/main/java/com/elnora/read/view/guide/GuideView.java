/*
 * A hint overlay that appears in full screen mode until the user taps it; the tap hides it and
 * saves a flag, so later full screen entries keep it hidden.
 */
package com.elnora.read.view.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.elnora.read.utils.SPUtil;
import com.elnora.read.widget.AliyunScreenMode;

/**
 * 首次进入全屏时显示的手势引导，点击关闭后不再显示
 */
public class GuideView extends TextView {

    private static final String KEY_GUIDE_SHOWN = "playerGuideShown";

    public GuideView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xAA000000);
        setText("左侧上下滑动调节亮度\n右侧上下滑动调节音量\n左右滑动调节进度\n\n点击关闭");
        setOnClickListener(v -> {
            setVisibility(GONE);
            SPUtil.saveData(KEY_GUIDE_SHOWN, true);
        });
        // Hidden at creation; only setScreenMode can make it visible.
        setVisibility(GONE);
    }

    public void setScreenMode(AliyunScreenMode screenMode) {
        if (screenMode == AliyunScreenMode.Full && !SPUtil.getBoolean(KEY_GUIDE_SHOWN, false)) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
