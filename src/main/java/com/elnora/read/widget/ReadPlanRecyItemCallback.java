/*
 * Lets the user reorder a list by long-pressing and dragging up or down. Each step of the drag
 * moves the item within the adapter's own list and notifies the move. When the drag ends, the
 * whole list is rebound.
 */
package com.elnora.read.widget;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.adapter.ModelRecyclerAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag to reorder the books of a reading plan; the adapter's list takes the new order,
 * which the plan is saved with.
 */
public class ReadPlanRecyItemCallback extends ItemTouchHelper.Callback {
    private final ModelRecyclerAdapter mAdapter;

    public ReadPlanRecyItemCallback(ModelRecyclerAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag is allowed, and swipe flags are zero, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<?> list = mAdapter.getItems();
        // Positions can be -1 while the adapter is updating; refusing the move keeps the list
        // untouched.
        if (list == null || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        // Adjacent swaps shift the item rather than exchange two items. From 1 to 3, swapping
        // (1,2) then (2,3) puts the item at 3 and moves the old 2 and 3 up to 1 and 2, matching
        // notifyItemMoved.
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
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // rows keep their position tags from binding; rebind them in the new order
        mAdapter.notifyDataSetChanged();
    }
}
