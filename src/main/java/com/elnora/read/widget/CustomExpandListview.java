/*
 * Draws the top group's row as a header over the list. The list registers itself as its own scroll
 * listener and forwards events to any caller's listener. On every scroll and layout, updateHeader
 * has the adapter bind the header to the first visible row's group, measures any new view, and
 * positions it. dispatchDraw then draws it over the rows. The view given to setHeaderView mostly
 * turns the feature on: on the first bind the adapter gets no view to reuse, and whatever it
 * returns becomes the header.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView with a pinned group header: the header of the group at the top stays on
 * top while its children scroll under it, and is pushed up by the next group's header. The header
 * shows the group as the adapter's own group view binds it.
 */
public class CustomExpandListview extends ExpandableListView implements AbsListView.OnScrollListener {
    private View mHeaderView;
    /**
     * False until the adapter has bound the header once. While false, updateHeader passes null so
     * the adapter builds its own group view.
     */
    private boolean headerBound;
    private boolean mHeaderVisible;
    private int mHeaderWidth;
    private int mHeaderHeight;
    /**
     * Holds the caller's listener, because this view itself must stay registered as the list's
     * scroll listener.
     */
    private OnScrollListener mOuterScrollListener;

    public CustomExpandListview(Context context) {
        super(context);
        // Calls super directly, since the override below would only store this view as the outer
        // listener.
        super.setOnScrollListener(this);
    }

    public CustomExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public CustomExpandListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        headerBound = false;
        if (view != null) {
            ensureLayoutParams(view);
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    private static void ensureLayoutParams(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOuterScrollListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // Measured with the list's own specs. updateHeader re-measures any new adapter view
            // with exact width and unspecified height.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            updateHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so it covers them, and only when the last update found a group.
        super.dispatchDraw(canvas);
        if (mHeaderVisible && mHeaderView != null) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * Binds the header to the group at the top and places it: at the top, or pushed up by the
     * next group's row as it reaches the header.
     */
    private void updateHeader() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (mHeaderView == null || adapter == null || adapter.getGroupCount() == 0 || getChildCount() == 0) {
            mHeaderVisible = false;
            return;
        }
        int firstVisible = getFirstVisiblePosition();
        long packed = getExpandableListPosition(firstVisible);
        // A child row's packed position gives its parent group, so the header still shows the
        // enclosing group. A row outside any group gives a negative group and hides the header.
        int group = getPackedPositionGroup(packed);
        if (group < 0 || group >= adapter.getGroupCount()) {
            mHeaderVisible = false;
            return;
        }
        // the adapter binds its own view the first time, then rebinds that view
        View bound = adapter.getGroupView(group, isGroupExpanded(group), headerBound ? mHeaderView : null, this);
        if (bound != mHeaderView) {
            mHeaderView = bound;
            ensureLayoutParams(mHeaderView);
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
        headerBound = true;
        int y = 0;
        // If the next row starts another group above the header's bottom, the header moves up by
        // the overlap. Example: a 48 px header with the next row's top at 30 gives y = -18.
        long nextPacked = getExpandableListPosition(firstVisible + 1);
        if (getPackedPositionGroup(nextPacked) != group && getChildCount() > 1) {
            int nextTop = getChildAt(1).getTop();
            if (nextTop < mHeaderHeight) {
                y = nextTop - mHeaderHeight;
            }
        }
        mHeaderView.layout(0, y, mHeaderWidth, y + mHeaderHeight);
        mHeaderVisible = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOuterScrollListener != null) {
            mOuterScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mHeaderView != null) {
            // The header is not an added child, so moving it needs an explicit invalidate to
            // repaint.
            updateHeader();
            invalidate();
        }
        if (mOuterScrollListener != null) {
            mOuterScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
