/*
 * Draws one navigation button whose look depends on the item's button type. Types 1 and 2 show an
 * icon image and hide the title, and every other type shows the item's button name as text and
 * hides the icon area.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LevelNavigationBean;

@RecyclerItemViewId(R.layout.item_level_navigation)
public class LevelNavigationHolder extends ModelRecyclerAdapter.ModelViewHolder<LevelNavigationBean>{
    @BindView(R.id.tv_navigation_title)
    TextView tv_navigation_title;
    @BindView(R.id.rl_navigation_expansion)
    RelativeLayout rl_navigation_expansion;
    @BindView(R.id.iv_navigation_expansion)
    ImageView iv_navigation_expansion;

    public LevelNavigationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(LevelNavigationBean data, ModelRecyclerAdapter adapter,
                        Context context, int position, String courseType) {
        // Glide loads a local mipmap here, not a URL, and types 1 and 2 differ only in which icon
        // is loaded. Both views get an explicit visibility in every branch, so a reused holder
        // that switches between text and icon shows exactly one of them.
        int buttonType = data.getButtonType();
        if(buttonType == 1){
            Glide.with(context)
                    .load(R.mipmap.img_college_expansion)
                    .into(iv_navigation_expansion);
            rl_navigation_expansion.setVisibility(View.VISIBLE);
            tv_navigation_title.setVisibility(View.GONE);
        }else if(buttonType == 2){
            Glide.with(context)
                    .load(R.mipmap.img_college_away)
                    .into(iv_navigation_expansion);
            rl_navigation_expansion.setVisibility(View.VISIBLE);
            tv_navigation_title.setVisibility(View.GONE);
        }else{
            tv_navigation_title.setText(data.getButtonName());
            tv_navigation_title.setVisibility(View.VISIBLE);
            rl_navigation_expansion.setVisibility(View.GONE);
        }
    }
}
