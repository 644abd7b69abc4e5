/*
 * Fills a row of a ranked book list with the rank badge, book name, listening time in minutes and
 * a course type label. The badge style depends on the rank. Rank 1, ranks 2 and 3, and all lower
 * ranks each get their own background and text colour.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.OftenListenBean;

import java.math.BigDecimal;

@RecyclerItemViewId(R.layout.item_book_list)
public class OftenListenBookHolder extends ModelRecyclerAdapter.ModelViewHolder<OftenListenBean> {
    @BindView(R.id.tv_book_ranking)
    TextView tv_book_ranking;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_book_time)
    TextView tv_book_time;
    @BindView(R.id.ll_book_ranking)
    LinearLayout ll_book_ranking;
    @BindView(R.id.tv_course_type)
    TextView tv_course_type;
    public OftenListenBookHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    @Override
    public void convert(OftenListenBean oftenListenBean, ModelRecyclerAdapter adapter, Context mContext, int position, String flag) {
        // Each branch sets both background and text colour. A recycled row therefore never keeps
        // the styling of a previous rank, e.g. rank 5 after rank 1 gets the transparent background
        // and grey text.
        if (oftenListenBean.getRanking()==1){
            ll_book_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.shape_study_red_bg));
            tv_book_ranking.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else if (oftenListenBean.getRanking()==2||oftenListenBean.getRanking()==3){
            ll_book_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.textview_bg19));
            tv_book_ranking.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else {
            ll_book_ranking.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            tv_book_ranking.setTextColor(mContext.getResources().getColor(R.color.color_5B5B5B));
        }
        tv_book_ranking.setText(String.valueOf(oftenListenBean.getRanking()));
        // A weight of 1 lets the name take the row's leftover width while the other views keep
        // their content size.
        LinearLayout.LayoutParams lpChild = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv_book_name.setLayoutParams(lpChild);
        tv_book_name.setText(oftenListenBean.getCourseName());
        // Divides the total by 60 to scale 0 with rounding mode 0, which rounds away from zero.
        // For example 61 gives 2, 120 gives 2 and 0 gives 0.
        int min=new BigDecimal(oftenListenBean.getSums()).divide(new BigDecimal(60),0,0).intValue();
        tv_book_time.setText(min+"分钟");
        int type=oftenListenBean.getCourseType();
        // Only types 0, 1 and 3 to 6 set a label. Any other type clears the text.
        if (type == 0) {
            tv_course_type.setText("精读");
        } else if (type == 1) {
            tv_course_type.setText("简读");
        } else if (type == 3) {
            tv_course_type.setText("课程");
        } else if (type == 4) {
            tv_course_type.setText("有声书");
        } else if (type == 5) {
            tv_course_type.setText("速读");
        } else if (type == 6) {
            tv_course_type.setText("闪读");
        } else {
            tv_course_type.setText("");
        }
    }
}
