/*
 * Fills one row of a study-duration ranking from a DurationRankingVO. The avatar is loaded as a
 * circle with a default placeholder. A rank badge appears only for type "1", and its number comes
 * from the adapter position rather than from the item. The longest record time is formatted
 * through BaseUtil.count into a string resource. The nickname is hidden when empty and colored
 * blue when the row's customerId matches the logged-in uid.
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
import com.elnora.read.bean.DurationRankingVO;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;

//学习时长排行Holder
@RecyclerItemViewId(R.layout.item_duration_ranking)
public class DurationRankingHolder extends ModelRecyclerAdapter.ModelViewHolder<DurationRankingVO> {

    @BindView(R.id.ll_course_ranking)
    LinearLayout ll_course_ranking;
    @BindView(R.id.tv_course_ranking)
    TextView tv_course_ranking;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_right_content)
    TextView tv_right_content;
    @BindView(R.id.tv_readerName)
    TextView tv_readerName;

    public DurationRankingHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void convert(DurationRankingVO item, ModelRecyclerAdapter adapter, Context context, int position, String type) {
        // The placeholder stays in iv_head while the image loads, and GlideCircleTransform crops
        // the result to a circle.
        Glide.with(context).load(item.getHeadUrl()).placeholder(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform()).into(iv_head);
        // type must not be null. "0" hides the badge; any value other than "0" or "1" leaves the
        // badge as a reused row last had it.
        if (type.equals("0")) {
            ll_course_ranking.setVisibility(View.GONE);
        }else if (type.equals("1")) {
            // Each branch sets both background and text color, so reused rows do not keep a
            // top-three style. Position 0 gets the red shape, positions 1 and 2 share
            // textview_bg19, and all later rows get a transparent background with grey text.
            if (position == 0) {
                ll_course_ranking.setBackground(context.getResources().getDrawable(R.drawable.shape_study_red_bg));
                tv_course_ranking.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            } else if (position == 1 || position == 2) {
                ll_course_ranking.setBackground(context.getResources().getDrawable(R.drawable.textview_bg19));
                tv_course_ranking.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            } else {
                ll_course_ranking.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                tv_course_ranking.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
            }
            // The rank is 1-based: position 0 shows "1" and position 9 shows "10".
            tv_course_ranking.setText(String.valueOf(position + 1));
            ll_course_ranking.setVisibility(View.VISIBLE);
        }
        long maxRecordTime = item.getMaxRecordTime();
        // The result of BaseUtil.count is turned into text and filled into the study_duration_hint
        // format string as its single argument.
        String duration = String.valueOf(BaseUtil.count(maxRecordTime));
        tv_right_content.setText(context.getString(R.string.study_duration_hint, duration));

        String nickName = item.getNickName();
        // BaseUtil.isEmpty guards the nickname, so an empty name removes the view from the layout
        // instead of showing a blank line.
        if (!BaseUtil.isEmpty(nickName)) {
            tv_readerName.setText(nickName);
            tv_readerName.setVisibility(View.VISIBLE);
        } else {
            tv_readerName.setVisibility(View.GONE);
        }
        // getUid() must not return null, since equals is called on it. customerId is converted
        // with String.valueOf so both sides are compared as strings; for example, uid "42" matches
        // customerId 42.
        if (LoginRelevantUtils.getUid().equals(String.valueOf(item.getCustomerId()))) {
            tv_readerName.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        } else {
            tv_readerName.setTextColor(context.getResources().getColor(R.color.color_202020));
        }
    }
}
