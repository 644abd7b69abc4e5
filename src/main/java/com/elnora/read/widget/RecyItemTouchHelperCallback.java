/*
 * Handles drag and optional swipe for an adapter's data list. getMovementFlags decides what each
 * row may do: no movement for a fixed first row, four drag directions in a grid, vertical drag
 * otherwise, and start/end swipe only when enabled. onMove shifts the item in the list and
 * notifies the move. onSwiped removes the row from the list.
 */
package com.elnora.read.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.adapter.RecyAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-sort for the channel grid: a dragged channel swaps places with the one it moves over.
 * When the first channel is fixed it can neither be dragged nor be swapped away. Dragging starts
 * from the screen's long-press handler (startDrag), not from the helper's own long press.
 */
public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final RecyAdapter mAdapter;
    private final boolean isSwipeEnable;
    private final boolean isFirstDragUnable;

    public RecyItemTouchHelperCallback(RecyAdapter adapter, boolean isSwipeEnable, boolean isFirstDragUnable) {
        this.mAdapter = adapter;
        this.isSwipeEnable = isSwipeEnable;
        this.isFirstDragUnable = isFirstDragUnable;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean the helper never picks up row 0, and startDrag on it does nothing.
        if (isFirstDragUnable && viewHolder.getAdapterPosition() == 0) {
            return 0;
        }
        int dragFlags;
        // A grid can be reordered sideways as well as up and down; a linear list only vertically.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        int swipeFlags = isSwipeEnable ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // This stops another row from being dropped into slot 0, so the fixed first item cannot be
        // pushed out of place.
        if (isFirstDragUnable && to == 0) {
            return false;
        }
        List<?> list = mAdapter.getDataList();
        if (list == null || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        // Repeated neighbour swaps give a shift. From 4 to 1, swapping (4,3), (3,2), (2,1) lands
        // the item at 1 and moves the old 1 to 3 down one place each.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        List<?> list = mAdapter.getDataList();
        // The bounds check skips stale positions, so a swipe that finishes during an update
        // removes nothing.
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging must be started explicitly through ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isSwipeEnable;
    }
}
