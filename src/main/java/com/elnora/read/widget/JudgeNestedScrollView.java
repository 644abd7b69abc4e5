package com.elnora.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that judges each drag: a mostly horizontal drag is left to the children
 * (banners, pagers, horizontal lists), a vertical one scrolls this view. It reports every scroll
 * change and whether the content is scrolled to the bottom.
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private OnScrollChangedListener mOnScrollChangedListener;
    private float mDownX;
    private float mDownY;
    private boolean isHorizontalDrag;
    private final int mTouchSlop;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                isHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                if (isHorizontalDrag || (dx > mTouchSlop && dx > dy)) {
                    isHorizontalDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * True when the last child's bottom is within view (also when the content is shorter than
     * this view).
     */
    public boolean isScrolledToBottom() {
        if (getChildCount() == 0) {
            return true;
        }
        View child = getChildAt(getChildCount() - 1);
        int contentBottom = child.getBottom() + getPaddingBottom();
        return getScrollY() + getHeight() >= contentBottom;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
