/*
 * Shows one classify tab, an icon and a title, for an LmcwCityVo item; convert records the
 * position, loads the icon with Glide and sets the title.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LmcwCityVo;

@RecyclerItemViewId(R.layout.item_tab_classify)
public class FindTabClassifyViewHolder extends ModelRecyclerAdapter.ModelViewHolder<LmcwCityVo> {

    @BindView(R.id.iv_tab)
    ImageView iv_tab;
    @BindView(R.id.tv_tab_name)
    TextView tv_tab_name;

    public int position;

    public FindTabClassifyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(LmcwCityVo item, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        this.position = position;
        // A flat colour fills the icon until Glide finishes loading, and the recycled view is
        // loaded again on each bind.
        Glide.with(context).load(item.getIcoUrl()).placeholder(R.color.color_F6F6F6).into(iv_tab);
        tv_tab_name.setText(item.getIcoTitle());
    }
}
