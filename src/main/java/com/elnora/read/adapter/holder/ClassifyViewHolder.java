/*
 * Binds one course entry in a playlist row: its title, the reader name joined to the job title, a
 * formatted duration and a cover image. The three text views turn blue when the entry is flagged
 * as playing.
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
import com.elnora.read.bean.PlayListEntity;
import com.elnora.read.utils.TimeFormater;

/**
 * @Description 课程列表每一项布局
 */
@RecyclerItemViewId(R.layout.item_media_info)
public class ClassifyViewHolder extends ModelRecyclerAdapter.ModelViewHolder<PlayListEntity> {
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_readerName)
    TextView tv_readerName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_readTime)
    TextView tv_readTime;

    public ClassifyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(PlayListEntity data, ModelRecyclerAdapter modelRecyclerAdapter, Context context, int i, String extra) {
        tv_name.setText(data.getCourseName());
        tv_readerName.setText(data.getReadName() + "-" + data.getJobTitle());
        // getSec is multiplied by 1000 because formatMs takes milliseconds. For example, 90
        // seconds becomes 90000 before formatting.
        tv_readTime.setText(TimeFormater.formatMs(data.getSec()* 1000));
        Glide.with(context)
                .load(data.getImageUrl())
                .placeholder(R.color.color_EFEFEF)
                .into(iv_cover);
        // Both branches set all three colors, so a recycled row does not keep the playing
        // highlight of an earlier item.
        if (data.isPlay()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            tv_readerName.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            tv_readTime.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));

        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_202020));
            tv_readerName.setTextColor(context.getResources().getColor(R.color.color_5f5f5f));
            tv_readTime.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
        }
    }
}
