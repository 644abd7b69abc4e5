/*
 * Shows the training camp's detail sections as rows, binding each TrainGroupItemVo and its
 * position through TrainCampDataViewHolder.refreshData. updateData replaces the list wholesale and
 * redraws every row. A null list, from either entry point, shows nothing.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.TrainCampDataViewHolder;
import com.elnora.read.bean.TrainGroupItemVo;

import java.util.List;

/**
 * 训练营详情的各段（讲师、课时、商城、指南、购买须知）
 */
public class TrainCampDataAdapter extends RecyclerView.Adapter<TrainCampDataViewHolder> {
    private final Context context;
    private List<TrainGroupItemVo> trainGroupItemVos;

    public TrainCampDataAdapter(Context context, List<TrainGroupItemVo> trainGroupItemVos) {
        this.context = context;
        this.trainGroupItemVos = trainGroupItemVos;
    }

    public void updateData(List<TrainGroupItemVo> trainGroupItemVos) {
        this.trainGroupItemVos = trainGroupItemVos;
        // Old and new lists are not compared, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public TrainCampDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainCampDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_train_camp_data, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainCampDataViewHolder holder, int position) {
        // get(position) assumes getItemCount was computed from this same list, so the list must
        // not shrink without updateData or another notify call.
        holder.refreshData(context, trainGroupItemVos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return trainGroupItemVos == null ? 0 : trainGroupItemVos.size();
    }
}
