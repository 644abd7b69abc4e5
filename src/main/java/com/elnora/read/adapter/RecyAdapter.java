/*
 * Shows a list of LTabVo titles as channel rows in a RecyclerView, inflating item_channel for each
 * row and taking the row count from the list passed in. When built with the special-first flag,
 * row 0 is drawn in the lighter 838383 color and all other rows in 202020. getDataList returns the
 * same list reference the adapter draws from.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.bean.LTabVo;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {

    private Context mContext;
    private List<LTabVo> mDataList;
    /**
     * False unless the three-argument constructor sets it; only then does position 0 get its own
     * color.
     */
    private boolean isFirstSpecial;

    public RecyAdapter(Context context, List<LTabVo> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    public RecyAdapter(Context context, List<LTabVo> dataList, boolean isFirstSpecial) {
        this(context, dataList);
        this.isFirstSpecial = isFirstSpecial;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载item布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //第一个特殊处理
        if (isFirstSpecial && position == 0) {
            holder.tv_channel_name.setText("推荐");
            holder.tv_channel_name.setTextColor(mContext.getResources().getColor(R.color.color_838383));
        } else {
            // Color is set on both branches because holders are recycled: a holder that last
            // showed row 0 would otherwise keep the lighter color at another position.
            holder.tv_channel_name.setTextColor(mContext.getResources().getColor(R.color.color_202020));
        }
        //获取model实体数据
        LTabVo channelItem = mDataList.get(position);
        holder.tv_channel_name.setText(channelItem.getTitleName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_channel_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_channel_name = itemView.findViewById(R.id.tv_channel_name);
        }
    }

    //获取data数据
    public List<LTabVo> getDataList() {
        return mDataList;
    }

}
