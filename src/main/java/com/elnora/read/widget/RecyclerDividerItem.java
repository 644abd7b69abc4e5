/*
 * Draws a divider drawable after every row except the last in a linear RecyclerView.
 * getItemOffsets reserves the divider's intrinsic height (vertical) or width (horizontal) at the
 * bottom or right of each row. onDraw then paints the drawable into that reserved strip. Both skip
 * the rows that isLast reports. The drawable comes from the theme's listDivider and can be
 * replaced with setDrawable; a null drawable turns off both the spacing and the drawing.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawable between rows, none after the last row (unlike DividerItemDecoration).
 */
public class RecyclerDividerItem extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private final int mOrientation;
    /**
     * Scratch rect reused for every child in onDraw; it holds that child's decorated bounds
     * including margins.
     */
    private final Rect mBounds = new Rect();

    public RecyclerDividerItem(Context context, int orientation) {
        mOrientation = orientation;
        // Reads the theme's android:listDivider. getDrawable(0) gives null when the theme defines
        // none, and that disables the decoration.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A row counts as last when there is no adapter, when the view has no adapter position, or
        // when its position is at or past the last index. With 5 items, position 4 is last. Such
        // rows get neither offset nor divider.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn without a drawable or before a layout manager is set.
        if (mDivider == null || parent.getLayoutManager() == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider fills the bottom offset. Its bottom edge is the decorated bottom
                // shifted by the child's translation, so it moves with animating rows, and it
                // spans the list width inside the horizontal padding.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // Horizontal case: the divider ends at the decorated right edge plus translationX
                // and spans the height inside the vertical padding.
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
