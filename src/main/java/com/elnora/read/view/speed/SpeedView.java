/*
 * A panel of four speed rows built from the parallel VALUES and NAMES arrays, with the selected
 * speed shown in yellow. Tapping a row reports that speed and then hides the panel, tapping
 * elsewhere only hides it, and each hide that changes visibility sends onHide.
 */
package com.elnora.read.view.speed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.read.widget.AliyunScreenMode;

/**
 * 倍速选择面板：点击某个倍速回调 onSpeedClick，点击空白处隐藏
 */
public class SpeedView extends LinearLayout {

    public enum SpeedValue {
        One, OneQuartern, OneHalf, Twice
    }

    private static final SpeedValue[] VALUES = {SpeedValue.One, SpeedValue.OneQuartern, SpeedValue.OneHalf, SpeedValue.Twice};
    private static final String[] NAMES = {"1.0X", "1.25X", "1.5X", "2.0X"};

    /**
     * Indexed like VALUES so updateItems can recolor each row.
     */
    private final TextView[] mItems = new TextView[VALUES.length];
    private SpeedValue mSpeedValue = SpeedValue.One;
    private OnSpeedClickListener mOnSpeedClickListener;

    public SpeedView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < VALUES.length; i++) {
            final SpeedValue value = VALUES[i];
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                if (mOnSpeedClickListener != null) {
                    mOnSpeedClickListener.onSpeedClick(value);
                }
                // Hidden after the callback, so onSpeedClick arrives before onHide.
                hide();
            });
            mItems[i] = item;
            addView(item);
        }
        setOnClickListener(v -> hide());
        updateItems();
        setVisibility(GONE);
    }

    private void updateItems() {
        for (int i = 0; i < VALUES.length; i++) {
            mItems[i].setTextColor(VALUES[i] == mSpeedValue ? Color.YELLOW : Color.WHITE);
        }
    }

    /**
     * Passes the mode to setScreenMode before making the panel visible.
     */
    public void show(AliyunScreenMode screenMode) {
        setScreenMode(screenMode);
        setVisibility(VISIBLE);
    }

    private void hide() {
        // Only a visible panel is hidden and reported, so repeated hides send onHide once.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (mOnSpeedClickListener != null) {
                mOnSpeedClickListener.onHide();
            }
        }
    }

    public void setSpeed(SpeedValue speedValue) {
        // Null is ignored and keeps the previous speed.
        if (speedValue != null) {
            mSpeedValue = speedValue;
            updateItems();
        }
    }

    public void setScreenMode(AliyunScreenMode screenMode) {
        // 小屏时隐藏面板
        if (screenMode == AliyunScreenMode.Small) {
            hide();
        }
    }

    public void setOnSpeedClickListener(OnSpeedClickListener l) {
        mOnSpeedClickListener = l;
    }

    public interface OnSpeedClickListener {
        void onSpeedClick(SpeedValue value);

        void onHide();
    }
}
