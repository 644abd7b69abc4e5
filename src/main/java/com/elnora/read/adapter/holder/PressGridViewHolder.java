/*
 * Shows one publisher cover in a three-column grid and opens that publisher's details screen on
 * tap. The constructor sizes the cell once from the screen width. convert stores the item and
 * context and loads the cover. onclick reads the stored item, so a tap depends on convert having
 * run for this holder.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.book.PressDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BooKPressVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ScreenUtils;

@RecyclerItemViewId(R.layout.item_grid_press)
public class PressGridViewHolder extends ModelRecyclerAdapter.ModelViewHolder<BooKPressVo> {
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.iv_press_imgae) //出版社封面
            ImageView iv_press_imgae;
    /**
     * Taken from the item view in the constructor for sizing, then replaced by the context passed
     * to each convert.
     */
    private Context mContext;
    /**
     * Item from the latest convert; the click handler reads its press id.
     */
    private BooKPressVo mItem;

    @OnClick({R.id.rl_content})
    public void onclick(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_content:
                Intent intent = new Intent(mContext, PressDetailsActivity.class);
                // The press id is sent as a String, and enterPage carries "book_area".
                intent.putExtra("pressId", String.valueOf(mItem.getPressId()));
                intent.putExtra("enterPage", "book_area");
                mContext.startActivity(intent);
                break;

        }
    }

    public PressGridViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        //初始化宽高
        mContext = itemView.getContext();
        // Cell width is (screen width minus dp_46 in pixels) / 3, and height is width / 1.28, both
        // truncated. For example, a 1080 px screen with dp_46 at 138 px gives 942 / 3 = 314 wide
        // and 245 high.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int allMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_46); //总的间距

        //计算出版社封面的宽高：一行三个
        int width = (screenWidth - allMargin) / 3;
        int height = (int) (width / 1.28);
        // rl_content gets this fixed size in the constructor, and the size stays the same for
        // every item bound later.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        rl_content.setLayoutParams(params);

    }

    @Override
    public void convert(BooKPressVo item, ModelRecyclerAdapter adapter, final Context context, int positon, String flag) {
        this.mContext = context;
        this.mItem = item;

        //设置数据
        //封面
        Glide.with(context).load(item.getPressImage()).placeholder(R.mipmap.img_press_default)
                .into(iv_press_imgae);

    }
}
