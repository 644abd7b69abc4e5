/*
 * A full-size overlay holding a vertical list of quality rows placed above an anchor view.
 * setQuality rebuilds the rows from the track list and marks the current one, showAtTop positions
 * the list once layout has run, and a tap on a row or on the empty area hides the overlay.
 */
package com.elnora.read.view.quality;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/**
 * 清晰度列表：显示在清晰度按钮上方，点击某项回调 onQualityClick，点击空白处隐藏
 */
public class QualityView extends FrameLayout {

    private final LinearLayout mList;
    private OnQualityClickListener mOnQualityClickListener;
    /**
     * Read while rows are built in setQuality, so it must be set before that call to affect the
     * labels.
     */
    private boolean isMtsSource = false;

    public QualityView(Context context) {
        super(context);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        mList.setBackgroundColor(0xCC000000);
        addView(mList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Taps on the frame outside the list hide it.
        setOnClickListener(v -> hide());
        setVisibility(GONE);
    }

    public void setIsMtsSource(boolean isMts) {
        isMtsSource = isMts;
    }

    public void setQuality(List<TrackInfo> qualities, String currentQuality) {
        mList.removeAllViews();
        if (qualities == null) {
            return;
        }
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (final TrackInfo trackInfo : qualities) {
            String definition = trackInfo.getVodDefinition();
            TextView item = new TextView(getContext());
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setText(QualityItem.getItem(getContext(), definition, isMtsSource).getName());
            // The current quality is shown in yellow, and tapping it only hides the list without a
            // callback.
            boolean current = definition != null && definition.equals(currentQuality);
            item.setTextColor(current ? Color.YELLOW : Color.WHITE);
            item.setOnClickListener(v -> {
                hide();
                if (mOnQualityClickListener != null && !current) {
                    mOnQualityClickListener.onQualityClick(trackInfo);
                }
            });
            mList.addView(item);
        }
    }

    /**
     * 列表显示在 anchorView 的上方
     */
    public void showAtTop(final View anchorView) {
        setVisibility(VISIBLE);
        // Posted so the list has been measured and both window positions are known before they are
        // read.
        post(() -> {
            int[] anchor = new int[2];
            anchorView.getLocationInWindow(anchor);
            int[] self = new int[2];
            getLocationInWindow(self);
            mList.setX(anchor[0] - self[0]);
            // Example: anchor top 900, overlay top 100 and list height 300 place the list at 500;
            // a negative result is raised to 0.
            mList.setY(Math.max(0, anchor[1] - self[1] - mList.getHeight()));
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setOnQualityClickListener(OnQualityClickListener l) {
        mOnQualityClickListener = l;
    }

    public interface OnQualityClickListener {
        void onQualityClick(TrackInfo quality);
    }
}
