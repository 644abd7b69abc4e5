/*
 * Shows one theme card with its cover, title, guide text and book count, and opens
 * ThemeDetailActivity for that theme when the rl_content area is tapped. convert stores the
 * context and the BooKThemeVo in fields because onclick needs both to build the Intent. onclick
 * runs later, from the click listener set by the binding class, so a tap before the first convert
 * would find those fields null.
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
import com.elnora.read.bean.BooKThemeVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_book_theme)
public class BookThemeViewHolder extends ModelRecyclerAdapter.ModelViewHolder<BooKThemeVo> {

    private Context context;
    // 书籍封面
    @BindView(R.id.iv_imageUrl)
    ImageView iv_imageUrl;
    @BindView(R.id.tv_theme_title)
    TextView tv_theme_title;
    @BindView(R.id.tv_theme_guide_content)
    TextView tv_theme_guide_content;
    @BindView(R.id.tv_theme_num)
    TextView tv_theme_num;

    public BookThemeViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }
    private BooKThemeVo themeVo;
    @Override
    public void convert(BooKThemeVo themeVo, ModelRecyclerAdapter adapter, Context context, int position, String flag) {

        this.context = context;
        this.themeVo = themeVo;
        String imageUrl = themeVo.getCoverUrl();
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.mipmap.img_default_book)
                .into(iv_imageUrl);

        tv_theme_title.setText(themeVo.getTitle());
        String guideContent = themeVo.getGuideContent();
        // An empty guide sets an empty string so a recycled card does not keep the previous
        // theme's guide text.
        if (!BaseUtil.isEmpty(guideContent)){
            tv_theme_guide_content.setText(guideContent);
        } else {
            tv_theme_guide_content.setText("");
        }
        int num = themeVo.getNum();
        // A count of 3 shows "3本", while zero or a negative count hides the label entirely.
        if (num > 0) {
            tv_theme_num.setText(num + "本");
            tv_theme_num.setVisibility(View.VISIBLE);
        } else {
            tv_theme_num.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_content})
    void onclick(View view) {
        // BaseUtil.isDoubleClick, keyed by the view id, decides whether this tap is a repeat; a
        // repeat returns here before any Activity starts.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_content) {
            Intent intent=new Intent(context, ThemeDetailActivity.class);
            // The theme id is passed as text from getThemeBillId, together with a type extra of 2.
            intent.putExtra("themeId",String.valueOf(themeVo.getThemeBillId()));
            intent.putExtra("type",2);
            context.startActivity(intent);
        }
    }

}
