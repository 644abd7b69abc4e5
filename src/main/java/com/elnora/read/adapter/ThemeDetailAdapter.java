/*
 * Lists theme modules, with one ThemeDetailGroupViewHolder row per ThemeModuleVos entry. Each
 * module goes to the holder's refreshData together with its position and the current theme type.
 * updateData swaps the list and the type together and rebinds every row, so a new type also
 * reaches rows already on screen.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.ThemeDetailGroupViewHolder;
import com.elnora.read.bean.ThemeModuleVos;

import java.util.List;

/**
 * 主题详情页的各模块（课程、大咖领读、名言、更多主题）
 */
public class ThemeDetailAdapter extends RecyclerView.Adapter<ThemeDetailGroupViewHolder> {
    private final Context context;
    private List<ThemeModuleVos> themeModuleVos;
    /**
     * 主题类型，"1" 为课程主题
     */
    private String type = "1";

    public ThemeDetailAdapter(Context context, List<ThemeModuleVos> themeModuleVos) {
        this.context = context;
        this.themeModuleVos = themeModuleVos;
    }

    public void updateData(List<ThemeModuleVos> themeModuleVos, String type) {
        this.themeModuleVos = themeModuleVos;
        this.type = type;
        // A full refresh is needed because the whole list reference is replaced, so there is no
        // finer change to report.
        notifyDataSetChanged();
    }

    @Override
    public ThemeDetailGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeDetailGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_theme_detail_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeDetailGroupViewHolder holder, int position) {
        holder.refreshData(context, themeModuleVos.get(position), position, type);
    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or from updateData, gives zero rows instead of
        // failing in onBindViewHolder.
        return themeModuleVos == null ? 0 : themeModuleVos.size();
    }
}
