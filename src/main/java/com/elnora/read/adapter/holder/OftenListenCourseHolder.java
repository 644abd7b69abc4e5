/*
 * Fills a row of a ranked list of people with the rank badge, nickname, job title, a round head
 * image and listening time in minutes. The rank badge is styled in three tiers: rank 1, ranks 2
 * and 3, and all others. The minutes are rounded up from the total, as in the book list row.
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
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.OftenListenBean;
import com.elnora.read.utils.GlideCircleTransform;

import java.math.BigDecimal;

@RecyclerItemViewId(R.layout.item_course_list)
public class OftenListenCourseHolder extends ModelRecyclerAdapter.ModelViewHolder<OftenListenBean> {
    @BindView(R.id.tv_course_ranking)
    TextView tv_course_ranking;
    @BindView(R.id.iv_course_icon)
    ImageView iv_course_icon;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_course_time)
    TextView tv_course_time;
    @BindView(R.id.ll_course_ranking)
    LinearLayout ll_course_ranking;
    public OftenListenCourseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    @Override
    public void convert(OftenListenBean oftenListenBean, ModelRecyclerAdapter adapter, Context mContext, int position, String flag) {
        // Background and text colour are set in every branch so that recycled rows lose the
        // previous rank's style.
        if (oftenListenBean.getRanking()==1){
            ll_course_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.shape_study_red_bg));
            tv_course_ranking.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else if (oftenListenBean.getRanking()==2||oftenListenBean.getRanking()==3){
            ll_course_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.textview_bg19));
            tv_course_ranking.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else {
            ll_course_ranking.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            tv_course_ranking.setTextColor(mContext.getResources().getColor(R.color.color_5B5B5B));
        }

        tv_course_ranking.setText(String.valueOf(oftenListenBean.getRanking()));
        tv_course_name.setText(oftenListenBean.getNickName());
        tv_course_title.setText(oftenListenBean.getJobTitle());
        // The circle transform crops the head image to a circle. The placeholder shows the default
        // head while the image loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform());
        // error() shows the same default head when the load fails, so the icon never stays blank.
        Glide.with(mContext).load(oftenListenBean.getHeadUrl()).apply(options).error(R.mipmap.ic_defult_head).into(iv_course_icon);
        // Rounds up to whole minutes with rounding mode 0. For example 59 gives 1 and 125 gives 3.
        int min=new BigDecimal(oftenListenBean.getSums()).divide(new BigDecimal(60),0,0).intValue();
        tv_course_time.setText(min+"分钟");
    }
}
