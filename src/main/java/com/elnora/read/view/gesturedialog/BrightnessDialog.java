/*
 * A text popup that holds a brightness value from 0 to 255 and shows it as a percent; gesture
 * updates shift and clamp the value, and a static helper reads the starting brightness from the
 * window or from the system setting.
 */
package com.elnora.read.view.gesturedialog;

import android.app.Activity;
import android.graphics.Color;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 手势调节亮度时显示的提示框。亮度取值 0~255，与窗口亮度 screenBrightness * 255 对应。
 */
public class BrightnessDialog extends PopupWindow {

    private final TextView mTextView;
    private int mBrightness;

    public BrightnessDialog(Activity activity, int brightness) {
        super(activity);
        mTextView = new TextView(activity);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setBackgroundColor(0x99000000);
        mTextView.setGravity(Gravity.CENTER);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        mTextView.setPadding(pad, pad, pad, pad);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clamped so out-of-range start values show as 0 or 255.
        mBrightness = clamp(brightness);
        updateText();
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * @param deltaPercent 竖向滑动占高度的百分比（向上为负）
     * @return 调节后的亮度 0~255
     */
    public int updateBrightness(int deltaPercent) {
        // The percent delta is scaled to 0 to 255 with integer division before subtracting: delta
        // -10 gives -2550 / 100 = -25, so 100 becomes 125.
        mBrightness = clamp(mBrightness - deltaPercent * 255 / 100);
        updateText();
        return mBrightness;
    }

    private void updateText() {
        // Converted back to a percent with integer division, so 128 shows as 50%.
        mTextView.setText("亮度 " + (mBrightness * 100 / 255) + "%");
    }

    private static int clamp(int brightness) {
        return Math.max(0, Math.min(255, brightness));
    }

    /**
     * 当前窗口亮度（0~255）；窗口未设置时取系统亮度
     */
    public static int getActivityBrightness(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // A negative window value means the window does not override brightness, so the system
            // setting is read instead; a window value of 0.5 gives 127.
            if (lp.screenBrightness >= 0) {
                return (int) (lp.screenBrightness * 255);
            }
            try {
                return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Reached when there is no activity or window, or when the system setting is not found.
        return 0;
    }
}
