/*
 * Renders one area block from an LTypeMcwBook: a header and a row of book theme cards. refreshData
 * stores the context and item, sets the header title and the optional more link, then clears the
 * card container and inflates one child view per BooKThemeVo through setBooKTheme, which reads the
 * stored context and list. Tapping the more link opens BookThemeListActivity with the item's ids,
 * and tapping a card opens ThemeDetailActivity for that theme. Both click paths rely on
 * refreshData having run first, because they use the stored context and item.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.activity.book.BookThemeListActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BooKThemeVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

@RecyclerItemViewId(R.layout.item_area_book_theme)
public class AreaBookThemeViewHolder extends BaseHolder<LTypeMcwBook> {

    @BindView(R.id.rl_area_type)
    RelativeLayout rl_area_type;
    @BindView(R.id.tv_type_area_name)
    TextView tv_type_area_name;
    @BindView(R.id.ll_area_more)
    LinearLayout ll_area_more;
    @BindView(R.id.tv_area_more)
    TextView tv_area_more;
    @BindView(R.id.ll_book_theme)
    LinearLayout ll_book_theme;

    /**
     * Context, item and theme list are set by refreshData and read later by onclick, setBooKTheme
     * and the card listeners.
     */
    private Context context;
    private LTypeMcwBook mItem;
    private List<BooKThemeVo> booKPressVos;

    @OnClick({R.id.ll_area_more})
    void onclick(View v) {
        // BaseUtil.isDoubleClick is keyed on the view id; when it reports a repeat, the click is
        // ignored.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.ll_area_more) {
            Intent intent = new Intent(context, BookThemeListActivity.class);
            // Both ids are passed to the activity as String extras through String.valueOf.
            intent.putExtra("onlyId", String.valueOf(mItem.getOnlyId()));
            intent.putExtra("moduleId", String.valueOf(mItem.getModuleID()));
            context.startActivity(intent);
        }
    }

    public AreaBookThemeViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(Context context, LTypeMcwBook mcwBook, int itemNumber, String pageType, String url) {
        this.context = context;
        this.mItem = mcwBook;
        String more = mcwBook.getMore();
        String title = mcwBook.getTitle();
        // With no title the whole header row is hidden, more link included; the more link shows
        // only when both the title and the more text are non-empty.
        if (!BaseUtil.isEmpty(title)) {
            tv_type_area_name.setText(title);
            if (!BaseUtil.isEmpty(more)) {
                tv_area_more.setText(more);
                ll_area_more.setVisibility(View.VISIBLE);
            } else {
                ll_area_more.setVisibility(View.GONE);
            }
            rl_area_type.setVisibility(View.VISIBLE);
        } else {
            rl_area_type.setVisibility(View.GONE);
        }

        this.booKPressVos = mcwBook.getThemeBillContent();
        // Holders are reused for other items, so old cards are removed before new ones are added;
        // without this, cards from earlier binds would pile up.
        ll_book_theme.removeAllViews();
        for (int i = 0; i < booKPressVos.size(); i++) {
            setBooKTheme(i);
        }
    }


    private void setBooKTheme(int index) {
        View bookThemeView = View.inflate(context, R.layout.item_area_book_theme_child, null);
        RelativeLayout rl_content = bookThemeView.findViewById(R.id.rl_content);
        ImageView ivImageUrl = bookThemeView.findViewById(R.id.iv_imageUrl);
        TextView tvThemeTitle = bookThemeView.findViewById(R.id.tv_theme_title);
        TextView tvThemeGuideContent = bookThemeView.findViewById(R.id.tv_theme_guide_content);
        TextView tvThemeNum = bookThemeView.findViewById(R.id.tv_theme_num);
        // themeVo is final so the click listener below can capture this card's theme.
        final BooKThemeVo themeVo = booKPressVos.get(index);
        String coverUrl = themeVo.getCoverUrl();
        Glide.with(context).load(coverUrl).placeholder(R.mipmap.img_default_book).into(ivImageUrl);
        tvThemeTitle.setText(themeVo.getTitle());
        String guideContent = themeVo.getGuideContent();
        // An empty guide text leaves the freshly inflated view's default text in place.
        if (!BaseUtil.isEmpty(guideContent)) {
            tvThemeGuideContent.setText(guideContent);
        }
        int num = themeVo.getNum();
        // A count of zero or less hides the count label; otherwise the label shows the number
        // followed by 本, so 12 gives "12本".
        if (num > 0) {
            tvThemeNum.setText(num + "本");
            tvThemeNum.setVisibility(View.VISIBLE);
        } else
            tvThemeNum.setVisibility(View.GONE);

        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The double-click key here is v.getId(), which is the same rl_content id for
                // every card.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                Intent intent = new Intent(context, ThemeDetailActivity.class);
                intent.putExtra("themeId", String.valueOf(themeVo.getThemeBillId()));
                // type is put as an int, unlike themeId, which is a String.
                intent.putExtra("type", 2);
                context.startActivity(intent);
            }
        });

        int widthPixels = context.getResources().getDimensionPixelSize(R.dimen.dp_275);
        int marginSize = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPixels, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Every card gets a bottom margin, the first also gets a left margin and the last a right
        // one. With three cards: index 0 gets left and bottom, index 1 bottom only, index 2 right
        // and bottom. With a single card the first branch wins, so it gets a left margin but no
        // right one.
        if (index == 0) {
            params.setMargins(marginSize, 0, 0, marginSize);
        } else if (index == booKPressVos.size() - 1) {
            params.setMargins(0, 0, marginSize, marginSize);
        } else
            params.setMargins(0, 0, 0, marginSize);
        bookThemeView.setLayoutParams(params);
        ll_book_theme.addView(bookThemeView);
    }

}
