/*
 * Draws a track ring and a clockwise arc from the top, fitted to the largest square inside the
 * padding. setProgress and every animation frame both go through setProgressInternal, which stores
 * the value, redraws and notifies the listener. The listener therefore sees manual and animated
 * changes alike. Only one animator is kept at a time; starting another or detaching from the
 * window cancels it.
 */
package com.elnora.read.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ring progress. showAnimation runs the progress from one value to another over a duration and
 * reports every step to the listener, the last one with progress equal to the target. The maximum
 * defaults to one minute in milliseconds (the count-down ring's segment); a layout may set
 * app:cpvMax.
 */
public class CircleProgressView extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private int mMax;
    private float mProgress;
    private final float mStrokeWidth;
    private final int mNormalColor = 0x33FFFFFF;
    private final int mProgressColor = 0xFFFFB400;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;
    private OnChangeListener mOnChangeListener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read straight from the attribute set under the app namespace, defaulting to 60000. No
        // method here changes mMax afterwards.
        mMax = attrs == null ? 60000 : attrs.getAttributeIntValue(APP_NS, "cpvMax", 60000);
        mStrokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the path, so the oval is inset by half the stroke width. Example: a
        // 100 by 60 content area gives a 60 px square placed 20 px in from the left.
        float half = mStrokeWidth / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        mPaint.setColor(mNormalColor);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        // Zero or negative progress draws no arc, and progress above the maximum draws a full
        // ring. Example: 15000 of 60000 sweeps 90 degrees from the top.
        if (mMax > 0 && mProgress > 0) {
            mPaint.setColor(mProgressColor);
            canvas.drawArc(mRect, -90, 360f * Math.min(mProgress, mMax) / mMax, false, mPaint);
        }
    }

    public void setProgress(int progress) {
        setProgressInternal(progress);
    }

    private void setProgressInternal(float progress) {
        mProgress = progress;
        invalidate();
        if (mOnChangeListener != null) {
            mOnChangeListener.onProgressChanged(mProgress, mMax);
        }
    }

    /**
     * Runs the progress from 'from' to 'to' over 'duration' milliseconds.
     */
    public void showAnimation(int from, int to, int duration) {
        // The old animator is stripped of its listeners first, so it cannot send frames after the
        // new one starts.
        cancelAnimator();
        final float target = to;
        mAnimator = ValueAnimator.ofFloat(from, to);
        // Negative durations are raised to 0 because ValueAnimator rejects negative values.
        mAnimator.setDuration(Math.max(0, duration));
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // the last frame reports the target exactly
                setProgressInternal(animation.getAnimatedFraction() >= 1f ? target : value);
            }
        });
        mAnimator.start();
    }

    public void pause() {
        // Only a running animator is paused. It stays in mAnimator until showAnimation or
        // detaching cancels it.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.pause();
        }
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            // Listeners are removed before cancelling, so the dropped animator sends no more
            // progress updates.
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    public interface OnChangeListener {
        void onProgressChanged(float progress, float maxProgress);
    }
}
