/*
 * Shows centered popup hints for the seek, brightness and volume gestures of one Activity. Each
 * hint follows the same cycle: show creates the popup on first use and displays it, update
 * recomputes the value and its text, and dismiss hides it and drops the reference so the next show
 * starts fresh. Seek and volume use plain text popups from createDialog, while brightness is
 * handed to BrightnessDialog, which keeps and clamps its own value.
 */
package com.elnora.read.view.gesture;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.utils.TimeFormater;
import com.elnora.read.view.gesturedialog.BrightnessDialog;

/**
 * 管理手势时显示的进度、亮度、音量提示框
 */
public class GestureDialogManager {

    private final Activity mActivity;
    private PopupWindow mSeekDialog;
    private TextView mSeekText;
    /**
     * Last seek target in milliseconds, or -1 when no seek popup exists; dismissSeekDialog returns
     * it and then resets it to -1.
     */
    private int mSeekPosition = -1;
    private BrightnessDialog mBrightnessDialog;
    private PopupWindow mVolumeDialog;
    private TextView mVolumeText;
    /**
     * Volume percent from 0 to 100, seeded only when the volume popup is created and then shifted
     * by each update.
     */
    private float mVolume;

    public GestureDialogManager(Activity activity) {
        mActivity = activity;
    }

    private PopupWindow createDialog(TextView textView) {
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0x99000000);
        textView.setGravity(Gravity.CENTER);
        // Padding of 16 dp converted to pixels, so a density of 2.0 gives 32 px.
        int pad = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        return new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showSeekDialog(View parent, int position) {
        // Only a new popup takes the start position and text; later calls just reshow it and keep
        // the value set by updateSeekDialog.
        if (mSeekDialog == null) {
            mSeekText = new TextView(mActivity);
            mSeekDialog = createDialog(mSeekText);
            mSeekPosition = position;
            mSeekText.setText(TimeFormater.formatMs(position));
        }
        if (!mSeekDialog.isShowing()) {
            mSeekDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 目标位置 = 当前位置 + 偏移，限定在 0 ~ 时长
     */
    public void updateSeekDialog(long duration, long currentPosition, long deltaPosition) {
        // Example: duration 60000, current 50000 and delta 15000 give 65000, which is clamped to
        // 60000; a delta of -70000 gives -20000, which is clamped to 0.
        long target = currentPosition + deltaPosition;
        if (target < 0) {
            target = 0;
        } else if (target > duration) {
            target = duration;
        }
        // Narrowed to int because dismissSeekDialog returns an int position.
        mSeekPosition = (int) target;
        if (mSeekText != null) {
            mSeekText.setText(TimeFormater.formatMs(target) + " / " + TimeFormater.formatMs(duration));
        }
    }

    /**
     * @return 拖动到的位置；没有进度框时返回 -1
     */
    public int dismissSeekDialog() {
        int position = -1;
        if (mSeekDialog != null) {
            if (mSeekDialog.isShowing()) {
                mSeekDialog.dismiss();
            }
            position = mSeekPosition;
        }
        // Cleared even when nothing was showing, so the next showSeekDialog starts from its own
        // position.
        mSeekDialog = null;
        mSeekPosition = -1;
        return position;
    }

    public void showBrightnessDialog(View parent, int brightness) {
        if (mBrightnessDialog == null) {
            mBrightnessDialog = new BrightnessDialog(mActivity, brightness);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show(parent);
        }
    }

    public int updateBrightnessDialog(int deltaPercent) {
        // Returns 0 when no brightness popup exists, otherwise the new 0 to 255 value from
        // BrightnessDialog.
        return mBrightnessDialog == null ? 0 : mBrightnessDialog.updateBrightness(deltaPercent);
    }

    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null && mBrightnessDialog.isShowing()) {
            mBrightnessDialog.dismiss();
        }
        mBrightnessDialog = null;
    }

    /**
     * @param volume 当前音量百分比 0~100
     */
    public void showVolumeDialog(View parent, float volume) {
        // As with seek, the start volume is taken only when the popup is created.
        if (mVolumeDialog == null) {
            mVolumeText = new TextView(mActivity);
            mVolumeDialog = createDialog(mVolumeText);
            mVolume = volume;
            mVolumeText.setText("音量 " + (int) volume + "%");
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * @param deltaPercent 竖向滑动占高度的百分比（向上为负，音量增加）
     * @return 调节后的音量百分比 0~100
     */
    public float updateVolumeDialog(int deltaPercent) {
        // Upward swipes give a negative delta, so subtracting raises the volume: 40 with delta -15
        // becomes 55, and the result stays within 0 to 100.
        mVolume = Math.max(0, Math.min(100, mVolume - deltaPercent));
        if (mVolumeText != null) {
            mVolumeText.setText("音量 " + (int) mVolume + "%");
        }
        return mVolume;
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        mVolumeDialog = null;
    }
}
