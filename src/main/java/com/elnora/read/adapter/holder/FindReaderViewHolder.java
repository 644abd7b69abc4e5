/*
 * Shows one reader card (photo, name and job title) sized to fit three across the screen, and
 * opens the reader's detail page when the card is tapped. The constructor binds the views and
 * fixes the card size once. The adapter's refreshData stores the item and context that onclick
 * later reads, so refreshData must run before the card can be tapped.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ScreenUtils;

@RecyclerItemViewId(R.layout.item_find_reader)
public class FindReaderViewHolder extends BaseHolder<CardCommon> {

    @BindView(R.id.iv_reader_img)
    ImageView iv_reader_img;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_reader_classify)
    TextView tv_reader_classify;
    @BindView(R.id.ll_reader_content)
    LinearLayout ll_reader_content;

    private Context context;
    private CardCommon item;
    public int position;

    public FindReaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // Card width is a third of the screen after the side and gap space; for example, on a 1080
        // px screen with dp_20 = 60 px and dp_30 = 90 px, padding = 60*2+90 = 210, width =
        // (1080-210)/3 = 290, height = (int)(290/0.89) = 325.
        int width = ScreenUtils.getScreenWidth(context);
        int padding = (int) context.getResources().getDimension(R.dimen.dp_20)*2+(int) context.getResources().getDimension(R.dimen.dp_30);
        int itemwidth = (width - padding) / 3;
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(itemwidth,(int)(itemwidth / 0.89));
        ll_reader_content.setLayoutParams(ll);
    }

    @OnClick({R.id.ll_reader_content})
    public void onclick(View view) {
        // A second tap on the same view soon after the first is dropped, so the detail page opens
        // only once.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_reader_content) {
            // The reader id is sent as a String extra, and the entry page falls back to
            // "coursecard" when the item carries none.
            String readerId = String.valueOf(item.getReaderId());
            Intent intent = new Intent(context, ReaderDetailsActivity.class);
            intent.putExtra("readerId", readerId);
            String enterPage = item.getEnterPage();
            if (!BaseUtil.isEmpty(enterPage)) {
                intent.putExtra("Enterpage", enterPage);
            } else {
                intent.putExtra("Enterpage", "coursecard");
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void refreshData(Context context, CardCommon item, int type) {
        this.context = context;
        // The third argument is called type, yet it is stored as this holder's position.
        this.position = type;
        this.item = item;
        // The placeholder shape shows until Glide finishes loading the card image.
        Glide.with(context).load(item.getCardUrl()).placeholder(R.drawable.shape_bg009).into(iv_reader_img);
        tv_reader_name.setText(item.getName());
        tv_reader_classify.setText(item.getJobTitle());
        ll_reader_content.setVisibility(View.VISIBLE);
    }
}
