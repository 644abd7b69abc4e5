/*
 * Shows one image URL from a list of dynamic-post images as a small center-cropped thumbnail and
 * records the list position it was bound at.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;

@RecyclerItemViewId(value = R.layout.item_dynamic_image)
public class TeamDynamicImageViewHolder extends ModelRecyclerAdapter.ModelViewHolder<String> {
    @BindView(R.id.fiv)
    ImageView fiv;

    //当前图片的位置
    public int position;

    public TeamDynamicImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call overwrites the public position field with positon, replacing the value from any
     * earlier binding of this recycled holder, then starts a Glide load of bean into fiv.
     */
    @Override
    public void convert(String bean, ModelRecyclerAdapter adapter, Context context, int positon, String object) {
        this.position=positon;
        // Glide decodes the image at 200 by 200 and center-crops it. It skips the memory cache but
        // caches on disk, and shows the color placeholder until the image arrives.
        Glide.with(context).load(bean)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().override(200, 200))
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .into(fiv);
    }


}
