/*
 * Lists CommentVo score entries, choosing each row's layout and holder from the entry's course
 * type and leaving the filling of views to the holder's refreshData. Type 2 gets the reader-score
 * layout and TotalReaderScoreHolder. Types 0, 1, 3, 4, 5, 6 and 30 share the course-score layout
 * and TotalCourseScoreHolder. updateData swaps in a new list and redraws every row.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.TotalCourseScoreHolder;
import com.elnora.read.adapter.holder.TotalReaderScoreHolder;
import com.elnora.read.bean.CommentVo;

import java.util.List;

public class ScoreTotalDataAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context context;
    private List<CommentVo> commentVos;

    public ScoreTotalDataAdapter(Context context, List<CommentVo> commentVos) {
        this.context = context;
        this.commentVos = commentVos;
    }

    /**
     * Replaces the list reference rather than copying it, then refreshes all rows because no
     * per-item change is computed.
     */
    public void updateData(List<CommentVo> commentVos) {
        this.commentVos = commentVos;
        this.notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        // This switch and the one below must list the same types, so that the inflated layout
        // matches the holder class built around it.
        switch (viewType) {
            case 30:
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_total_course_score, parent, false);
                break;
            case 2:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_total_reader_score, parent, false);
                break;
        }
        switch (viewType) {
            case 30:
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                return new TotalCourseScoreHolder(inflate);
            case 2:
                return new TotalReaderScoreHolder(inflate);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Each holder type fills its own views from the entry at this position.
        holder.refreshData(context, this, commentVos.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The course type is used as the view type, e.g. an entry with course type 2 reaches
        // onCreateViewHolder as viewType 2 and gets the reader-score holder.
        return commentVos.get(position).getCourseType();
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        // Only logs the holder class; attach and detach change no state.
        Log.i("mengyuan", "onViewAttachedToWindow:" + holder.getClass().toString());
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder holder) {
        Log.i("mengyuan", "onViewDetachedFromWindow:" + holder.getClass().toString());
    }

    @Override
    public int getItemCount() {
        return commentVos.size();
    }

}
