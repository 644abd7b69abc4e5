/*
 * Shows one speaker in a list row: a round avatar, the name and the job title, all filled in by
 * convert each time the adapter binds the row.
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
import com.elnora.read.bean.ReaderVo;
import com.elnora.read.utils.GlideCircleTransform;

/**
 * 讲者
 */
@RecyclerItemViewId(R.layout.item_reader)
public class ReaderListViewHolder extends ModelRecyclerAdapter.ModelViewHolder<ReaderVo> {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_readerName)
    TextView tv_readerName;
    @BindView(R.id.tv_readerTitle)
    TextView tv_readerTitle;
    /**
     * Index of the item last bound here, set in convert for code outside this class to read.
     */
    public int position;
    public ReaderListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(ReaderVo item, ModelRecyclerAdapter adapter, Context context, int positon, String type) {
        position = positon;
        // Glide shows the default head image until the avatar URL loads, and GlideCircleTransform
        // crops the loaded image to a circle.
        Glide.with(context).load(item.getImageUrl()).placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()).into(iv_head);

        tv_readerName.setText(item.getName());
        tv_readerTitle.setText(item.getJobTitle());
    }
}
