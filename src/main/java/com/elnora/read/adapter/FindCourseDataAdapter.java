/*
 * Binds a list of CardCommon cards to item_find_reader rows, all of a single view type. Each card
 * and the adapter's type are passed to FindReaderViewHolder.refreshData. updateData swaps the list
 * and the type together and redraws every row.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.FindReaderViewHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

/**
 * 讲师卡片网格（大咖领读），点击进入讲师详情；enterPage 随卡片带给详情页
 */
public class FindCourseDataAdapter extends RecyclerView.Adapter<FindReaderViewHolder> {
    private final Context context;
    private List<CardCommon> data;
    private int type;
    private final String enterPage;

    public FindCourseDataAdapter(Context context, List<CardCommon> data, int type, String enterPage) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.enterPage = enterPage;
    }

    public void updateData(List<CardCommon> data, int type) {
        this.data = data;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public FindReaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindReaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_reader, parent, false));
    }

    @Override
    public void onBindViewHolder(FindReaderViewHolder holder, int position) {
        CardCommon item = data.get(position);
        // The adapter's enterPage is filled in only when the card has none and the adapter has
        // one. The card object itself is changed, so the value stays on it after binding.
        if (BaseUtil.isEmpty(item.getEnterPage()) && !BaseUtil.isEmpty(enterPage)) {
            item.setEnterPage(enterPage);
        }
        holder.refreshData(context, item, type);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }
}
