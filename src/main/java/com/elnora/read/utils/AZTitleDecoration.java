/*
 * Draws letter group titles for a RecyclerView whose adapter is an AZBaseAdapter. getItemOffsets
 * reserves a gap of mItemHeight above each row that starts a group, and onDraw paints that row's
 * title bar into the gap. onDrawOver then paints the first visible row's title pinned at the top
 * padding, sliding it up as the next group's title arrives. All three rely on isGroupStart, which
 * compares the sort letters of neighbouring positions through letterAt. Sizes and paint colours
 * are fixed from TitleAttributes in the constructor.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.adapter.AZBaseAdapter;

/**
 * Group titles of a letter-sorted list (AZBaseAdapter): a title bar with the letter above the
 * first row of each group, and the current group's title pinned at the top, pushed up by the next
 * group's title.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes mTitleAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mTitleAttributes = attributes;
        mBackgroundPaint.setColor(attributes.mItemBackgroundColor);
        mTextPaint.setColor(attributes.mTextColor);
        mTextPaint.setTextSize(attributes.mTextSize);
    }

    /**
     * Yields null for a negative position, such as RecyclerView.NO_POSITION (-1) for a detached
     * view, or when the adapter is not an AZBaseAdapter, so callers treat such rows as having no
     * title.
     */
    private static String letterAt(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof AZBaseAdapter) || position < 0) {
            return null;
        }
        return ((AZBaseAdapter) adapter).getSortLetters(position);
    }

    /** A row starts a group when its letter differs from the row before it. */
    private static boolean isGroupStart(RecyclerView parent, int position) {
        String letter = letterAt(parent, position);
        if (letter == null) {
            return false;
        }
        // Position 0 always starts a group. If the previous letter is null, equals fails and the
        // row also counts as a group start.
        return position == 0 || !letter.equals(letterAt(parent, position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only group starts get a top inset of one title height; onDraw paints into exactly this
        // gap, so the two must use the same test.
        outRect.set(0, isGroupStart(parent, position) ? mTitleAttributes.mItemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(parent, position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The title's bottom edge sits at the child's top minus its top margin, so the bar
                // fills the reserved inset above the margin.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleAttributes.mItemHeight, letterAt(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no children there is no first row to take a pinned title from.
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letter = letterAt(parent, position);
        if (letter == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // the next group's title pushes this one up
        if (isGroupStart(parent, position + 1) && first.getBottom() < top + mTitleAttributes.mItemHeight) {
            // Example: mItemHeight 90, top padding 0, first row's bottom at 60 while the next row
            // starts a group: top becomes -30, so the pinned bar is pushed 30 px up out of view.
            top = first.getBottom() - mTitleAttributes.mItemHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, letter);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String letter) {
        c.drawRect(left, top, right, top + mTitleAttributes.mItemHeight, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative and descent positive, so subtracting
        // their mean places the glyphs' middle on the bar's middle. Example: top 0, height 90,
        // ascent -40, descent 10 gives baseline 45 + 15 = 60.
        float baseline = top + mTitleAttributes.mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(letter, left + mTitleAttributes.mTextPadding, baseline, mTextPaint);
    }

    /**
     * Look of the titles: height, colours, text size and left padding.
     */
    public static class TitleAttributes {
        /**
         * Package-private fields, read directly by the decoration.
         */
        int mItemHeight;
        int mItemBackgroundColor = 0xFFF5F5F5;
        int mTextColor = 0xFF999999;
        float mTextSize;
        int mTextPadding;

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // 30 dp in pixels; at density 3.0 this is 90 px, truncated to int.
            mItemHeight = (int) (30 * density);
            // Uses scaledDensity so the text follows the user's font size setting; 14 sp at 3.0
            // gives 42 px.
            mTextSize = 14 * scaledDensity;
            mTextPadding = (int) (15 * density);
        }
    }
}
