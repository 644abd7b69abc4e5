/*
 * Shows recommendation groups, binding each CourseLnavVo into a PlayerGroupHolder inflated from
 * item_player_group. refreshData gives the holder the context, the item, its position and the
 * current channel. updateData swaps both the list and the channel and redraws every row.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.PlayerGroupHolder;
import com.elnora.read.bean.CourseLnavVo;

import java.util.List;

public class PlayRecommendAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private String channel;
    private String enterPage;

    private List<CourseLnavVo> playLnavTypeVos;

    /**
     * The list is kept by reference and sized on every layout, so it must be non-null before the
     * first layout.
     */
    public PlayRecommendAdapter(Context context, List<CourseLnavVo> playLnavTypeVos, String channel) {
        this.context = context;
        this.channel = channel;
        this.playLnavTypeVos = playLnavTypeVos;
    }

    /**
     * @param playLnavTypeVos 刷新推荐适配器
     * @param channel         传入渠道
     */
    public void updateData(List<CourseLnavVo> playLnavTypeVos, String channel) {
        this.playLnavTypeVos = playLnavTypeVos;
        this.channel = channel;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_player_group, parent, false);
        return new PlayerGroupHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.refreshData(context, playLnavTypeVos.get(position), position, channel);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's tag becomes the view type. onCreateViewHolder ignores viewType, so every type
        // uses the same layout and holder; different tags only keep recycled holders in separate
        // pools.
        return playLnavTypeVos.get(position).getTag();
    }


    @Override
    public int getItemCount() {
        return playLnavTypeVos.size();
    }


    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder holder) {
    }

    public String getEnterPage() {
        return enterPage;
    }

    public void setEnterPage(String enterPage) {
        this.enterPage = enterPage;
    }
}
