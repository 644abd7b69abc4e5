/*
 * Maps integer positions from 0 to maxProgress onto a track that is inset by the thumb radius at
 * both ends, and draws the buffered and played parts over it. The caller supplies the maximum and
 * the buffered and played positions. Touches move the played position locally and set isTracking,
 * which makes the view ignore progress calls from the caller. The chosen position is reported only
 * on release.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Play progress bar in seconds: track, buffered part, played part and a thumb. Dragging the thumb
 * reports the start of the drag and, on release, the position chosen; player updates do not move
 * the thumb while it is being dragged.
 */
public class CustomSeekBar extends View {
    private int maxProgress;
    private int cacheProgress;
    private int progress;
    /**
     * True from ACTION_DOWN until UP or CANCEL, and while it is set progress(int) calls are
     * dropped.
     */
    private boolean isTracking;
    private final float barHeight;
    private final float thumbRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IProgressListener progressListener;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        thumbRadius = 6 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus vertical padding, and the width is whatever the
        // parent offers.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // Kept at least 1 so positionAt never divides by zero when the view is narrower than the
        // thumb.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2);
    }

    private float xOf(int value) {
        if (maxProgress <= 0) {
            return trackLeft();
        }
        // Values above the maximum sit at the right end. Example: a 200 px track with max 120 and
        // value 30 gives trackLeft plus 50 px.
        return trackLeft() + trackWidth() * Math.min(value, maxProgress) / maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float top = cy - barHeight / 2f;
        float bottom = cy + barHeight / 2f;
        paint.setColor(0xFFE5E5E5);
        canvas.drawRect(trackLeft(), top, trackLeft() + trackWidth(), bottom, paint);
        paint.setColor(0xFFC6DBFF);
        canvas.drawRect(trackLeft(), top, xOf(cacheProgress), bottom, paint);
        paint.setColor(0xFF5F9EFF);
        canvas.drawRect(trackLeft(), top, xOf(progress), bottom, paint);
        canvas.drawCircle(xOf(progress), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused while the view is disabled or before a positive maximum is set.
        if (!isEnabled() || maxProgress <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (progressListener != null) {
                    progressListener.onStartTrackingTouch();
                }
                progress = positionAt(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                progress = positionAt(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL also reports the position under the finger, just as a release does.
                progress = positionAt(event.getX());
                isTracking = false;
                invalidate();
                if (progressListener != null) {
                    progressListener.progress(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int positionAt(float x) {
        float fraction = (x - trackLeft()) / trackWidth();
        fraction = Math.max(0, Math.min(1, fraction));
        // Rounds to the nearest position. Example: 101 px into a 200 px track with max 120 gives
        // 60.6, which becomes 61.
        return Math.round(fraction * maxProgress);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(0, maxProgress);
        invalidate();
    }

    public void cacheProgress(int cacheProgress) {
        // Not clamped, so values above the maximum draw as a full buffer.
        this.cacheProgress = cacheProgress;
        invalidate();
    }

    public void progress(int progress) {
        if (isTracking) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    public void setProgressListener(IProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface IProgressListener {
        void progress(int position);

        void onStartTrackingTouch();
    }
}
