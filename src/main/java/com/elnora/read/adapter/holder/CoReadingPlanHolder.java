/*
 * Binds one book of a co-reading plan: its cover, its title, an optional author line and a date
 * line that depends on the book's status. Status 0 shows a not-started text and hides the
 * reading-together label. Status 1 shows the label and the start-to-end date range. Any other
 * status shows the range without the label.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;

@RecyclerItemViewId(R.layout.item_co_reading_plan)
public class CoReadingPlanHolder extends ModelRecyclerAdapter.ModelViewHolder<PlanBookBean> {

    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_book_date)
    TextView tv_book_date;
    @BindView(R.id.tv_reading_together)
    TextView tv_reading_together;
    @BindView(R.id.view)
    View view;

    public CoReadingPlanHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(PlanBookBean data, ModelRecyclerAdapter modelRecyclerAdapter,final Context context, int i, String extra) {
        // The view bound to R.id.view is made visible on every bind and is never hidden in this
        // holder.
        view.setVisibility(View.VISIBLE);
        int bookStatus=data.getBookStatus();
        // Every branch sets both the date text and the visibility of the label, so a recycled row
        // carries nothing over from an earlier book.
        if(bookStatus==0){
            tv_book_date.setText("共读未开始");
            tv_reading_together.setVisibility(View.GONE);
        }else if(bookStatus==1){
            tv_reading_together.setVisibility(View.VISIBLE);
            // co_read_time is filled with the start time and then the end time, each formatted by
            // getToStringYMD3.
            tv_book_date.setText(context.getString(R.string.co_read_time, DateUtils.getToStringYMD3(data.getStartTime()),DateUtils.getToStringYMD3(data.getOverTime())));
        }else {
            tv_reading_together.setVisibility(View.GONE);
            tv_book_date.setText(context.getString(R.string.co_read_time, DateUtils.getToStringYMD3(data.getStartTime()),DateUtils.getToStringYMD3(data.getOverTime())));
        }

        Glide.with(context).load(data.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_book_cover);

        tv_course_title.setText(data.getBookTitle());

        String author=data.getBookAuthor();
        // An empty author hides the whole line instead of filling co_read_reader with a blank
        // name.
        if (!BaseUtil.isEmpty(author)) {
            tv_reader_name.setText(context.getString(R.string.co_read_reader, author));
            tv_reader_name.setVisibility(View.VISIBLE);
        } else {
            tv_reader_name.setVisibility(View.GONE);
        }
    }
}
