/*
 * Binds one theme entry into its row. The banner is loaded through Glide with a placeholder. A
 * book-count badge appears only for a nonzero count, and the title view appears only for a
 * non-empty title. The views are bound by ButterKnife in the constructor.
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
import com.elnora.read.bean.ThemeItemVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_theme)
public class ThemeHolder extends ModelRecyclerAdapter.ModelViewHolder<ThemeItemVo> {
    @BindView(R.id.iv_theme_cover)
    ImageView iv_theme_cover;
    @BindView(R.id.rl_book_num)
    RelativeLayout rl_book_num;
    @BindView(R.id.tv_book_num)
    TextView tv_book_num;
    @BindView(R.id.tv_theme_title)
    TextView tv_theme_title;

    public ThemeHolder(View converView) {
        super(converView);
        // Binding here fills the annotated fields once per holder, before convert can run.
        ButterKnife.bind(this, converView);
    }


    @Override
    public void convert(ThemeItemVo item, ModelRecyclerAdapter adapter, Context context, int i, String type) {
        String bannerUrl = item.getBannerUrl();
        Glide.with(context)
                .load(bannerUrl)
                .placeholder(R.drawable.shape_bg003)
                .into(iv_theme_cover);
        long count = item.getCount();
        // A count of 0 hides the whole badge container. A count such as 12 fills the format string
        // with "12" and shows it.
        if (count != 0) {
            tv_book_num.setText(context.getString(R.string.play_reader_book_count, String.valueOf(count)));
            rl_book_num.setVisibility(View.VISIBLE);
        } else {
            rl_book_num.setVisibility(View.GONE);
        }
        String themeTitle = item.getThemeTitle();
        // An empty title, as judged by BaseUtil.isEmpty, hides the title view rather than leaving
        // it blank. Recycled rows therefore must reset visibility both ways, as this branch does.
        if (!BaseUtil.isEmpty(themeTitle)) {
            tv_theme_title.setText(themeTitle);
            tv_theme_title.setVisibility(View.VISIBLE);
        } else {
            tv_theme_title.setVisibility(View.GONE);
        }

    }
}
