/*
 * Shows one row per ReaderDetailList group. Each row is inflated from item_reader_recyclerview and
 * filled by ReaderBookHolder.refreshData, which also receives the row position and the reader id
 * given at construction.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.ReaderBookHolder;
import com.elnora.read.bean.ReaderDetailList;

import java.util.List;

/**
 * 讲师详情页的课程分组：每组一个标题和一列课程卡片
 */
public class ReaderDetailAdapter extends RecyclerView.Adapter<ReaderBookHolder> {
    private final Context context;
    /**
     * The list reference is final, so callers must change this same list and then notify the
     * adapter; a null list shows no rows.
     */
    private final List<ReaderDetailList> courseList;
    private final String readerId;

    public ReaderDetailAdapter(Context context, List<ReaderDetailList> courseList, String readerId) {
        this.context = context;
        this.courseList = courseList;
        this.readerId = readerId;
    }

    @Override
    public ReaderBookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReaderBookHolder(LayoutInflater.from(context).inflate(R.layout.item_reader_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(ReaderBookHolder holder, int position) {
        // The position is both the index into courseList and a value handed to the holder
        // unchanged.
        holder.refreshData(context, courseList.get(position), position, readerId);
    }

    @Override
    public int getItemCount() {
        return courseList == null ? 0 : courseList.size();
    }
}
