/*
 * Lists area codes, with each row inflated from item_area_code to show an AreaCode's Chinese
 * country name and national code. The adapter itself is the click listener of every row. It turns
 * the clicked row's tag into a position for the registered callback.
 */
package com.elnora.read.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.bean.AreaCode;

import java.util.List;

/**
 * 国籍区号适配器类
 */
public class ItemAdapter extends AZBaseAdapter<String, ItemAdapter.ItemHolder> implements View.OnClickListener {
    private OnItemClickListener mItemClickListener;

    public ItemAdapter(List<AreaCode> dataList) {
        super(dataList);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_code,
                parent, false);
        // One shared listener serves all rows; the row is identified by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Set on every bind because holders are recycled, so a click reports the row's current
        // position.
        holder.itemView.setTag(position);
        holder.areaName.setText(mDataList.get(position).getChineseCountry());
        holder.areaCode.setText(mDataList.get(position).getNationalCode());
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setItemClickListener is called are dropped.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    /**
     * 区号条目ItemHolder
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView areaName;
        TextView areaCode;
        ItemHolder(View itemView) {
            super(itemView);
            areaName = (TextView) itemView.findViewById(R.id.tv_area_name);
            areaCode = (TextView) itemView.findViewById(R.id.tv_area_code);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
