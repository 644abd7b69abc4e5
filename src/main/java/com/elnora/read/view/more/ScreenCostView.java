/*
 * Builds a vertical panel with a title, a search progress bar and a scrolling list of cast devices
 * found by the Lelink SDK. updateDeviceList rebuilds the rows on each call and wires each row to
 * start a connection, while cancelAnimator and destroy hide the progress bar.
 */
package com.elnora.read.view.more;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * 全屏时的投屏设备列表：搜索中显示进度，点击设备发起连接
 */
public class ScreenCostView extends LinearLayout {

    private final ProgressBar mSearchProgress;
    private final LinearLayout mDeviceList;

    public ScreenCostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setText("选择投屏设备");
        addView(title);
        mSearchProgress = new ProgressBar(context);
        addView(mSearchProgress);
        ScrollView scrollView = new ScrollView(context);
        mDeviceList = new LinearLayout(context);
        mDeviceList.setOrientation(VERTICAL);
        scrollView.addView(mDeviceList);
        // The ScrollView keeps a long device list inside the panel while its inner layout grows
        // with the rows.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateDeviceList(List<LelinkServiceInfo> infos) {
        // Old rows are removed first, so a null list leaves the list empty and repeated calls
        // never duplicate devices.
        mDeviceList.removeAllViews();
        if (infos == null) {
            return;
        }
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (final LelinkServiceInfo info : infos) {
            // Null entries are skipped rather than shown as blank rows.
            if (info == null) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setTextColor(Color.WHITE);
            item.setPadding(0, pad, 0, pad);
            item.setText(info.getName());
            // The lambda captures this row's info, so each row connects to its own device.
            item.setOnClickListener(v -> LelinkSourceSDK.getInstance().connect(info));
            mDeviceList.addView(item);
        }
    }

    /**
     * 停止搜索动画
     */
    public void cancelAnimator() {
        // Only hides the progress bar; nothing in this class shows it again.
        mSearchProgress.setVisibility(GONE);
    }

    public void destroy() {
        cancelAnimator();
        mDeviceList.removeAllViews();
    }
}
