/*
 * Keeps a header, laid over the top of a vertical RecyclerView, visually attached to the list's
 * first row. attachTo installs three things: an item decoration that pads adapter position 0 by
 * the header's height plus vertical margins, and a scroll listener and a layout listener that both
 * call followList. followList translates the header so it sits directly above that row. Height
 * changes re-run the decoration. Vertical drags that begin on the header are handed to the list by
 * re-sending the events in the list's coordinates. Until attachTo is called, the header behaves as
 * a plain RelativeLayout.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header laid over the top of a vertical RecyclerView (same parent, same top). attachTo makes
 * room for it above the first row and moves it with that row, so it scrolls with the list; it
 * hides when the first row scrolls out. Vertical drags that start on the header scroll the list.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView mRecyclerView;
    /**
     * Distance in pixels a finger must move vertically before the gesture is taken over for the
     * list.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * True from the move that passes the slop until up or cancel; while it is set, every event is
     * forwarded to the list.
     */
    private boolean isDragging;
    /**
     * Scratch array for the list's screen position in forwardToList.
     */
    private final int[] mLocation = new int[2];

    private final RecyclerView.ItemDecoration mDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only adapter position 0 gets top space, equal to getHeaderSpace. A 48px header with
            // 8px top and bottom margins leaves 64px above the first row.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, getHeaderSpace(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    };

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            followList();
        }
    };

    private final View.OnLayoutChangeListener mListLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            followList();
        }
    };

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Joins this header to the list; attaching to the same list again changes nothing.
     */
    public void attachTo(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        // Removes the decoration and listeners from a previous list, so that list stops padding
        // and moving this header; passing null only detaches.
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(mDecoration);
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.removeOnLayoutChangeListener(mListLayoutListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(mDecoration, 0);
            recyclerView.addOnScrollListener(mScrollListener);
            recyclerView.addOnLayoutChangeListener(mListLayoutListener);
            // Positions the header at once instead of waiting for the first scroll or layout.
            followList();
        }
    }

    private int getHeaderSpace() {
        MarginLayoutParams lp = getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) getLayoutParams() : null;
        // Header height plus its top and bottom margins when the layout params carry margins; this
        // is the gap left above row 0.
        return getHeight() + (lp == null ? 0 : lp.topMargin + lp.bottomMargin);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The decoration measured the old height, so offsets are recomputed when the height
        // changes. The call is posted so it runs after the current layout pass.
        if (mRecyclerView != null && h != oldh) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked because the header may have been detached before the posted call
                    // runs.
                    if (mRecyclerView != null) {
                        mRecyclerView.invalidateItemDecorations();
                    }
                }
            });
        }
    }

    /** Puts the header just above the first row, or hides it while that row is off screen. */
    private void followList() {
        if (mRecyclerView == null) {
            return;
        }
        View first = null;
        // Scans the attached children for adapter position 0, which may be any of them or absent
        // once scrolled away.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (mRecyclerView.getChildAdapterPosition(child) == 0) {
                first = child;
                break;
            }
        }
        boolean empty = mRecyclerView.getAdapter() == null || mRecyclerView.getAdapter().getItemCount() == 0;
        // Hidden while rows exist but row 0 is not attached. With no adapter or no items, the
        // header stays visible at its layout position (translation 0).
        if (first == null && !empty) {
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        if (first != null) {
            // Example: the list top is 100 and row 0's top inside the list is 64. With a header
            // space of 64, headerTop is 100. With a top margin of 8, the header is laid out at
            // getTop 108, so the translation is 100+8-108 = 0. Scrolling row 0 up by 30 gives -30.
            int headerTop = mRecyclerView.getTop() + first.getTop() - getHeaderSpace();
            MarginLayoutParams lp = getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) getLayoutParams() : null;
            setTranslationY(headerTop + (lp == null ? 0 : lp.topMargin) - getTop());
        } else {
            setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRecyclerView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are recorded because the header itself moves during a
                // drag, which would shift local coordinates.
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a vertical drag starts, intercepting takes the gesture away from the
                // header's children and sends the rest of it to onTouchEvent.
                if (startDragIfVertical(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRecyclerView == null) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        // Claims the down even when no child wants it, so later moves reach this view and can
        // become a drag.
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getRawX();
            mDownY = ev.getRawY();
            isDragging = false;
            super.onTouchEvent(ev);
            return true;
        }
        if (!isDragging && action == MotionEvent.ACTION_MOVE) {
            // When the down landed on the header itself, the drag starts here instead of during
            // interception.
            startDragIfVertical(ev);
        }
        if (isDragging) {
            // Each event of the drag is forwarded with its own action. Up or cancel ends the drag,
            // so the next gesture starts fresh.
            forwardToList(ev, action);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isDragging = false;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDragIfVertical(MotionEvent ev) {
        float dx = Math.abs(ev.getRawX() - mDownX);
        float dy = Math.abs(ev.getRawY() - mDownY);
        // A drag starts only when the vertical movement passes the slop and exceeds the horizontal
        // one. With a slop of 16, dx 5 and dy 20 start a drag, but dx 30 and dy 20 do not. The
        // list then receives a synthetic down at the current point, so its own drag begins from
        // here.
        if (!isDragging && dy > mTouchSlop && dy > dx) {
            isDragging = true;
            forwardToList(ev, MotionEvent.ACTION_DOWN);
        }
        return isDragging;
    }

    /** Sends the event to the list in the list's own coordinates. */
    private void forwardToList(MotionEvent ev, int action) {
        mRecyclerView.getLocationOnScreen(mLocation);
        // Raw coordinates minus the list's screen position give list-local coordinates. The
        // original down time is kept, so the list sees one gesture. The copy is recycled after the
        // list handles it.
        MotionEvent event = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), action,
                ev.getRawX() - mLocation[0], ev.getRawY() - mLocation[1], ev.getMetaState());
        mRecyclerView.onTouchEvent(event);
        event.recycle();
    }
}
