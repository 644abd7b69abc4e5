/*
 * Shows one collected theme in a list and opens its detail screen when the card is tapped. convert
 * stores the bean and the context in fields because the click handler has no other way to reach
 * them, so a tap relies on convert having run first. The title and the guide text hide their views
 * when empty, and the book count hides its view when it is zero.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.FindThemeVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_collect_theme)
public class CollectThemeViewHolder extends ModelRecyclerAdapter.ModelViewHolder<FindThemeVo> {

    @BindView(R.id.iv_theme_imageUrl)
    ImageView iv_theme_imageUrl;
    @BindView(R.id.tv_theme_name)
    TextView tv_theme_name;
    @BindView(R.id.tv_theme_intro)
    TextView tv_theme_intro;
    @BindView(R.id.tv_theme_book_num)
    TextView tv_theme_book_num;

    private FindThemeVo themeVo;
    private Context context;

    public CollectThemeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rl_content})
    void onclick(View v){
        // The handler returns early when BaseUtil.isDoubleClick reports true for this view id,
        // before any intent is built.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_content:// 大卡片
                // The detail screen receives the theme id as a string and a fixed enterPage value
                // that marks this collection list as the source.
                Intent intent=new Intent(context, ThemeDetailActivity.class);
                intent.putExtra("themeId",String.valueOf(themeVo.getThemeBillId()));
                intent.putExtra("enterPage", "my_collection_page");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void convert(final FindThemeVo data, ModelRecyclerAdapter modelRecyclerAdapter,final Context context, int i, String extra) {
        // Kept for onclick, which fires later and reads the bean and context of the most recent
        // bind.
        this.themeVo=data;
        this.context=context;
        Glide.with(context).load(data.getBillCoverUrl()).placeholder(R.mipmap.img_cover_default).into(iv_theme_imageUrl);

        String title=data.getBillTitle();
        if (!BaseUtil.isEmpty(title)) {
            tv_theme_name.setText(title);
            tv_theme_name.setVisibility(View.VISIBLE);
        } else {
            tv_theme_name.setVisibility(View.GONE);
        }

        String desc=data.getGuideContent();
        if (!BaseUtil.isEmpty(desc)) {
            tv_theme_intro.setText(desc);
            tv_theme_intro.setVisibility(View.VISIBLE);
        } else {
            tv_theme_intro.setVisibility(View.GONE);
        }

        long count=data.getThemeCount();
        // A count of 0 hides the line. Any other value, such as 12, fills play_reader_book_count
        // with "12".
        if (count!=0) {
            tv_theme_book_num.setText(context.getString(R.string.play_reader_book_count, String.valueOf(count)));
            tv_theme_book_num.setVisibility(View.VISIBLE);
        } else {
            tv_theme_book_num.setVisibility(View.GONE);
        }
    }
}
