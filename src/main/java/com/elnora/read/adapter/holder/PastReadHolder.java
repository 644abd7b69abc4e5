/*
 * Fills one row of a past-reading list from a CoReadBookVo. The constructor binds the four
 * annotated views to the item view. convert, called with each item's data, sets the cover image,
 * the title, an optional reader line and a date range. Because rows are reused, convert writes
 * every view on each call.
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
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;

/**
 * des:往期阅读
 */
@RecyclerItemViewId(R.layout.item_past_read)
public class PastReadHolder extends ModelRecyclerAdapter.ModelViewHolder<CoReadBookVo> {

    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_book_date)
    TextView tv_book_date;

    /**
     * The item view must contain every id annotated below, or binding fails here.
     */
    public PastReadHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(CoReadBookVo data, ModelRecyclerAdapter adapter, Context context, int point, String object) {
        Glide.with(context)
                .load(data.getBookCover())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_book_cover);
        tv_course_title.setText(data.getBookTitle());
        String bookAuthor = data.getBookAuthor();
        // Both branches set visibility. A recycled row that once hid the reader line shows it
        // again when the new item has an author, and one that showed it hides it when the author
        // is empty.
        if (!BaseUtil.isEmpty(bookAuthor)) {
            tv_reader_name.setText(context.getString(R.string.co_read_reader, bookAuthor));
            tv_reader_name.setVisibility(View.VISIBLE);
        } else {
            tv_reader_name.setVisibility(View.GONE);
        }
        // The start and end times are each formatted by DateUtils.getToStringYMD3 and then slotted
        // into the co_read_time string.
        tv_book_date.setText(context.getString(R.string.co_read_time, DateUtils.getToStringYMD3(data.getStartTime()), DateUtils.getToStringYMD3(data.getOverTime())));
    }
}
