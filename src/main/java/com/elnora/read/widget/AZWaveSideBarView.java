/*
 * Lays the 27 letters evenly down the padded height and turns touch positions into letters. Each
 * down or move maps y to an index through indexAt and reports the letter only when the index
 * changes. It also stores the touch y, which onDraw uses to push nearby letters left and to
 * highlight the chosen one. Up or cancel clears both values, so the bar goes back to flat and
 * unhighlighted.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side bar of the letters A-Z and #. Touching or sliding over it reports the letter under the
 * finger; while touched, the letters near the finger bulge out to the left like a wave.
 */
public class AZWaveSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mWaveWidth;
    /**
     * Index of the highlighted letter, or -1 for none. It also stops the same letter from being
     * reported twice in a row.
     */
    private int mChoose = -1;
    /**
     * Last touch y in pixels, or -1 when the bar is not touched. A negative value makes onDraw
     * skip the wave.
     */
    private float mTouchY = -1;
    private OnLetterChangeListener mListener;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(11 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mWaveWidth = 30 * density;
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    /** The index of the letter at y, clamped to the bar. */
    int indexAt(float y) {
        // The clamp covers a y above the top padding or below the bar. Example: 540 px tall with
        // no padding gives an item height of 20, so y 95 maps to index 4, "E".
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseX = getWidth() - getPaddingRight() - mPaint.getTextSize();
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            float offset = 0;
            if (mTouchY >= 0) {
                // Distance is measured in units of three item heights, so only letters within
                // three rows move. The offset is the cosine of distance times 90 degrees: the full
                // wave width at the finger and 0 at three rows. Example: 1.5 rows away gives 0.5,
                // about 0.71 of the width.
                float distance = Math.abs(centerY - mTouchY) / (itemHeight * 3);
                if (distance < 1) {
                    offset = (float) (mWaveWidth * Math.cos(distance * Math.PI / 2));
                }
            }
            mPaint.setColor(i == mChoose ? 0xFF5F9EFF : 0xFF666666);
            mPaint.setFakeBoldText(i == mChoose);
            // Subtracting half of ascent plus descent centres each glyph vertically on centerY.
            canvas.drawText(LETTERS[i], baseX - offset, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the gesture while the finger slides
                // along the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                mTouchY = event.getY();
                int index = indexAt(event.getY());
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChange(LETTERS[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchY = -1;
                mChoose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
