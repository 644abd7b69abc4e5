/*
 * Draws a row of stars and optionally lets the user set a rating by touch. onMeasure sizes each
 * star to the content height and makes the width fit all stars plus gaps. onDraw paints each star
 * empty, then clips a filled star to the filled fraction of its width. Touches map an x position
 * to a mark through markAt. setStarMark clamps and rounds that mark, redraws, and calls the
 * listener only when the value changed. Empty stars use the drawable from setEmptyStar when one is
 * set, otherwise a path star in emptyColor.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A row of stars showing a mark from 0 to the star count. The mark may be fractional (a part of a
 * star is filled) unless integer marks are set. When clickable, a touch sets the mark from the
 * touch position and reports it to the listener.
 */
public class StarBar extends View {
    private int starCount = 5;
    private float starMark = 0;
    /**
     * When true, marks round up to whole stars; otherwise they round to one decimal.
     */
    private boolean integerMark = false;
    /**
     * Touch input is ignored until setClickAble(true).
     */
    private boolean clickAble = false;
    /**
     * Star edge length in pixels. It starts at 12dp and is replaced by the measured content height
     * in onMeasure.
     */
    private int starSize;
    private int starDistance;
    private final int fillColor = 0xFFFFB400;
    private final int emptyColor = 0xFFDDDDDD;
    private Drawable emptyStar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding: at density 2.75, 12dp gives (int)(33.5) = 33.
        starSize = (int) (12 * density + 0.5f);
        starDistance = (int) (3 * density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height wins; otherwise the height is one star plus vertical padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : starSize + getPaddingTop() + getPaddingBottom();
        int size = height - getPaddingTop() - getPaddingBottom();
        // The content height becomes the star size, so a 40px exact height with 4px top and bottom
        // padding gives 32px stars. When no room is left, the previous size is kept.
        if (size > 0) {
            starSize = size;
        }
        // Five 32px stars with 3px gaps and no padding need 5*32+4*3 = 172px; resolveSize fits
        // that into the width spec.
        int width = getPaddingLeft() + getPaddingRight() + starCount * starSize + (starCount - 1) * starDistance;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < starCount; i++) {
            int left = getPaddingLeft() + i * (starSize + starDistance);
            // The fill of star i is the mark minus i, clamped to 0..1. A mark of 3.4 fills stars
            // 0-2 fully, star 3 to 0.4, and star 4 not at all.
            float fill = Math.max(0, Math.min(1, starMark - i));
            // The empty star is drawn under any partly filled star so that its unfilled part
            // shows.
            if (fill < 1) {
                if (emptyStar != null) {
                    emptyStar.setBounds(left, top, left + starSize, top + starSize);
                    emptyStar.draw(canvas);
                } else {
                    drawStar(canvas, left, top, emptyColor);
                }
            }
            if (fill > 0) {
                canvas.save();
                // Clipping to the filled fraction of the star's width gives a partial star;
                // save/restore keeps the clip from affecting later stars.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                drawStar(canvas, left, top, fillColor);
                canvas.restore();
            }
        }
    }

    private void drawStar(Canvas canvas, float left, float top, int color) {
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        float inner = r * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points, 36 degrees apart starting straight up at -90 degrees, alternate between
            // the outer radius and 0.4 of it. This gives a five-point star centred in the star's
            // square.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        paint.setColor(color);
        canvas.drawPath(starPath, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickAble) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Down, move and up all set the mark, so it follows the finger; other actions such
                // as cancel get the default handling.
                setStarMark(markAt(event.getX()));
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Keeps parents such as scrolling lists from taking over the gesture while the
                    // finger moves across the stars.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The mark for a touch at x: the stars left of x plus the touched part of the star under x.
     */
    float markAt(float x) {
        float pos = x - getPaddingLeft();
        if (pos <= 0) {
            return 0;
        }
        // Each star plus its gap forms one slot. With 32px stars and 3px gaps, x 80 after padding
        // falls in slot 2 at 10px in, giving 2 + 10/32 = 2.3125. A touch in a gap counts as the
        // whole star, and positions past the last star clamp to starCount.
        int index = (int) (pos / (starSize + starDistance));
        float inStar = pos - index * (starSize + starDistance);
        float mark = index + Math.min(1f, inStar / starSize);
        return Math.min(starCount, mark);
    }

    public void setStarMark(float mark) {
        // Clamped to 0..starCount, then rounded up to a whole star in integer mode (2.3 becomes 3)
        // or to one decimal otherwise (2.3125 becomes 2.3).
        float newMark = Math.max(0, Math.min(starCount, mark));
        if (integerMark) {
            newMark = (float) Math.ceil(newMark);
        } else {
            newMark = Math.round(newMark * 10) / 10f;
        }
        // The view redraws every time but notifies only on a change, so repeated moves over the
        // same spot do not repeat callbacks.
        boolean changed = newMark != starMark;
        starMark = newMark;
        invalidate();
        if (changed && onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    public float getStarMark() {
        return starMark;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        // Re-applies the current mark so it is rounded under the new mode at once.
        setStarMark(starMark);
    }

    public void setStarCount(int starCount) {
        // At least one star; the view is laid out again because its width depends on the count.
        this.starCount = Math.max(1, starCount);
        requestLayout();
        invalidate();
    }

    public void setEmptyStar(int resId) {
        this.emptyStar = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
