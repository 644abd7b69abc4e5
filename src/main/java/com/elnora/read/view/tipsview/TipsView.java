/*
 * Builds five full-size overlay panels in one FrameLayout, all hidden at first: loading, buffering
 * with a percent, mobile-network warning, error with retry and back, and replay. Callers switch
 * each panel on and off through its own show and hide methods. The panels are independent, so more
 * than one can be visible at once. Only showErrorTipView and hideAll hide several panels at once.
 * Each button tap goes to one OnTipClickListener, and the error code saved by showErrorTipView
 * decides which retry callback runs.
 */
package com.elnora.read.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.player.bean.ErrorCode;

/**
 * 播放器上的提示层：加载中、缓冲中、移动网络提示、错误提示、重播提示
 */
public class TipsView extends FrameLayout {

    private final LinearLayout mNetLoadingView;
    private final LinearLayout mBufferLoadingView;
    private final TextView mBufferPercentText;
    private final LinearLayout mNetChangeView;
    private final LinearLayout mErrorView;
    private final TextView mErrorText;
    private final LinearLayout mReplayView;
    /**
     * Code of the last error shown, read only when retry is tapped. It stays at its previous
     * value, 0 before any error, until the next showErrorTipView.
     */
    private int mErrorCode;
    /**
     * May be null, and every button then does nothing when tapped.
     */
    private OnTipClickListener mOnTipClickListener;

    public TipsView(Context context) {
        super(context);
        mNetLoadingView = tipLayout(context);
        mNetLoadingView.addView(new ProgressBar(context));
        mNetLoadingView.addView(text(context, "正在加载..."));
        mBufferLoadingView = tipLayout(context);
        mBufferLoadingView.addView(new ProgressBar(context));
        mBufferPercentText = text(context, "缓冲中");
        mBufferLoadingView.addView(mBufferPercentText);

        mNetChangeView = tipLayout(context);
        mNetChangeView.addView(text(context, "当前为非WiFi网络，继续播放将消耗流量"));
        mNetChangeView.addView(button(context, "继续播放", v -> {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onContinuePlay();
            }
        }));
        mNetChangeView.addView(button(context, "停止播放", v -> {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onStopPlay();
            }
        }));

        mErrorView = tipLayout(context);
        mErrorText = text(context, "");
        mErrorView.addView(mErrorText);
        mErrorView.addView(button(context, "重试", v -> {
            // Any code other than the two expiry codes, including the default 0, goes to
            // onRetryPlay.
            if (mOnTipClickListener == null) {
                return;
            }
            // 鉴权过期时先刷新鉴权
            if (mErrorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()
                    || mErrorCode == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()) {
                mOnTipClickListener.onRefreshSts();
            } else {
                mOnTipClickListener.onRetryPlay();
            }
        }));
        mErrorView.addView(button(context, "返回", v -> {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onBack();
            }
        }));

        mReplayView = tipLayout(context);
        mReplayView.addView(button(context, "重播", v -> {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onReplay();
            }
        }));

        // Array order is child order, so later panels draw over earlier ones: replay on top, then
        // error, network, buffering and loading. MATCH_PARENT makes each panel cover the whole
        // player.
        for (View tip : new View[]{mNetLoadingView, mBufferLoadingView, mNetChangeView, mErrorView, mReplayView}) {
            tip.setVisibility(GONE);
            addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static LinearLayout tipLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 拦截点击，提示显示时不穿透到下层
        layout.setClickable(true);
        return layout;
    }

    private static TextView text(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private static TextView button(Context context, String text, OnClickListener l) {
        TextView tv = text(context, text);
        // The padding is 10 dp vertically and 20 dp horizontally, scaled by density. At density
        // 2.0 that gives 20 px by 40 px.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setOnClickListener(l);
        return tv;
    }

    public void showNetLoadingTipView() {
        mNetLoadingView.setVisibility(VISIBLE);
    }

    public void hideNetLoadingTipView() {
        mNetLoadingView.setVisibility(GONE);
    }

    /**
     * Resets the label so that a percent left over from an earlier buffering pass is not shown.
     */
    public void showBufferLoadingTipView() {
        mBufferPercentText.setText("缓冲中");
        mBufferLoadingView.setVisibility(VISIBLE);
    }

    public void updateLoadingPercent(int percent) {
        // Changes only the label and does not show the panel. For 45 the text gets " 45%"
        // appended.
        mBufferPercentText.setText("缓冲中 " + percent + "%");
    }

    public void hideBufferLoadingTipView() {
        mBufferLoadingView.setVisibility(GONE);
    }

    public void showNetChangeTipView() {
        mNetChangeView.setVisibility(VISIBLE);
    }

    public void hideNetErrorTipView() {
        mNetChangeView.setVisibility(GONE);
    }

    public void showErrorTipView(int code, String extraInfo, String errorMsg) {
        // The code is stored so the retry button can branch on it later. Loading and buffering are
        // hidden, but the network and replay panels are left as they are.
        mErrorCode = code;
        mErrorText.setText(errorMsg);
        hideNetLoadingTipView();
        hideBufferLoadingTipView();
        mErrorView.setVisibility(VISIBLE);
    }

    public void hideErrorTipView() {
        mErrorView.setVisibility(GONE);
    }

    public boolean isErrorShow() {
        // True only while the error panel itself is VISIBLE, whatever this container's own
        // visibility is.
        return mErrorView.getVisibility() == VISIBLE;
    }

    public void showReplayTipView() {
        mReplayView.setVisibility(VISIBLE);
    }

    /**
     * Hides all five panels, but keeps the listener and the stored error code.
     */
    public void hideAll() {
        hideNetLoadingTipView();
        hideBufferLoadingTipView();
        hideNetErrorTipView();
        hideErrorTipView();
        mReplayView.setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener l) {
        mOnTipClickListener = l;
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay();

        void onReplay();

        void onRefreshSts();

        void onBack();
    }
}
