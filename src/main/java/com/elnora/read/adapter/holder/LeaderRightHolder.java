/*
 * Fills one row of a ranking list: a numbered rank badge, a cover image loaded with Glide, the
 * course name, an optional reader name and an optional play count. It also reads the adapter's
 * ranking type and item count, so the divider and its margins depend on the row's place and on the
 * list's kind, not only on the item. Every view is set in both branches of each check, so recycled
 * rows don't keep an earlier item's state.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_leader_right)
public class LeaderRightHolder extends ModelRecyclerAdapter.ModelViewHolder<CardCommon> {
    @BindView(R.id.ll_book_ranking)
    LinearLayout ll_book_ranking;
    @BindView(R.id.tv_book_ranking)
    TextView tv_book_ranking;
    @BindView(R.id.iv_imageUrl_serialize)
    ImageView iv_imageUrl_serialize;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_reader)
    TextView tv_course_reader;
    @BindView(R.id.tv_course_playCount)
    TextView tv_course_playCount;
    @BindView(R.id.ll_course_playCount)
    LinearLayout ll_course_playCount;
    @BindView(R.id.v_line)
    View v_line;

    public LeaderRightHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(CardCommon data, ModelRecyclerAdapter adapter,
                        Context context, int position, String courseType) {
        int rankingType = adapter.getRankingType();
        // Only the last row, where position equals item count minus one, hides its divider. In a
        // 10-item list that is position 9 alone.
        if(position == (adapter.getItemCount() - 1)) {
            v_line.setVisibility(View.GONE);
        }else{
            v_line.setVisibility(View.VISIBLE);
        }
        // The cast assumes the divider sits in a LinearLayout. Ranking type 1 insets the divider
        // by dp_15 on both sides, and any other type draws it edge to edge. The params are written
        // back with setLayoutParams so the change takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_line.getLayoutParams();
        int margins = (int) context.getResources().getDimension(R.dimen.dp_15);
        if(rankingType == 1){
            layoutParams.setMargins(margins, 0, margins, 0);
        }else{
            layoutParams.setMargins(0, 0, 0, 0);
        }
        v_line.setLayoutParams(layoutParams);

        // The rank shown is one-based. Position 0 shows 1 on the first drawable, positions 1 and 2
        // show 2 and 3 on the second drawable, and from position 3 on the badge is transparent
        // with 5B5B5B text.
        int num = position + 1;
        if(num == 1){
            ll_book_ranking.setBackground(context.getResources().getDrawable(R.drawable.shape_study_red_bg));
            tv_book_ranking.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        }else if(num == 2 || num == 3){
            ll_book_ranking.setBackground(context.getResources().getDrawable(R.drawable.textview_bg19));
            tv_book_ranking.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        }else{
            ll_book_ranking.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            tv_book_ranking.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
        }
        tv_book_ranking.setText(String.valueOf(num));

        Glide.with(context)
                .load(data.getImageUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_imageUrl_serialize);

        tv_course_name.setText(data.getCourseName());

        // A reader name that BaseUtil.isEmpty rejects hides the field instead of showing blank
        // text.
        String readerName = data.getReaderName();
        if(!BaseUtil.isEmpty(readerName)){
            tv_course_reader.setText(readerName);
            tv_course_reader.setVisibility(View.VISIBLE);
        }else{
            tv_course_reader.setVisibility(View.GONE);
        }

        // A play count of exactly 0 hides the whole count block. Any other value, negative
        // included, is formatted by BaseUtil.convert.
        int playCount = data.getPlayCount();
        if(playCount != 0){
            //转换万为单位
            String convert = BaseUtil.convert(playCount);
            tv_course_playCount.setText(convert);
            ll_course_playCount.setVisibility(View.VISIBLE);
        }else{
            ll_course_playCount.setVisibility(View.GONE);
        }
    }
}
